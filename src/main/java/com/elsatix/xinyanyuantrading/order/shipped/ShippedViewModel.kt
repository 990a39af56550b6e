/*
 * Loads the buyer's orders with status "Paid" one page at a time into the order list and paging
 * state inherited from OrderRefeshViewModel. refreshProduct reloads from page one and replaces the
 * list; loadMore appends the next page. Each outcome ends with a finish event that the screen
 * observes. A generation counter keeps a page that arrives after a newer refresh from being
 * appended to the new list.
 */
package com.elsatix.xinyanyuantrading.order.shipped

import android.app.Application
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.order.OrderRefeshViewModel

class ShippedViewModel(application: Application, private val dataRepository: DataRepository): OrderRefeshViewModel(dataRepository, application) {

    fun refreshProduct(){
        // Raising the generation marks any loadMore already in flight as stale; its onSuccess
        // checks for this. hasMoreData is reopened so paging can resume after an earlier last
        // page.
        requestGeneration++
        hasMoreData=true

        val searchMap = HashMap<String, Any>()
        // Throws if the base class left pageSize null.
        searchMap["pageNum"] = 1
        searchMap["pageSize"] = pageSize!!
        val searchItem = HashMap<String, Any>()
        // Both methods send this same filter, so the appended pages come from the same query as
        // the first page.
        searchItem["orderStatusList"] = mutableListOf("Paid")
        searchItem["isBuyer"] = true
        searchItem["isSeller"] = false
        searchMap["data"] = searchItem
        dataRepository.getOrderList(searchMap, object :
            RemoteCallback<PageData<OrderBean>> {
            override fun needLogin() {
                needLoginEvent.call()
                hasMoreData=true
                refreshFinishEvent.call()
            }

            override fun onSuccess(data: PageData<OrderBean>, msg: String) {
                // searchPage holds the next page to request. Page 1 has just loaded, so the next
                // loadMore asks for page 2.
                searchPage = 2
                orderList.clear()
                orderList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // A page shorter than pageSize is taken as the last one. For example, with a
                // pageSize of 10, a page of 7 records closes paging.
                if (data.records.size < pageSize!!) {
                    setLoadNoMore()
                }

            }

            // The error text goes to the toast event. The refresh event still fires so that the
            // spinner stops.
            override fun onFail(string: String) {
                toastStringMessage.value = string
                setLoadTimeOut()
                refreshFinishEvent.call()
            }

        })
    }

    fun loadMore (){

        // Nothing is requested once hasMoreData is false.
        if(hasMoreData){
            setLoading()
            // Captured before the request so the callback can tell whether a refresh has started
            // since.
            val generation = requestGeneration
            val searchMap = HashMap<String, Any>()
            // searchPage must already be set, which refreshProduct does. A null value throws here.
            searchMap["pageNum"] = searchPage!!
            searchMap["pageSize"] = pageSize!!
            val searchItem = HashMap<String, Any>()
            searchItem["orderStatusList"] = mutableListOf("Paid")
            searchItem["isBuyer"] = true
            searchItem["isSeller"] = false
            searchMap["data"] = searchItem
            dataRepository.getOrderList(searchMap, object :
                RemoteCallback<PageData<OrderBean>> {
                override fun needLogin() {
                    needLoginEvent.call()
                    hasMoreData=true
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                }

                override fun onSuccess(data: PageData<OrderBean>, msg: String) {
                    // Example: this request captured generation 3, then a refresh raised it to 4.
                    // The old page is dropped rather than appended to the fresh list, but the
                    // finish event still fires so the loading footer stops.
                    if (generation != requestGeneration) {
                        loadMoreFinishEvent.call()
                        return
                    }
                    // The page number advances only after a page is accepted, so a failed or stale
                    // request asks for the same page next time.
                    searchPage = searchPage!! + 1

                    orderList.addAll(data.records)
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                    if (data.records.size < pageSize!!) {
                        setLoadNoMore()
                    }

                }

                override fun onFail(string: String) {
                    toastStringMessage.value = string
                    setLoadTimeOut()
                    loadMoreFinishEvent.call()
                }

            })
        }
    }
}
