/*
 * Loads the current user's buyer-side orders page by page from DataRepository into orderList and
 * reports each outcome through events that the list screen observes. refreshProduct reloads page 1
 * and resets paging, while loadMore appends the page held in searchPage. A refresh increments
 * requestGeneration, so a loadMore answer for a request started before that refresh is dropped
 * instead of being appended to the fresh list.
 */
package com.elsatix.xinyanyuantrading.order.all

import android.app.Application
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.order.OrderRefeshViewModel

class AllOrderViewModel (
    application: Application, private val dataRepository: DataRepository)  :
    OrderRefeshViewModel(dataRepository, application) {
    /**
     * 加载数据
     */
    fun refreshProduct() {
        // Invalidates any loadMore request still in flight; its callback compares the generation
        // it captured with this value.
        requestGeneration++
        hasMoreData = true
        val params: HashMap<String, Any> = HashMap()
        params["pageNum"] = 1
        params["pageSize"] = pageSize
        val filter: MutableMap<String, Any> = HashMap()
        filter["isBuyer"]=true
        filter["isSeller"]=false
        params["data"] = filter

        dataRepository.getOrderList(params, object : RemoteCallback<PageData<OrderBean>> {

            override fun needLogin() {
                toLoginView.call()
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
                // A short page ends paging: with pageSize 10, a response of 6 records calls
                // setLoadNoMore, so no further pages are expected.
                if (data.records.size < pageSize) {
                    setLoadNoMore()
                }
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
                refreshFinishEvent.call()
            }
        })
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        if (!hasMoreData) {
            return
        }
        setLoading()
        // Captured before the request so the callback can tell whether refreshProduct ran in the
        // meantime.
        val generation = requestGeneration
        val params: HashMap<String, Any> = HashMap()
        params["pageNum"] = searchPage
        params["pageSize"] = pageSize

        val filter: MutableMap<String, Any> = HashMap()
        filter["isBuyer"]=true
        filter["isSeller"]=false
        params["data"] = filter
        dataRepository.getOrderList(params, object : RemoteCallback<PageData<OrderBean>> {

            override fun needLogin() {
                toLoginView.call()
                // Keeps paging enabled so that loading can resume after login.
                hasMoreData = true
                loadMoreFinishEvent.call()
                resetLoadFinish()
            }
            override fun onSuccess(data: PageData<OrderBean>, msg: String) {
                if (generation != requestGeneration) {
                    // A stale page is discarded, but the finish event still fires so the footer
                    // stops its loading state.
                    loadMoreFinishEvent.call()
                    return
                }
                // Advanced only on a current success; on failure searchPage stays the same, so the
                // next loadMore retries the same page.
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
