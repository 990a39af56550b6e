/*
 * Holds the product list for the visitor screens and fetches it from
 * DataRepository.getVisitByProd, pageSize items per page. refreshProduct reloads page 1 and
 * replaces prodList. loadMore appends the page in searchPage and advances the counter. Both report
 * back through SingleLiveEvent signals that the fragment observes. hasMoreData gates paging: it
 * drops to false when a page returns fewer than pageSize records, and refresh restores it.
 * loadMoreString and loadViewVisibility drive the footer binding between the idle, loading and
 * no-more states.
 */
package com.elsatix.xinyanyuantrading.visiter

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.InvitedStore
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.VisitProdBean
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class VisitersViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository,application) {
    internal val detailEvent = SingleLiveEvent<VisitProdBean>()//产品详情事件
    /**
     * Changed in place and never reassigned: refresh clears and refills it, and load-more appends
     * to it.
     */
    val prodList: MutableList<VisitProdBean> = ArrayList() //产品列表
    internal val refreshFinishEvent = SingleLiveEvent<Void>() // 刷新完成事件
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()//加载更多完成事件
    internal val noMoreEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()//没有更多数据事件
    internal val needLoginEvent = SingleLiveEvent<Void>()// 没有登录事件
    internal val notifyListItemEvent = SingleLiveEvent<InvitedStore>() //刷新某一项事件

    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0
    /**
     * The next page loadMore will request. A successful refresh sets it to 2 because page 1 is
     * already loaded, and only a successful load-more of the current generation advances it.
     */
    var searchPage = 1
    var hasMoreData = true // 是否还有数据可加载变量

    val loadMoreString = ObservableField<String>("上拉加载更多")
    val loadViewVisibility = ObservableField<Int>(View.GONE)

    /**
     * 重置加载状态
     */
    private fun resetLoadFinish() {
        loadMoreString.set("上拉加载更多")
        loadViewVisibility.set(View.GONE)
    }

    private fun setLoading() {
        loadMoreString.set("正在加载")
        loadViewVisibility.set(View.VISIBLE)
    }

    /**
     * 没有更多数据了
     */
    private fun setLoadNoMore() {
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData = false
    }


    /**
     * 刷新
     */
    fun refreshProduct() {
        requestGeneration++
        // hasMoreData is reset before the request, so even a failed refresh re-enables paging.
        hasMoreData = true
        val params = HashMap<String, Any>()
        params["pageNum"] = 1
        params["pageSize"] = pageSize
        dataRepository.getVisitByProd(params, object : RemoteCallback<PageData<VisitProdBean>> {
            // A login prompt still ends the refresh animation and leaves paging enabled.
            override fun needLogin() {
                toLoginView.call()
                refreshFinishEvent.call()
                hasMoreData = true
            }

            override fun onSuccess(data: PageData<VisitProdBean>, msg: String) {
                searchPage = 2
                prodList.clear();
                prodList.addAll(data.records);
                refreshFinishEvent.call()
                resetLoadFinish()
                // Example: 7 records against a pageSize of 10 marks the last page, so hasMoreData
                // becomes false and later loadMore calls return at once. Exactly 10 records keeps
                // paging on, so the next request may come back empty.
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
        // Sends no request and leaves the footer unchanged once the last page has been seen, until
        // a refresh resets the flag.
        if (!hasMoreData) {
            return
        }
        setLoading()
        // Captured before the request and compared in onSuccess against the live counter.
        val generation = requestGeneration
        val params = HashMap<String, Any>()
        params["pageNum"] = searchPage
        params["pageSize"] = pageSize
        dataRepository.getVisitByProd(params, object : RemoteCallback<PageData<VisitProdBean>> {
            override fun needLogin() {
                toLoginView.call()
                resetLoadFinish()
                hasMoreData = true
            }

            override fun onSuccess(data: PageData<VisitProdBean>, msg: String) {
                // Example: a page-3 load starts at generation 1, then a refresh bumps the counter
                // to 2. When page 3 arrives it is discarded and searchPage stays at the 2 set by
                // the refresh, but the finish event still fires so the load-more animation stops.
                if (generation != requestGeneration) {
                    loadMoreFinishEvent.call()
                    return
                }
                searchPage++
                prodList.addAll(data.records);
                loadMoreFinishEvent.call()
                resetLoadFinish()
                if (data.records.size < pageSize) {
                    setLoadNoMore()
                }
            }

            // searchPage is not advanced on failure, so the next loadMore asks for the same page
            // again.
            override fun onFail(string: String) {
                toastStringMessage.value = string
                loadMoreFinishEvent.call()
                resetLoadFinish()
            }
        })
    }
}
