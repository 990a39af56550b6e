/*
 * Loads a store's products, or its order comments, page by page into one shared list for a screen.
 * Requests go to the repository with a callback, and results reach the UI through one-shot events
 * and observable footer fields. refreshProduct fetches page 1, newest releases first, filtered by
 * store id and an optional keyword; it replaces machineList and leaves searchPage at 2. loadMore
 * then appends the page at searchPage. storeInstanceBean must be assigned before any request.
 */
package com.elsatix.xinyanyuantrading.store.search

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.Comment
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class SearchInStoreViewModel(application: Application, val dataRepository: DataRepository): BaseViewModel(dataRepository, application){

    lateinit var storeInstanceBean: StoreInstanceBean

    internal val detailEvent = SingleLiveEvent<ProdBean>()

    /**
     * Typed as Any because it holds either product records or comment records, depending on which
     * refresh ran last.
     */
    val machineList = mutableListOf<Any>()
    internal val refreshFinishEvent = SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()
    internal val noMoreEvent = SingleLiveEvent<Void>()
    internal val needLoginEvent = SingleLiveEvent<Void>()

    internal val followEvent = SingleLiveEvent<Boolean>()
    internal val prodDetailEvent = SingleLiveEvent<ProdBean>()
    internal val notifyItemEvent = SingleLiveEvent<Int>()

    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0
    var keyword = ""
    /**
     * Next page number that loadMore will request; both refreshes leave it at 2 after a successful
     * first page.
     */
    var searchPage = 1
    /**
     * Gate for loadMore, cleared by setLoadNoMore and set again by each refresh and by needLogin.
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

    /**
     * Once this runs, loadMore does nothing until a refresh sets hasMoreData back to true.
     */
    private fun setLoadNoMore() {
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData = false
    }

    fun refreshProduct() {
        requestGeneration++
        hasMoreData = true
        val params = HashMap<String, Any>()
        val data = HashMap<String, Any>()
        // A refresh always asks for page 1, whatever searchPage currently holds.
        params["pageNum"] = 1
        params["pageSize"] = pageSize
        data["prodInstanceQueryOrder"] =
            "ReleaseRecently"
        data["storeId"] = storeInstanceBean.id
        // The keyword is sent only when it is non-empty, so a blank search lists every product of
        // the store.
        if((keyword).isNotEmpty()) {
            data["keyword"] = keyword
        }
        params["data"] = data
        dataRepository.searchProdPageNeedLogin(
            params,
            object : RemoteCallback<ProdPage> {
                override fun needLogin() {
                    needLoginEvent.call()
                    refreshFinishEvent.call()
                    hasMoreData = true
                }

                override fun onSuccess(data: ProdPage, msg: String) {
                    // The first page has just arrived, so the next loadMore request is page 2.
                    searchPage = 2
                    machineList.clear()
                    machineList.addAll(data.records)
                    refreshFinishEvent.call()
                    resetLoadFinish()
                    // A short page marks the end: 7 records against a pageSize of 10 stops paging.
                    // A full page of 10 allows one more request, which may come back empty and
                    // then stops paging.
                    if (data.records.size < pageSize) {
                        setLoadNoMore()
                    }
                }

                override fun onFail(message: String) {
                    toastStringMessage.value = message
                    refreshFinishEvent.call()
                }
            })
    }

    fun loadMore() {
        if (hasMoreData) {
            setLoading()
            // Captured so the success callback can tell whether a refresh started while this
            // request was in flight.
            val generation = requestGeneration
            val params = HashMap<String, Any>()
            val data = HashMap<String, Any>()
            params["pageNum"] = searchPage
            params["pageSize"] = pageSize
            data["prodInstanceQueryOrder"] =
                "ReleaseRecently"
            data["storeId"] = storeInstanceBean.id
            if((keyword).isNotEmpty()) {
                data["keyword"] = keyword
            }
            params["data"] = data
            dataRepository.searchProdPageNeedLogin(
                params,
                object : RemoteCallback<ProdPage> {
                    override fun needLogin() {
                        needLoginEvent.call()
                        loadMoreFinishEvent.call()
                        resetLoadFinish()
                        hasMoreData = true
                    }

                    override fun onSuccess(data: ProdPage, msg: String) {
                        // A mismatch means a refresh has replaced the list since this request, so
                        // only the spinner is closed; neither the records nor the page counter are
                        // touched.
                        if (generation != requestGeneration) {
                            loadMoreFinishEvent.call()
                            return
                        }
                        // Advances the page, for example from 2 to 3 after the first load-more.
                        searchPage++
                        machineList.addAll(data.records)
                        loadMoreFinishEvent.call()
                        resetLoadFinish()
                        if (data.records.size < pageSize) {
                            setLoadNoMore()
                        }
                    }

                    override fun onFail(message: String) {
                        toastStringMessage.value = message
                        loadMoreFinishEvent.call()
                        resetLoadFinish()
                    }
                })
        }
    }

    fun refreshComment() {
        // Starts from page 1 and lets onSuccess raise it to 2, the same net state that
        // refreshProduct leaves.
        searchPage = 1
        hasMoreData = true
        val params = HashMap<String, Any>()
        val data = HashMap<String, Any>()
        params["pageNum"] = searchPage
        params["pageSize"] = pageSize
        data["storeId"] = storeInstanceBean.id
        params["data"] = data
        dataRepository.getOrderComment(
            params,
            object : RemoteCallback<PageData<Comment>> {
                // Only raises the login event; refreshFinishEvent is not called in this branch.
                override fun needLogin() {
                    needLoginEvent.call()
                    hasMoreData = true
                }

                // Comment records replace whatever was in the shared list, including products, so
                // later loadMore calls use the page counter left here.
                override fun onSuccess(data: PageData<Comment>, msg: String) {
                    searchPage++
                    machineList.clear()
                    machineList.addAll(data.records)
                    refreshFinishEvent.call()
                    resetLoadFinish()
                    if (data.records.size < pageSize) {
                        setLoadNoMore()
                    }
                }

                override fun onFail(message: String) {
                    toastStringMessage.value = message
                    refreshFinishEvent.call()
                }
            })
    }

}
