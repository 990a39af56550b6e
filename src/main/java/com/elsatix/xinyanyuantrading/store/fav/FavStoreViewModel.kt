/*
 * Loads stores matching the condition storeConcernedStatus "Yes" into storeList page by page, and
 * lets the view unfollow one. refreshProduct fetches page 1 and replaces the list, while loadMore
 * appends the page held in searchPage. Both report completion through SingleLiveEvents and drive
 * the footer's label and visibility through observable fields. The two paths share hasMoreData,
 * searchPage and requestGeneration: a short page stops paging, a refresh restarts it, and a
 * load-more success that arrives after a refresh is discarded.
 */
package com.elsatix.xinyanyuantrading.store.fav

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class FavStoreViewModel( application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {

    /**
     * Both load paths use this same list instance: a refresh clears and refills it, and loadMore
     * appends to it.
     */
    val storeList = mutableListOf<StoreInstanceBean>()
    internal val refreshFinishEvent = SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()
    internal val noMoreEvent = SingleLiveEvent<Void>()
    internal val needLoginEvent = SingleLiveEvent<Void>()
    internal val notifyListItemEvent = SingleLiveEvent<StoreInstanceBean>()
    internal val storeDetailEvent = SingleLiveEvent<StoreInstanceBean>()

    private val pageSize = 10
    /**
     * Next page that loadMore will request. A refresh sets it to 2, and each accepted load-more
     * bumps it: a refresh followed by two load-mores requests pages 1, 2 and 3 and leaves it at 4.
     */
    var searchPage = 1
    /**
     * Gates loadMore. Only setLoadNoMore clears it; refreshProduct and either needLogin answer set
     * it again.
     */
    var hasMoreData = true
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0

    /**
     * Footer state bound to the view; in this class only the three helpers below write it.
     */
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
     * Also closes paging, so later loadMore calls do nothing until a refresh.
     */
    private fun setLoadNoMore() {
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData = false
    }

    fun refreshProduct() {
        // Re-enable loadMore before the request so that it works again after the end was reached.
        // Page 1 is always requested here.
        requestGeneration++
        hasMoreData = true
        val params = HashMap<String, Any>()
        params["pageNum"] = 1
        params["pageSize"] = pageSize
        val conditions = HashMap<String,Any>()
        conditions["storeConcernedStatus"] = "Yes"

        params["data"] = conditions

        dataRepository.storeInstancePage(
            params,
            object : RemoteCallback<PageData<StoreInstanceBean>> {
                override fun needLogin() {
                    toLoginView.call()
                    refreshFinishEvent.call()
                    hasMoreData=true
                }

                override fun onSuccess(data: PageData<StoreInstanceBean>, msg: String) {
                    // Page 1 was just loaded, so the next load-more asks for page 2.
                    searchPage = 2
                    storeList.clear()
                    storeList.addAll(data.records)
                    refreshFinishEvent.call()
                    // Reset first so that setLoadNoMore below can override the label; for example,
                    // 7 records against a page size of 10 ends paging.
                    resetLoadFinish()
                    if(data.records.size < pageSize)
                        setLoadNoMore()
                }

                override fun onFail(string: String) {
                    toastStringMessage.value=string
                    refreshFinishEvent.call()
                }
            })

    }

    fun loadMore() {
        if (hasMoreData) {
            setLoading()
            val generation = requestGeneration
            val params = HashMap<String, Any>()
            params["pageNum"] = searchPage
            params["pageSize"] = pageSize
            val conditions = HashMap<String,Any>()
            conditions["storeConcernedStatus"] = "Yes"

            params["data"] = conditions

            dataRepository.storeInstancePage(
                params,
                object : RemoteCallback<PageData<StoreInstanceBean>> {
                    override fun needLogin() {
                        toLoginView.call()
                        loadMoreFinishEvent.call()
                        resetLoadFinish()
                        hasMoreData=true
                    }

                    override fun onSuccess(data: PageData<StoreInstanceBean>, msg: String) {
                        // A refresh ran after this request was sent, so the page belongs to a list
                        // that was replaced. The finish event still fires, so observers learn that
                        // the load ended.
                        if (generation != requestGeneration) {
                            loadMoreFinishEvent.call()
                            return
                        }
                        // The page number advances only on an accepted page, so after onFail the
                        // next loadMore asks for the same page again.
                        searchPage++
                        storeList.addAll(data.records)
                        loadMoreFinishEvent.call()
                        resetLoadFinish()
                        if(data.records.size < pageSize)
                            setLoadNoMore()
                    }

                    override fun onFail(string: String) {
                        toastStringMessage.value=string
                        loadMoreFinishEvent.call()
                        resetLoadFinish()
                    }
                })

        }
    }

    /**
     * Deletes the concern record by the id in storeConcerned. On success, that field is cleared on
     * the bean itself, and the same bean is posted so the view can redraw its row; the bean stays
     * in storeList.
     */
    fun cancelFollow(storeInstanceBean: StoreInstanceBean) {
        //删除接口
        dataRepository.deleteStoreConcerned(storeInstanceBean
            .storeConcerned.id,object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                storeInstanceBean.storeConcerned=null
                toastStringMessage.value="取消关注成功"
                notifyListItemEvent.value=storeInstanceBean

            }

            override fun needLogin() {

            }

            override fun onFail(string: String) {
                toastStringMessage.value="取消关注失败"

            }
        })
    }

}
