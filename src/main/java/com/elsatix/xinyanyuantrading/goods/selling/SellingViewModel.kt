/*
 * Loads a paged list of on-sale, approved products into machineList and tells the view about it
 * through one-shot events and two observable fields bound to the list footer. refreshProduct asks
 * for page 1 and replaces the list. loadMore asks for page searchPage and appends, but only while
 * hasMoreData is true. A page with fewer than pageSize records marks the end of the data.
 * requestGeneration links the two requests, so a load-more page that was sent before a refresh is
 * not appended to the refreshed list.
 */
package com.elsatix.xinyanyuantrading.goods.selling

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField

import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

import java.util.HashMap

class SellingViewModel(application: Application, private val dataRepository: DataRepository) : BaseViewModel(dataRepository,application) {

    internal val detailEvent = SingleLiveEvent<ProdBean>()
    /**
     * The view reads this same instance: a refresh clears and refills it, and a load-more appends
     * to it.
     */
    val machineList: MutableList<ProdBean> = mutableListOf()
    internal val refreshFinishEvent = SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()
    internal val noMoreEvent = SingleLiveEvent<Void>()
    internal val needLoginEvent = SingleLiveEvent<Void>()
    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0
    /**
     * Next page for loadMore to fetch. A successful refresh sets it to 2, and each accepted
     * load-more page increments it.
     */
    var searchPage = 1
    /**
     * Gate for loadMore. setLoadNoMore clears it; refreshProduct and the needLogin callbacks set
     * it again.
     */
    var hasMoreData = true

    /**
     * Footer text, always changed together with loadViewVisibility through the three helpers
     * below.
     */
    val loadMoreString = ObservableField<String>("上拉加载更多")
    val loadViewVisibility = ObservableField<Int>(View.GONE)

    private fun resetLoadFinish(){
        loadMoreString.set("上拉加载更多")
        loadViewVisibility.set(View.GONE)
    }
    private fun setLoading(){
        loadMoreString.set("正在加载")
        loadViewVisibility.set(View.VISIBLE)
    }

    /**
     * Also clears hasMoreData, so later loadMore calls do nothing until the next refresh.
     */
    private fun setLoadNoMore(){
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData = false
    }

    fun refreshProduct(){
        // Incremented before sending, so any load-more still in flight for the old list is dropped
        // when it returns.
        requestGeneration++
        hasMoreData = true
        // Request body: page number, page size, sort key and a nested data filter. loadMore builds
        // the same map, with searchPage as its page number.
        val map = HashMap<String, Any>()
        map["pageNum"] = 1
        map["pageSize"] = pageSize
        map["desc"] = "productCreateTime"
        val filter = HashMap<String,Any>()
        filter["showStatus"] = "putOnSale"
        filter["approveTypeEnum"] = "PassApprove"
        map["data"] = filter
        dataRepository.searchProdPageNeedLogin(map, object : RemoteCallback<ProdPage> {
            override fun needLogin() {
                toLoginView.call()
                refreshFinishEvent.call()
                hasMoreData = true
            }

            override fun onSuccess(data: ProdPage, msg: String) {
                // Page 1 is now in the list, so the next loadMore asks for page 2.
                searchPage = 2
                machineList.clear()
                machineList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // Example: 7 records against a pageSize of 10 means this is the last page, so the
                // footer shows the no-more text and loadMore stops.
                if (data.records.size < pageSize){
                    setLoadNoMore()
                }
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
                // On failure the current list is kept and only the refresh indicator is stopped.
                refreshFinishEvent.call()
            }

        })
    }
    fun loadMore(){
        if (hasMoreData){
            setLoading()
            // The generation at send time, compared in onSuccess with the current one.
            val generation = requestGeneration
            val map = HashMap<String, Any>()
            map["pageNum"] = searchPage
            map["pageSize"] = pageSize
            map["desc"] = "productCreateTime"
            val filter = HashMap<String,Any>()
            filter["showStatus"] = "putOnSale"
            filter["approveTypeEnum"] = "PassApprove"
            map["data"] = filter
            dataRepository.searchProdPageNeedLogin(map, object : RemoteCallback<ProdPage> {
                override fun needLogin() {
                    toLoginView.call()
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                    hasMoreData = true
                }

                override fun onSuccess(data: ProdPage, msg: String) {
                    // A refresh ran after this request was sent. For example, generation 3 was
                    // captured but requestGeneration is now 4, so the page is discarded. The
                    // finish event is still sent so the view stops its indicator.
                    if (generation != requestGeneration) {
                        loadMoreFinishEvent.call()
                        return
                    }
                    // searchPage advances only on an accepted page, so a failed request leaves it
                    // unchanged and the next loadMore asks for the same page.
                    searchPage++
                    machineList.addAll(data.records)
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                    if (data.records.size < pageSize){
                        setLoadNoMore()
                    }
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
