/*
 * Loads the buyer's orders with the Unchecked status page by page into the inherited orderList.
 * refreshProduct replaces the list with page 1, and loadMore appends page searchPage and then
 * advances it. A refresh bumps requestGeneration, so a load-more reply sent before that refresh is
 * dropped instead of being appended to the new list. A page shorter than pageSize ends paging.
 */
package com.elsatix.xinyanyuantrading.order.audit

import android.app.Application
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.order.OrderRefeshViewModel

/**
 * 待审核
 */
class AuditViewModel(application: Application, private val dataRepository: DataRepository) :
    OrderRefeshViewModel(dataRepository, application) {

    fun refreshProduct() {
        // Each refresh starts a new generation, and load-more replies tagged with an older value
        // are then discarded.
        requestGeneration++
        // Reopen loading before the request, so a previous "no more" state does not block the
        // refresh; the request asks for page 1.
        hasMoreData = true
        val params = HashMap<String, Any>().apply {
            put("pageNum", 1)
            put("pageSize", pageSize)
            val data: HashMap<String, Any> = HashMap()
            // These two flags limit the query to orders where the user is the buyer; loadMore
            // builds an identical filter.
            data["isBuyer"] = true
            data["isSeller"] = false
            data["orderStatusList"] = mutableListOf<String>().apply {
                // 待审核订单
                add("Unchecked")
            }
            put("data", data)
        }
        dataRepository.getOrderList(params,
            object : RemoteCallback<PageData<OrderBean>> {
                override fun needLogin() {
                    needLoginEvent.call()
                    // Leaving hasMoreData true keeps loadMore open for a later attempt.
                    hasMoreData = true
                    refreshFinishEvent.call()
                }

                override fun onSuccess(data: PageData<OrderBean>, msg: String) {
                    // Page 1 has just been loaded, so the next loadMore asks for page 2.
                    searchPage = 2
                    orderList.clear()
                    orderList.addAll(data.records)
                    refreshFinishEvent.call()
                    resetLoadFinish()
                    // With a pageSize of 10, a first page of 7 records ends paging at once. A page
                    // of exactly 10 keeps paging open even if no more records exist.
                    if (data.records.size < pageSize) {
                        setLoadNoMore()
                    }
                }

                override fun onFail(string: String) {
                    toastStringMessage.value = (string)
                    setLoadTimeOut()
                    refreshFinishEvent.call()
                }
            })
    }

    fun loadMore() {
        // Once paging has ended, this call does nothing and sends no finish event.
        if (hasMoreData) {
            setLoading()
            // This snapshot is taken before the request so the reply can tell whether a refresh
            // ran in the meantime.
            val generation = requestGeneration
            val params = HashMap<String, Any>().apply {
                put("pageNum", searchPage)
                put("pageSize", pageSize)
                val data: HashMap<String, Any> = HashMap()
                data["isBuyer"] = true
                data["isSeller"] = false
                data["orderStatusList"] = mutableListOf<String>().apply {
                    // 待审核订单
                    add("Unchecked")
                }
                put("data", data)
            }
            dataRepository.getOrderList(params,
                object : RemoteCallback<PageData<OrderBean>> {
                    override fun needLogin() {
                        needLoginEvent.call()
                        hasMoreData = true
                        loadMoreFinishEvent.call()
                        resetLoadFinish()
                    }

                    override fun onSuccess(data: PageData<OrderBean>, msg: String) {
                        // For example, loadMore captures 3, then a pull-down raises the counter to
                        // 4, and then the old page arrives. Because 3 != 4, its records are
                        // dropped and only the footer is released.
                        if (generation != requestGeneration) {
                            loadMoreFinishEvent.call()
                            return
                        }
                        // The counter is advanced only on success, so after onFail the next call
                        // asks for the same page again.
                        searchPage++
                        orderList.addAll(data.records)
                        loadMoreFinishEvent.call()
                        resetLoadFinish()
                        if (data.records.size < pageSize) {
                            setLoadNoMore()
                        }
                    }

                    override fun onFail(string: String) {
                        toastStringMessage.value = (string)
                        setLoadTimeOut()
                        loadMoreFinishEvent.call()
                    }
                })
        }
    }
}
