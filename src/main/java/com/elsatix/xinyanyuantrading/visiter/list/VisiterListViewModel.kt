/*
 * Loads visit records from DataRepository into prodList, ten per page, and reports progress to the
 * view through one-shot events and observable footer fields. refreshProduct reloads page 1,
 * replaces the list and sets searchPage to 2, while loadMore appends the page at searchPage and
 * advances it. Both requests send prodId under "data" unless it equals "prod_store". A page
 * shorter than pageSize ends paging until the next refresh, and requestGeneration ties each
 * load-more response to the refresh that preceded it.
 */
package com.elsatix.xinyanyuantrading.visiter.list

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

class VisiterListViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {

    internal val detailEvent = SingleLiveEvent<VisitProdBean>()

    /**
     * Cleared and refilled in place rather than reassigned, so any holder of this reference sees
     * each refresh and load-more result.
     */
    val prodList: MutableList<VisitProdBean> = ArrayList()

    internal val refreshFinishEvent = SingleLiveEvent<Void>()

    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()

    internal val noMoreEvent = SingleLiveEvent<Void>()

    internal val needLoginEvent = SingleLiveEvent<Void>()

    internal val notifyListItemEvent = SingleLiveEvent<InvitedStore>()

    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0

    /**
     * Next page loadMore requests: a successful refresh sets it to 2 and each accepted load-more
     * adds one, so refresh then two load-mores request pages 2 and 3.
     */
    var searchPage: Int = 1

    var hasMoreData = true

    val loadMoreString: ObservableField<String> = ObservableField("上拉加载更多")

    val loadViewVisibility: ObservableField<Int> = ObservableField(View.GONE)

    var prodId = ""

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
     * 刷新商品列表
     */
    fun refreshProduct() {
        requestGeneration++
        hasMoreData = true
        val map = HashMap<String, Any>()
        map["pageNum"] = 1
        map["pageSize"] = pageSize
        // With prodId equal to "prod_store" the request carries only paging, without the prodId
        // filter.
        if (prodId != "prod_store") {
            val m = HashMap<String, Any>()
            m["prodId"] = prodId
            map["data"] = m
        }
        dataRepository.getVisitPageDetail(map, object : RemoteCallback<PageData<VisitProdBean>> {
            override fun needLogin() {
                toLoginView.call()
                hasMoreData = true
                refreshFinishEvent.call()
            }

            override fun onSuccess(data: PageData<VisitProdBean>, msg: String) {
                searchPage = 2
                prodList.clear()
                prodList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // A short page ends paging, e.g. 7 records against a pageSize of 10 sets
                // hasMoreData false, so later loadMore calls do nothing until the next refresh.
                if (data.records.size < pageSize) setLoadNoMore()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
                refreshFinishEvent.call()
            }
        })
    }

    fun loadMore() {
        if (hasMoreData) {
            setLoading()
            // Captured before the request so the callback can tell whether a refresh ran while it
            // was in flight.
            val generation = requestGeneration
            val map = HashMap<String, Any>()
            map["pageNum"] = searchPage
            map["pageSize"] = pageSize
            if (prodId != "prod_store") {
                val m = HashMap<String, Any>()
                m["prodId"] = prodId
                map["data"] = m
            }
            dataRepository.getVisitPageDetail(map, object : RemoteCallback<PageData<VisitProdBean>> {
                override fun needLogin() {
                    toLoginView.call()
                    hasMoreData = true
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                }

                override fun onSuccess(data: PageData<VisitProdBean>, msg: String) {
                    // A refresh has replaced the list meanwhile, so appending this older page
                    // would mix two lists; the finish event still fires to end the load-more
                    // state.
                    if (generation != requestGeneration) {
                        loadMoreFinishEvent.call()
                        return
                    }
                    // Advanced only on an accepted success, so after a failure the same page
                    // number is requested again.
                    searchPage++
                    prodList.addAll(data.records)
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                    if (data.records.size < pageSize) setLoadNoMore()
                }

                override fun onFail(string: String) {
                    toastStringMessage.value = string
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                }
            })
        }
    }

}
