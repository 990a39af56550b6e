/*
 * Loads the buyer's delivered orders page by page into the orderList inherited from
 * OrderRefeshViewModel, and reports progress through its events. refreshProduct starts again at
 * page 1 and replaces the list, while loadMore appends the page held in searchPage. Each refresh
 * bumps requestGeneration and loadMore keeps the value it saw, so a page that arrives after a
 * newer refresh is dropped instead of mixed into the fresh list.
 */
package com.elsatix.xinyanyuantrading.order.dispatched

import android.app.Application
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.order.OrderRefeshViewModel

class DispatchedViewModel(application: Application,  private val dataRepository: DataRepository) : OrderRefeshViewModel(dataRepository, application) {

    fun refreshProduct() {
        // Marks any loadMore still in flight as stale, because its onSuccess compares against this
        // counter.
        requestGeneration++
        hasMoreData = true
        val params:HashMap<String, Any> = HashMap()
        params["pageNum"] = 1
        params["pageSize"] = pageSize
        val data:HashMap<String, Any> = HashMap()
        val statusList = ArrayList<String>()
        statusList.add("Delivered")
        // Asks only for orders with status Delivered where the user is the buyer and not the
        // seller.
        data["orderStatusList"] = statusList
        data["isBuyer"] = true
        data["isSeller"] = false
        params["data"] = data
        dataRepository.getOrderList(params, object : RemoteCallback<PageData<OrderBean>> {

            override fun needLogin() {
                needLoginEvent.call()
                hasMoreData = true
                refreshFinishEvent.call()
            }

            override fun onSuccess(data: PageData<OrderBean>, msg: String) {
                // Page 1 is now loaded, so the next loadMore asks for page 2.
                searchPage = 2
                orderList.clear()
                orderList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // A short page ends paging: with pageSize 10, seven records mean nothing follows.
                if (data.records.size < pageSize) {
                    setLoadNoMore()
                }
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
                setLoadTimeOut()
                refreshFinishEvent.call()
            }
        })
    }

    fun loadMore() {
        // Sends no request once paging has been marked as finished.
        if (!hasMoreData) {
            return
        }
        setLoading()
        // Taken before the call so the callback can tell whether a refresh started in the
        // meantime.
        val generation = requestGeneration
        val params:HashMap<String, Any> = HashMap()
        params["pageNum"] = searchPage
        params["pageSize"] = pageSize
        val data:HashMap<String, Any> = HashMap()
        val statusList = ArrayList<String>()
        statusList.add("Delivered")
        data["orderStatusList"] = statusList
        data["isBuyer"] = true
        data["isSeller"] = false
        params["data"] = data
        dataRepository.getOrderList(params, object : RemoteCallback<PageData<OrderBean>> {

            override fun needLogin() {
                needLoginEvent.call()
                hasMoreData = true
                loadMoreFinishEvent.call()
                resetLoadFinish()
            }

            override fun onSuccess(data: PageData<OrderBean>, msg: String) {
                // A refresh replaced the list after this request began, so the page is discarded,
                // but the finish event still fires so the loading indicator ends.
                if (generation != requestGeneration) {
                    loadMoreFinishEvent.call()
                    return
                }
                // Moves forward only after a page is accepted, so a failed request asks for the
                // same page next time.
                searchPage++
                orderList.addAll(data.records)
                loadMoreFinishEvent.call()
                resetLoadFinish()
                if (data.records.size < pageSize) {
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
