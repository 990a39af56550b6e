/*
 * Pages through the buyer's unpaid orders into the inherited orderList. refreshProduct reloads
 * page 1 and replaces the list, while loadMore appends the page numbered by searchPage. The two
 * methods share requestGeneration: a refresh increments it, and a load-more result is applied only
 * if the counter still matches the value taken when that request was sent. searchPage reaches 2
 * through a refresh, and after that loadMore only increments it.
 */
package com.elsatix.xinyanyuantrading.order.pay

import android.app.Application
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.order.OrderRefeshViewModel

class ToPayViewModel(application: Application,  private val dataRepository: DataRepository) : OrderRefeshViewModel(dataRepository, application) {

    fun refreshProduct() {
        // Any load-more response already on its way will now fail the generation check and be
        // ignored.
        requestGeneration++
        hasMoreData = true
        val params:HashMap<String, Any> = HashMap()
        params["pageNum"] = 1
        params["pageSize"] = pageSize
        val data:HashMap<String, Any> = HashMap()
        val statusList = ArrayList<String>()
        statusList.add("Unpaid")
        // The filter is status Unpaid, buyer side only.
        data["orderStatusList"] = statusList
        data["isBuyer"] = true
        data["isSeller"] = false
        params["data"] = data
        dataRepository.getOrderList(params, object : RemoteCallback<PageData<OrderBean>> {

            override fun needLogin() {
                needLoginEvent.call()
                refreshFinishEvent.call()
                hasMoreData = true
            }

            override fun onSuccess(data: PageData<OrderBean>, msg: String) {
                // The list now holds page 1, so paging continues from page 2.
                searchPage = 2
                orderList.clear()
                orderList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // A full page keeps paging open: with pageSize 20 and 20 records, loadMore still
                // asks for the next page.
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
        // Does nothing once the base class has cleared hasMoreData.
        if (!hasMoreData) {
            return
        }
        setLoading()
        // Snapshot of the counter, checked when the response comes back.
        val generation = requestGeneration
        val params:HashMap<String, Any> = HashMap()
        params["pageNum"] = searchPage
        params["pageSize"] = pageSize
        val data:HashMap<String, Any> = HashMap()
        val statusList = ArrayList<String>()
        statusList.add("Unpaid")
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
                // A refresh ran while this page was loading, so its records would not fit the new
                // list. The finish event is still sent so the indicator stops.
                if (generation != requestGeneration) {
                    loadMoreFinishEvent.call()
                    return
                }
                // Counts the page as loaded only on success, so a failure leaves the same page
                // number for the next attempt.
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
