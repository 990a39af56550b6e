/*
 * Pages through the stores that carry one product and looks up that product owner's phone number
 * for a share-detail screen. initProd must be called first, because both list requests read
 * prodBean. refreshProduct fetches page 1 and replaces storeList, while loadMore appends the page
 * numbered searchPage and then advances it. Each request ends by firing a one-shot finish event
 * and setting the footer text and visibility observables. requestGeneration links each load-more
 * response to the refresh it started under.
 */
package com.elsatix.xinyanyuantrading.share

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField

import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.bean.UserInfo
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class ShareDetailViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {
    /**
     * Reading this before initProd throws UninitializedPropertyAccessException.
     */
    lateinit var prodBean: ProdBean
    val storeList = mutableListOf<StoreInstanceBean>()
    internal val refreshFinishEvent = SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()
    internal val noMoreEvent = SingleLiveEvent<Void>()
    internal val phoneEvent = SingleLiveEvent<String>()
    /**
     * A response with fewer records than this is treated as the last page.
     */
    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0
    /**
     * Page number the next loadMore asks for: set to 2 after a successful refresh and raised by
     * one after each successful load-more.
     */
    var searchPage = 1
    /**
     * loadMore does nothing while this is false; only a short page sets it false.
     */
    var hasMoreData = true
    val loadMoreString = ObservableField("上拉加载更多")
    val loadViewVisibility: ObservableField<Int> = ObservableField(View.GONE)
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
        // hasMoreData is reset before the request; searchPage restarts only once page 1 has
        // loaded.
        hasMoreData = true
        dataRepository.pageDistributionStoreInstanceByProd(hashMapOf<String, Any>().apply {
            put("pageNum", 1)
            put("pageSize", pageSize)
            put("data", hashMapOf<String, Any>().apply {
                put("prodId", prodBean.id)
            })
        }, object : RemoteCallback<PageData<StoreInstanceBean>> {
            override fun onSuccess(data: PageData<StoreInstanceBean>, msg: String) {
                // For example, page 1 with 10 records leaves searchPage at 2 and the footer reset,
                // while page 1 with 7 records goes on to setLoadNoMore.
                searchPage = 2
                storeList.apply {
                    clear()
                    addAll(data.records)
                }
                refreshFinishEvent.call()
                // The footer is reset before the size check, so a short page's no-more state is
                // what stays shown.
                resetLoadFinish()
                if (data.records.size < pageSize) {
                    setLoadNoMore()
                }
            }

            // storeList and searchPage are left as they were, so the previous list remains on
            // screen.
            override fun onFail(string: String) {
                toastStringMessage.value = string
                refreshFinishEvent.call()
            }

            override fun needLogin() {
                hasMoreData = true
                refreshFinishEvent.call()
            }
        })
    }

    fun loadMore() {
        if (hasMoreData) {
            setLoading()
            // The counter is captured now so the callback can tell whether a refresh happened
            // while this request was in flight.
            val generation = requestGeneration
            dataRepository.pageDistributionStoreInstanceByProd(hashMapOf<String, Any>().apply {
                put("pageNum", searchPage)
                put("pageSize", pageSize)
                put("data", hashMapOf<String, Any>().apply {
                    put("prodId", prodBean.id)
                })
            }, object : RemoteCallback<PageData<StoreInstanceBean>> {
                override fun onSuccess(data: PageData<StoreInstanceBean>, msg: String) {
                    // The stale page is dropped without touching the list or the page number, but
                    // the finish event still fires so the UI can end its load-more state.
                    if (generation != requestGeneration) {
                        loadMoreFinishEvent.call()
                        return
                    }
                    // searchPage advances only on success, so a failed load-more asks for the same
                    // page again next time.
                    searchPage++
                    storeList.apply {
                        addAll(data.records)
                    }
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                    if (data.records.size < pageSize) {
                        setLoadNoMore()
                    }
                }

                override fun onFail(string: String) {
                    toastStringMessage.value = string
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                }

                override fun needLogin() {
                    hasMoreData = true
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                }
            })
        }
    }

    fun initProd(prodBean: ProdBean) {
        this.prodBean = prodBean
    }

    /**
     * phoneEvent is emitted only for a non-empty phone, a failure shows a fixed toast, and
     * needLogin does nothing.
     */
    fun getOwnPhone(prodBean: ProdBean) {
        dataRepository.getProdOwner(prodBean.id, object : RemoteCallback<UserInfo> {
            override fun onSuccess(data: UserInfo, msg: String) {
                val phone = data.phone
                if (!phone.isNullOrEmpty()) {
                    phoneEvent.value = phone
                }
            }

            override fun onFail(string: String) {
                toastStringMessage.value = "获取手机号失败"
            }

            override fun needLogin() {

            }

        })
    }
}
