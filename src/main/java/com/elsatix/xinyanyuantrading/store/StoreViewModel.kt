/*
 * Backs a store page: it loads the store's details and follow state, pages the store's products or
 * its order comments into one shared list, and toggles following. initStoreBean must run first,
 * because every request reads storeInstanceBean.id. Products and comments share machineList,
 * searchPage and hasMoreData, so a refresh of either kind replaces whatever the other loaded;
 * refreshes clear and refill the list, while load-more calls append to it. The view reads bound
 * text from ObservableFields and learns from SingleLiveEvents when loads finish, when login is
 * needed and what the follow state is.
 */
package com.elsatix.xinyanyuantrading.store

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.Comment
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class StoreViewModel(application: Application, private val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {

    /**
     * Reading this before initStoreBean throws UninitializedPropertyAccessException. Once
     * initStore succeeds, the server's copy replaces it, and follow and cancelFollow then change
     * its storeConcerned.
     */
    lateinit var storeInstanceBean: StoreInstanceBean

    internal val detailEvent = SingleLiveEvent<ProdBean>()

    /**
     * Holds ProdBean records or Comment records, depending on which refresh ran last, which is why
     * the element type is Any.
     */
    val machineList: MutableList<Any> = ArrayList()
    /**
     * The JVM name machineList keeps this function from clashing with the property's generated
     * getMachineList getter; both return the same list instance.
     */
    @JvmName("machineList") fun getMachineList() = machineList

    /**
     * Counts are kept as strings for binding and stay "0" until initStore succeeds.
     */
    val prodCounts = ObservableField("0")
    val follows = ObservableField("0")

    val storeName = ObservableField("")
    /**
     * Switches between 关注 and 已关注 as the follow state changes.
     */
    val followBtn = ObservableField("关注")

    internal val refreshFinishEvent = SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()
    internal val noMoreEvent = SingleLiveEvent<Void>()
    internal val needLoginEvent = SingleLiveEvent<Void>()
    internal val followEvent = SingleLiveEvent<Boolean>()

    internal val prodDetailEvent = SingleLiveEvent<ProdBean>()

    internal val notifyItemEvent = SingleLiveEvent<Int>()

    /**
     * A page with fewer than this many records is treated as the last page.
     */
    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0
    /**
     * The number of the next page to request, shared by product and comment paging.
     */
    var searchPage = 1
    var hasMoreData = true

    val loadMoreString = ObservableField("上拉加载更多")
    val loadViewVisibility = ObservableField(View.GONE)

    private fun resetLoadFinish(){
        loadMoreString.set("上拉加载更多")
        loadViewVisibility.set(View.GONE)
    }

    private fun setLoading(){
        loadMoreString.set("正在加载")
        loadViewVisibility.set(View.VISIBLE)
    }

    /**
     * Clearing hasMoreData makes loadMore and loadMoreComment return at once until a refresh sets
     * it again.
     */
    private fun setLoadNoMore(){
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData = false
    }

    fun refreshProduct(){
        requestGeneration++
        // hasMoreData is reset before the request, so a refresh also re-enables load-more after a
        // "no more" state.
        hasMoreData = true
        val params = HashMap<String, Any>()
        // A refresh always fetches page 1, whatever searchPage holds.
        params["pageNum"] = 1
        params["pageSize"] = pageSize
        val data = HashMap<String, Any>()
        data["prodInstanceQueryOrder"] = "ReleaseRecently"
        data["storeId"] = storeInstanceBean.id
        params["data"] = data
        dataRepository.searchProdPageNeedLogin(params,object : RemoteCallback<ProdPage> {
            // The list is left unchanged; refreshFinishEvent still fires so the refresh indicator
            // can stop.
            override fun needLogin() {
                needLoginEvent.call()
                toLoginView.call()
                refreshFinishEvent.call()
                hasMoreData = true
            }
            override fun onSuccess(data: ProdPage, msg: String) {
                // the first page has just been loaded, so the next request asks for page 2
                searchPage = 2
                machineList.clear()
                machineList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // For example, 7 records (7 < 10) end paging here, while exactly 10 keep load-more
                // enabled; the next request may then return 0 records and end it.
                if(data.records.size < pageSize){
                    setLoadNoMore()
                }
            }
            // On failure the list and the footer text stay as they were.
            override fun onFail(string: String) {
                toastStringMessage.value = string
                refreshFinishEvent.call()
            }
        })
    }

    fun loadMore(){
        if(!hasMoreData){
            return
        }
        // The footer stays in its loading state until the request succeeds or fails.
        setLoading()
        // Captured now so the response can tell whether a refresh started after this request was
        // sent.
        val generation = requestGeneration
        val params = HashMap<String, Any>()
        // After a refresh this is 2, and each successful load-more adds 1, so pages arrive in
        // order 2, 3, 4 and so on.
        params["pageNum"] = searchPage
        params["pageSize"] = pageSize
        val data = HashMap<String, Any>()
        data["prodInstanceQueryOrder"] = "ReleaseRecently"
        data["storeId"] = storeInstanceBean.id
        params["data"] = data
        dataRepository.searchProdPageNeedLogin(params,object : RemoteCallback<ProdPage> {
            // This path only emits needLoginEvent and does not trigger toLoginView, unlike
            // refreshProduct.
            override fun needLogin() {
                needLoginEvent.call()
                loadMoreFinishEvent.call()
                resetLoadFinish()
                hasMoreData = true
            }
            override fun onSuccess(data: ProdPage, msg: String) {
                // Example: a load-more sends page 2 under generation 3, then a refresh raises the
                // generation to 4. When the page-2 response arrives, it is dropped: searchPage
                // does not advance and nothing is appended, and only the load-more indicator is
                // finished.
                if (generation != requestGeneration) {
                    loadMoreFinishEvent.call()
                    return
                }
                searchPage += 1
                machineList.addAll(data.records)
                loadMoreFinishEvent.call()

                resetLoadFinish()
                if(data.records.size < pageSize){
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

    /**
     * This sets searchPage to 1 before the request and adds 1 on success, so it also leaves page 2
     * as the next page. It does not change requestGeneration.
     */
    fun refreshComment(){
        searchPage = 1
        hasMoreData = true
        val params = HashMap<String, Any>()
        params["pageNum"] = searchPage
        params["pageSize"] = pageSize
        val data = HashMap<String, Any>()
        data["storeId"] = storeInstanceBean.id
        params["data"] = data
        // Comments are requested by storeId alone, with no sort order in the data map.
        dataRepository.getOrderComment(params,object : RemoteCallback<PageData<Comment>> {
            override fun needLogin() {
                needLoginEvent.call()
                hasMoreData = true
            }
            override fun onSuccess(data: PageData<Comment>, msg: String) {
                searchPage += 1
                machineList.clear()
                machineList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                if(data.records.size < pageSize){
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
     * This mirrors loadMore for comments, but has no generation check, so a response is always
     * appended.
     */
    fun loadMoreComment(){
        if(!hasMoreData){
            return
        }
        setLoading()
        val params = HashMap<String, Any>()
        params["pageNum"] = searchPage
        params["pageSize"] = pageSize
        val data = HashMap<String, Any>()
        data["storeId"] = storeInstanceBean.id
        params["data"] = data
        dataRepository.getOrderComment(params,object : RemoteCallback<PageData<Comment>> {
            override fun needLogin() {
                needLoginEvent.call()
                hasMoreData = true
            }
            override fun onSuccess(data: PageData<Comment>, msg: String) {
                searchPage += 1
                machineList.addAll(data.records)
                loadMoreFinishEvent.call()
                resetLoadFinish()
                if(data.records.size < pageSize){
                    setLoadNoMore()
                }
            }
            override fun onFail(string: String) {
                toastStringMessage.value = string
                loadMoreFinishEvent.call()
            }
        })
    }

    /**
     * The name shows at once from the passed bean; the counts and follow state wait for the server
     * copy fetched by initStore.
     */
    fun initStoreBean(storeInstanceBean: StoreInstanceBean){
        this.storeInstanceBean = storeInstanceBean
        storeName.set(storeInstanceBean.name)
        initStore(storeInstanceBean)
    }

    private fun initStore(storeInstanceBean: StoreInstanceBean?){
        if (storeInstanceBean != null) {
            dataRepository.storeInstance(storeInstanceBean.id,object : RemoteCallback<StoreInstanceBean> {
                override fun onSuccess(data: StoreInstanceBean, msg: String) {
                    // Replacing the bean means later follow and cancelFollow calls act on the
                    // server's storeConcerned value.
                    this@StoreViewModel.storeInstanceBean = data
                    prodCounts.set(data.newProdCount.toString())
                    follows.set(data.concernedCount.toString())
                    // A null storeConcerned means the user does not follow the store; followEvent
                    // lets the view attach the matching click handler.
                    if (data.storeConcerned == null) {
                        followBtn.set("关注")
                        followEvent.value = false
                    } else {
                        followBtn.set("已关注")
                        followEvent.value = true
                    }
                }
                override fun needLogin() {
                    toLoginView.call()
                }
                override fun onFail(string: String) {
                    toastStringMessage.value = string
                }
            })
        }
    }

    /**
     * On success the same view gets cancelFollow as its click listener, so one button alternates
     * between following and unfollowing. A needLogin response does nothing.
     */
    fun follow(view: View) {
        dataRepository.storeConcerned(storeInstanceBean.id,object : RemoteCallback<StoreInstanceBean.StoreConcerned> {
            override fun onSuccess(data: StoreInstanceBean.StoreConcerned, msg: String) {
                storeInstanceBean.storeConcerned = data
                followBtn.set("已关注")
                toastStringMessage.value = "关注成功"
                view.setOnClickListener { cancelFollow(view) }
            }
            override fun onFail(string: String) {
                toastStringMessage.value = "关注失败"
            }

            override fun needLogin() {

            }

        })
    }

    fun cancelFollow(view: View) {
        // This uses the concern id stored by initStore or by a successful follow call.
        dataRepository.deleteStoreConcerned(storeInstanceBean.storeConcerned.id,object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                storeInstanceBean.storeConcerned = null
                followBtn.set("关注")
                toastStringMessage.value = "取消关注成功"
                // The listener is switched back so the next click follows again.
                view.setOnClickListener { follow(view) }
            }
            override fun onFail(string: String) {
                toastStringMessage.value = "取消关注失败"
            }

            override fun needLogin() {

            }

        })

    }

}
