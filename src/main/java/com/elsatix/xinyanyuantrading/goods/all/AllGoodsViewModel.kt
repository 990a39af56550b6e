/*
 * Keeps a paged, newest-first product list that the UI shows. `refreshProduct` replaces the list
 * with page 1, and `loadMore` appends the page in `searchPage`. The two share `searchPage`,
 * `hasMoreData` and `requestGeneration`: a refresh re-enables paging and invalidates any load-more
 * still in flight. Each outcome fires a one-shot event so the view can stop its refresh or load
 * indicator. The observable fields drive the footer's label and spinner.
 */
package com.elsatix.xinyanyuantrading.goods.all

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class AllGoodsViewModel(application: Application, private val dataRepository: DataRepository) :
    BaseViewModel(dataRepository, application) {
    internal val detailEvent: SingleLiveEvent<ProdBean> = SingleLiveEvent<ProdBean>()
    val machineList = mutableListOf<ProdBean>()
    internal val refreshFinishEvent = SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()
    internal val noMoreEvent = SingleLiveEvent<Void>()
    internal val needLoginEvent = SingleLiveEvent<Void>()
    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0
    /**
     * Number of the next page `loadMore` will request. It is set to 2 after page 1 arrives and
     * advances only on an accepted load-more page.
     */
    var searchPage = 1
    /**
     * Only `setLoadNoMore` clears this. A refresh or a login prompt sets it back to true.
     */
    var hasMoreData = true
    val loadMoreString = ObservableField<String>("上拉加载更多")
    val loadViewVisibility = ObservableField<Int>(View.GONE)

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

    /**
     * 下拉刷新
     */
    fun refreshProduct() {
        requestGeneration++
        hasMoreData = true
        val map = hashMapOf<String, Any>()
        map["pageNum"] = 1
        map["pageSize"] = pageSize
        map["desc"] = "productCreateTime"
        dataRepository.searchProdPageNeedLogin(map, object : RemoteCallback<ProdPage> {
            override fun onSuccess(data: ProdPage, msg: String) {
                searchPage = 2
                machineList.clear()
                machineList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // A short page marks the end. With 7 records against a size of 10, paging stops. A
                // last page of exactly 10 costs one more request, which returns fewer and then
                // stops.
                if (data.records.size < pageSize) {
                    setLoadNoMore()
                }
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
                refreshFinishEvent.call()
            }

            override fun needLogin() {
                needLoginEvent.call()
                // The list is left as it was, but paging is re-enabled so a later pull can retry.
                hasMoreData = true
                refreshFinishEvent.call()
            }

        })
    }

    /**
     * 上拉加载
     */
    fun loadMore() {
        // When paging has ended, this returns without touching the footer and without firing
        // `loadMoreFinishEvent`.
        if (!hasMoreData)
            return
        setLoading()
        val generation = requestGeneration
        val map = hashMapOf<String, Any>()
        map["pageNum"] = searchPage
        map["pageSize"] = pageSize
        map["desc"] = "productCreateTime"
        dataRepository.searchProdPageNeedLogin(map, object : RemoteCallback<ProdPage> {
            // `searchPage` is not advanced here, so the next pull asks for the same page again.
            override fun onFail(string: String) {
                toastStringMessage.value = string
                loadMoreFinishEvent.call()
                resetLoadFinish()
            }

            override fun onSuccess(data: ProdPage, msg: String) {
                // A stale page from before a refresh is dropped. The finish event still fires so
                // the indicator stops, while the list, `searchPage` and footer stay unchanged.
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



            override fun needLogin() {
                needLoginEvent.call()
                hasMoreData = true
                loadMoreFinishEvent.call()
                resetLoadFinish()
            }

        })
    }


}
