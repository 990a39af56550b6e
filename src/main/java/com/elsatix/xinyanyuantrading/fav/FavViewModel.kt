/*
 * Backs the favorites list screen: it pages the user's collected products from
 * DataRepository.getCollectPage into machineList, ten per page, and reports results to the view
 * through SingleLiveEvent signals and two bindable footer fields. refreshProduct replaces the list
 * with page 1 and bumps a generation counter. loadMore appends the next page unless hasMoreData is
 * false, and discards its result if a refresh ran in the meantime. Creating the view model also
 * requests the count of invalid favorites, and separate calls remove one favorite or all invalid
 * ones.
 */
package com.elsatix.xinyanyuantrading.fav

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField

import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class FavViewModel(application: Application, private val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {
    internal val detailEvent= SingleLiveEvent<ProdBean>()
    val machineList:MutableList<ProdBean> = mutableListOf()
    internal val refreshFinishEvent= SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent= SingleLiveEvent<Void>()
    internal val noMoreEvent= SingleLiveEvent<Void>()
    internal val needLoginEvent= SingleLiveEvent<Void>()
    internal val notifyListItemEvent= SingleLiveEvent<ProdBean>()
    internal val favoriteInvalidEvent= SingleLiveEvent<Int>()

    /**
     * Also the end-of-data threshold: a page with fewer records than this stops further page
     * requests.
     */
    private val pageSize=10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration=0
    /**
     * Next page number for loadMore; set to 2 after a successful refresh and increased only after
     * a page is appended.
     */
    var searchPage:Int=1
    /**
     * Gate for loadMore; cleared by setLoadNoMore and set again by refresh or by a login prompt.
     */
    var hasMoreData=true
    /**
     * Observable footer text and visibility for data binding; both change only through the three
     * helpers below.
     */
    val loadMoreString= ObservableField("上拉加载更多")
    val loadViewVisibility= ObservableField(View.GONE)

    /**
     * Runs once per instance, so the invalid-favorites count is requested when the view model is
     * created, not on each refresh.
     */
    init {
        getInvalidCount()
    }

    private  fun resetLoadFinish(){
        loadMoreString.set("上拉加载更多")
        loadViewVisibility.set(View.GONE)
    }

    private fun setLoading(){
        loadMoreString.set("正在加载")
        loadViewVisibility.set(View.VISIBLE)
    }

    /**
     * Ends paging until the next refreshProduct; loadMore does nothing while hasMoreData is false.
     */
    private fun setLoadNoMore(){
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData=false
    }

    /**
     * 刷新
     */
    fun refreshProduct(){
        // loadMore captures this value before sending its request, so incrementing it here
        // invalidates any load-more still in flight.
        requestGeneration++
        // Refresh requests page 1 and re-enables load-more before the request goes out; paging
        // restarts only once page 1 has loaded.
        hasMoreData=true

        val paramMap:HashMap<String,Any> = hashMapOf()
        paramMap["pageNum"]=1
        paramMap["pageSize"]= pageSize

        dataRepository.getCollectPage(paramMap, object : RemoteCallback<ProdPage> {
            override fun needLogin() {
                toLoginView.call()
                hasMoreData=true
                refreshFinishEvent.call()
            }

            override fun onSuccess(data: ProdPage, msg: String) {
                // Page 1 is now shown, so the next loadMore asks for page 2; clearing before
                // addAll replaces the list instead of appending to it.
                searchPage=2
                machineList.clear()
                machineList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // Example: with pageSize 10, a first page of 4 records turns load-more off at
                // once.
                if (data.records.size< pageSize) setLoadNoMore()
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
    fun loadMore(){
        if (hasMoreData){
            setLoading()
            // Snapshot compared in onSuccess: if refreshProduct runs after this point, the
            // response belongs to the old list.
            val generation=requestGeneration

            val paramMap:HashMap<String,Any> = hashMapOf()
            paramMap["pageNum"]=searchPage
            paramMap["pageSize"]= pageSize

            dataRepository.getCollectPage(paramMap, object : RemoteCallback<ProdPage> {
                override fun needLogin() {
                    toLoginView.call()
                    hasMoreData=true
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                }

                override fun onSuccess(data: ProdPage, msg: String) {
                    // A stale page is dropped without touching searchPage or machineList, but the
                    // finish event still fires so the view stops its load-more indicator. Example:
                    // loadMore asks for page 3 and the user refreshes before it returns; the
                    // page-3 records are not appended to the refreshed list.
                    if (generation!=requestGeneration){
                        loadMoreFinishEvent.call()
                        return
                    }
                    // Advanced only on success, so after a failure the next loadMore requests the
                    // same page again.
                    searchPage++
                    machineList.addAll(data.records)
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                    if (data.records.size< pageSize) setLoadNoMore()
                }

                override fun onFail(string: String) {
                    toastStringMessage.value = string
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
                }
            })
        }

    }

    /**
     * 取消收藏按钮点击
     */
    fun deleteCollection(view: View){
        // The clicked view must carry its ProdBean as a tag under R.id.tv_item_fav; the request
        // deletes by the favorite record's id, not the product's.
        val prod= view.getTag(R.id.tv_item_fav) as ProdBean
        prod?.apply {
            // Success and failure both post the same item on notifyListItemEvent so the view can
            // update that row; needLogin only shows a toast.
            dataRepository.deleteCollect(prodFavorites.id, object : RemoteCallback<HttpResponse> {
                override fun onSuccess(data: HttpResponse, msg: String) {
                    toastStringMessage.value = "取消收藏成功"
                    notifyListItemEvent.value =prod
                }

                override fun needLogin() {
                    toastStringMessage.value = "请重新登录"
                }

                override fun onFail(string: String) {
                    toastStringMessage.value = "取消收藏失败"
                    notifyListItemEvent.value =prod
                }
            })
        }


    }

    /**
     * 获取失效的收藏数量
     */
    private fun getInvalidCount(){
        dataRepository.favoritesInvalid(object :RemoteCallback<Int>{
            override fun onSuccess(data: Int, msg: String) {
                // A count of zero or less posts nothing, so the view only hears about invalid
                // favorites when some exist.
                if (data>0) favoriteInvalidEvent.value=data
            }

            override fun onFail(string: String) {
                toastStringMessage.value=string
            }

            override fun needLogin() {

            }
        })
    }

    /**
     * 删除失效的收藏
     */
    fun deleteFavoriteInvalid(){
        // Only toasts the outcome; machineList is not changed here, and a needLogin reply is
        // ignored.
        dataRepository.deleteFavoritesInvalid(object :RemoteCallback<HttpResponse>{
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value="删除成功"
            }

            override fun onFail(string: String) {
                toastStringMessage.value=string
            }

            override fun needLogin() {

            }
        })
    }

}
