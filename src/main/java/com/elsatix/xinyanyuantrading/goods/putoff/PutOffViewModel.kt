/*
 * Holds the paged list of approved, off-shelf products and the paging state for PutOffFragment.
 * refreshProduct restarts from page 1 and replaces machineList, while loadMore appends the page
 * numbered by searchPage. Both report back through SingleLiveEvents and through the footer's
 * observable text and visibility. A page shorter than pageSize marks the end, after which loadMore
 * does nothing until the next refresh.
 */
package com.elsatix.xinyanyuantrading.goods.putoff

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class PutOffViewModel(application: Application, private val dataRepository: DataRepository): BaseViewModel(dataRepository, application) {

    internal val detailEvent: SingleLiveEvent<ProdBean> = SingleLiveEvent()
    val machineList: MutableList<ProdBean> = mutableListOf()
    internal val refreshFinishEvent = SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()
    internal val noMoreEvent = SingleLiveEvent<Void>()
    internal val needLoginEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    /**
     * This also serves as the end-of-data test: a page returning fewer than 10 records means
     * nothing follows it.
     */
    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0

    /**
     * Next page to fetch. A refresh sets it to 2 after loading page 1, and each accepted load-more
     * advances it by one.
     */
    var searchPage = 1
    var hasMoreData = true
    val loadMoreString = ObservableField("上拉加载更多")
    val loadViewVisibility = ObservableField(View.GONE)

    private fun resetLoadFinish() {
        loadMoreString.set("上拉加载更多")
        loadViewVisibility.set(View.GONE)
    }

    private fun setLoading() {
        loadMoreString.set("正在加载")
        loadViewVisibility.set(View.VISIBLE)
    }

    private fun setLoadNoMore() {
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData = false
    }

    fun refreshProduct() {
        requestGeneration++
        hasMoreData = true
        val sePage = HashMap<String, Any>()
        sePage["pageNum"] = 1
        sePage["pageSize"] = pageSize
        sePage["desc"] = "productCreateTime"

        // Only approved products that have been taken off the shelves
        val dta = HashMap<String, Any>()
        dta["showStatus"] = "pullOffShelves"
        dta["approveTypeEnum"] = "PassApprove"
        sePage["data"] = dta

        dataRepository.searchProdPageNeedLogin(sePage, object : RemoteCallback<ProdPage> {
            override fun needLogin() {
                toLoginView.call()
                // Left true so paging can run again once the user has logged in.
                hasMoreData = true
                refreshFinishEvent.call()
            }
            override fun onSuccess(data: ProdPage, msg: String) {

                machineList.clear()
                searchPage = 2
                machineList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // For example, a first page of 7 records calls setLoadNoMore, so hasMoreData
                // becomes false and later loadMore calls return at once.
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

    fun loadMore() {
        if (!hasMoreData) {
            return
        }
        setLoading()
        // Captured before the request so the callback can tell whether a refresh ran while the
        // request was in flight.
        val generation = requestGeneration
        val sePage = HashMap<String, Any>()
        sePage["pageNum"] = searchPage
        sePage["pageSize"] = pageSize
        sePage["desc"] = "productCreateTime"

        val dta = HashMap<String, Any>()
        dta["showStatus"] = "pullOffShelves"
        dta["approveTypeEnum"] = "PassApprove"
        sePage["data"] = dta

        dataRepository.searchProdPageNeedLogin(sePage, object : RemoteCallback<ProdPage> {
            override fun needLogin() {
                toLoginView.call()
                hasMoreData = true
                resetLoadFinish()
            }
            override fun onSuccess(data: ProdPage, msg: String) {
                // A refresh happened meanwhile, so these records belong to the old list and are
                // dropped. The finish event still fires so the fragment's load-more indicator
                // stops.
                if (generation != requestGeneration) {
                    loadMoreFinishEvent.call()
                    return
                }
                searchPage++
                machineList.addAll(data.records)
                loadMoreFinishEvent.call()
                resetLoadFinish()
                if (data.records.size < pageSize) {
                    setLoadNoMore()
                }
            }

            // searchPage is left unchanged, so the next loadMore requests the same page again.
            override fun onFail(string: String) {
                toastStringMessage.value = string
                loadMoreFinishEvent.call()
                resetLoadFinish()
            }
        })
    }

}
