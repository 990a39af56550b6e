/*
 * Backs a paged list of invited stores with pull-to-refresh and load-more, fetching pages through
 * dataRepository.invitedList. refreshProduct requests page 1 and replaces storeList, while
 * loadMore requests searchPage and appends to it. Each path reports completion through its own
 * SingleLiveEvent so the view can stop its indicator, and each path sets the footer text and
 * visibility fields. A page shorter than pageSize turns off hasMoreData, which makes loadMore do
 * nothing until the next refresh. requestGeneration ties each load-more to the refresh it
 * followed.
 */
package com.elsatix.xinyanyuantrading.subordinate

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.InvitedStore
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class SubordinateViewModel(application: Application,val dataRepository: DataRepository):BaseViewModel(dataRepository,application) {

    internal val detailEvent = SingleLiveEvent<InvitedStore>()
    val storeList = mutableListOf<InvitedStore>()
    internal val refreshFinishEvent = SingleLiveEvent<Void?>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void?>()
    internal val noMoreEvent = SingleLiveEvent<Void>()
    internal val needLoginEvent = SingleLiveEvent<Void?>()
    internal val notifyListItemEvent = SingleLiveEvent<InvitedStore>()

    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0

    /**
     * Next page number loadMore will request; a successful refresh sets it to 2 because page 1 is
     * already in storeList.
     */
    var searchPage = 1
    /**
     * Gates loadMore: only setLoadNoMore sets it false, and refreshProduct sets it back to true.
     */
    var hasMoreData = true

    val loadMoreString: ObservableField<String?> = ObservableField<String?>("上拉加载更多")
    val loadViewVisibility: ObservableField<Int?> =
        ObservableField<Int?>(View.GONE)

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
        // Incremented before the request goes out, so a load-more already in flight sees a newer
        // generation when it returns.
        requestGeneration++
        hasMoreData = true
        val map : HashMap<String, Any> = HashMap<String, Any>()
        map["pageNum"] = 1
        map["pageSize"] = pageSize!!
        dataRepository.invitedList(map, object : RemoteCallback<PageData<InvitedStore>> {
            override fun needLogin() {
                toLoginView.call()
                refreshFinishEvent.call()
                hasMoreData = true
            }

            override fun onSuccess(data: PageData<InvitedStore>, msg: String) {
                // With pageSize 10, a refresh returning 10 records leaves hasMoreData true and
                // searchPage 2, while one returning 7 calls setLoadNoMore.
                searchPage = 2
                // Clearing before addAll replaces the list instead of merging, which drops items
                // appended by earlier load-mores.
                storeList.clear()

                storeList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // A full page of exactly pageSize keeps loading enabled, so the next load-more may
                // return an empty page before loading stops.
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
        if (hasMoreData) {
            setLoading()
            // Captured here and compared in onSuccess to detect a refresh that happened meanwhile.
            val generation = requestGeneration
            val map : HashMap<String, Any> = HashMap<String, Any>()
            map["pageNum"] = searchPage
            map["pageSize"] = pageSize!!

            dataRepository.invitedList(map, object : RemoteCallback<PageData<InvitedStore>> {
                override fun needLogin() {
                    toLoginView.call()
                    hasMoreData = true
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                }

                override fun onSuccess(data: PageData<InvitedStore>, msg: String) {
                    // The finish event still fires for a stale response so the view stops its
                    // indicator, but nothing is appended and searchPage is unchanged.
                    if (generation != requestGeneration) {
                        loadMoreFinishEvent.call()
                        return
                    }

                    // searchPage advances only on success, so after a failure the next loadMore
                    // requests the same page again.
                    searchPage++

                    storeList.addAll(data.records)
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
            })
        }
    }
}
