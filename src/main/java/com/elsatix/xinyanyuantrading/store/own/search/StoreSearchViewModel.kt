/*
 * Backs a store owner's product search screen: it loads the store header once at construction,
 * builds a filter map from its own fields, and pages products from the repository into prodList.
 * searchStoreProd restarts at page 1 and replaces the list, while loadMore appends later pages and
 * uses requestGeneration to ignore replies that land after a refresh. Tab and dropdown choices
 * change filter fields without fetching, so a search call has to follow for them to take effect.
 * Per-item actions call the repository and report back through SingleLiveEvent fields, removing or
 * updating the matching entry in prodList and sending its position.
 */
package com.elsatix.xinyanyuantrading.store.own.search

import android.app.Application
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.ProdStick
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.ByteArrayOutputStream

class StoreSearchViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository,application) {


    /**
     * Puts the load-more footer back to its idle text with the spinner hidden; called after every
     * completed or failed page load.
     */
    private fun resetLoadFinish(){
        loadMoreString.set("上拉加载更多")
        loadViewVisibility.set(View.GONE)
    }

    /**
     * Shows the spinner while a loadMore request is in flight.
     */
    private fun setLoading(){
        loadMoreString.set("正在加载")
        loadViewVisibility.set(View.VISIBLE)
    }
    /**
     * Besides updating the footer, this clears hasMoreData, which makes loadMore a no-op until
     * searchStoreProd sets it back to true.
     */
    private fun setLoadNoMore(){
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData = false
    }

    /**
     * Stays null until initStore's request succeeds; share2WeChat does nothing while it is null.
     */
    var storeInstanceBean:StoreInstanceBean ?= null

    /**
     * Holds the sum of new and distribution product counts as text, filled in by initStore.
     */
    val prodCounts = ObservableField<String>("0")
    val follows = ObservableField<String>("0")
    val storeName = ObservableField<String>("")
    val selectStr = ObservableField<String>("查看全部")
    /**
     * Option labels for the two price kinds, matching changePrice and changeCustomerPrice.
     */
    val selectPriceArray = arrayOf("修改同行价","修改客户价")
    /**
     * Order matters: initSearchMap looks up selectStr's index in this array, and index 1 or 2
     * decides the distributionStatus filter.
     */
    val selectArray = arrayOf("查看全部","仅看自己","仅看共享")
    /**
     * Both the page size sent to the server and the threshold for deciding there is no more data:
     * a page with fewer records than this ends paging.
     */
    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0
    /**
     * Next page number to request; searchStoreProd sets it to 2 after page 1 arrives and each
     * accepted loadMore reply adds one.
     */
    var searchPage = 1
    /**
     * Gates loadMore; only searchStoreProd sets it to true.
     */
    var hasMoreData = true
    /**
     * 搜索框的文字
     */
    var searchTitle = ""
    /**
     * The JvmName keeps this method's JVM signature from clashing with the setSearchTitle setter
     * that Kotlin generates for the property above.
     */
    @JvmName("searchTitle") fun setSearchTitle(s: String) { searchTitle = s }
    internal val profilPictureEvent = SingleLiveEvent<String>()
    internal val notifyListEvent = SingleLiveEvent<Void>()
    internal val refreshFinishEvent = SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()
    internal val removeItemEvent = SingleLiveEvent<Int>()
    internal val notifyListItemEvent = SingleLiveEvent<Int>()
    internal val noMoreEvent = SingleLiveEvent<Void>()
    internal val refeshEvent = SingleLiveEvent<String>()
    internal val prodDetailEvent = SingleLiveEvent<ProdBean>()
    internal val storeDetailEvent = SingleLiveEvent<StoreInstanceBean>()
    internal val shareDetailEvent = SingleLiveEvent<ProdBean>()
    internal val toShareEvent = SingleLiveEvent<String>()
    internal val changePriceEvent = SingleLiveEvent<View>()
    internal val toTopEvent = SingleLiveEvent<View>()
    internal val toRemovedProdEvent = SingleLiveEvent<View>()
    internal val toRemovedProdListEvent = SingleLiveEvent<View>()






    /**
     * Starts on the selling tab, matching the initial approve, showStatus and maximumStock values
     * below.
     */
    var selectBtnId  = R.id.rb_selling
    /**
     * 上拉加载更多的文字内容状态
     */
    val loadMoreString = ObservableField<String>("上拉加载更多")

    /**
     * 上拉加载的loading的可见状态
     */
    val loadViewVisibility = ObservableField<Int>(View.GONE)

    /**
     * The positions sent by removeItemEvent and notifyListItemEvent are indexes into this list.
     */
    val prodList = mutableListOf<ProdBean>()

    /**
     * The store header request starts as soon as the ViewModel is built, so storeInstanceBean may
     * still be null when the screen first draws.
     */
    init {
        initStore()
    }

    /**
     * 审批状态：PassApprove通过、PendingApprove待审批，空则不筛选
     */
    var approve = "PassApprove"
    /**
     * 共享状态Yes/No，空则不筛选
     */
    var distributionStatus = ""
    /**
     * 库存（最大库存），小于0则不筛选
     */
    var maximumStock = -1
    /**
     * 是否为显示商品的Yes/No
     */
    var showStatus = "Yes"

    /**
     * The non-null assertion on storeId throws during construction if the preferences hold no
     * store id. The product count shown is newProdCount plus distributionProdCount, so 12 and 5
     * give "17".
     */
    private fun initStore(){
        val storeId = dataRepository.mUserPrefs.storeId!!
        dataRepository.storeInstance(storeId,object :RemoteCallback<StoreInstanceBean>{
            override fun onSuccess(data: StoreInstanceBean, msg: String) {
                storeInstanceBean = data
                storeName.set(data.name)
                prodCounts.set("${data.newProdCount + data.distributionProdCount}")
                follows.set("${data.concernedCount}")
                // The profile picture comes from the stored preferences, not from the fetched
                // store, and no event fires when none is stored.
                if (dataRepository.mUserPrefs.storeProfilePicture != null){
                    profilPictureEvent.value = dataRepository.mUserPrefs.storeProfilePicture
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

    /**
     * Loads the store's picture, or the default store icon when it has none, as a bitmap limited
     * to 100 pixels, then sends a WeChat mini-program card for this store to a chat session.
     * Nothing is sent until the image has loaded, and a failed load only shows a toast.
     */
    fun share2WeChat(api: IWXAPI) {
        if (storeInstanceBean != null) {
            val options: RequestOptions = RequestOptions().override(100)
            Glide.with(getApplication<Application>()).asBitmap().load(storeInstanceBean!!.profilePicture
                    ?: R.mipmap.ic_store_default).apply(options)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                        ) {
                            val webpage = WXMiniProgramObject()
                            webpage.webpageUrl = "http://qcode.store-share.example/storeInfo/?id=${storeInstanceBean!!.id}"
                            webpage.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                            webpage.userName = "YOUR_MINI_PROGRAM_ID"
                            webpage.path = "pages/storeInfo/main?id=${storeInstanceBean!!.id}"
                            val msg = WXMediaMessage(webpage)
                            msg.title = storeInstanceBean!!.name
                            msg.description = "优品商城"
                            // The bitmap is compressed to PNG at full quality into thumbData; the
                            // 100-pixel override above keeps that byte array small.
                            val resized = resource
                            val out = ByteArrayOutputStream()
                            resized.compress(Bitmap.CompressFormat.PNG, 100, out)
                            msg.thumbData = out.toByteArray()
                            val req = SendMessageToWX.Req()
                            req.transaction = buildTransaction("miniProgram")
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            api.sendReq(req)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            toastStringMessage.value = "图片加载失败"
                        }
                    })
        }
    }

    /**
     * Makes a transaction tag from the type plus the current time in milliseconds, so
     * "miniProgram" becomes "miniProgram" followed by that number; a null type gives the bare
     * millisecond count.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }


    /**
     * Restarts the search from page 1. Bumping requestGeneration first makes any loadMore still in
     * flight discard its reply when it arrives.
     */
    fun searchStoreProd(){
        requestGeneration++
        hasMoreData = true
        val map = initSearchMap()
        map["pageNum"] = 1
        dataRepository.getProdPageStoreNeedLogin(map,object :RemoteCallback<ProdPage>{
            override fun onSuccess(data: ProdPage, msg: String) {
                // Page 1 is now loaded, so the next loadMore asks for page 2; the list is replaced
                // rather than appended.
                searchPage = 2
                prodList.clear()
                prodList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()
                // Runs after resetLoadFinish so a short first page still ends paging: 7 records
                // against a page size of 10 sets hasMoreData to false.
                if (data.records.size < pageSize) setLoadNoMore()
            }

            override fun needLogin() {
                refreshFinishEvent.call()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
                refreshFinishEvent.call()
            }


        })
    }

    /**
     * Builds the request as pageNum, pageSize and a nested "data" map; each filter is put in only
     * when set, so an empty string or a negative stock leaves that filter out.
     */
    fun initSearchMap():HashMap<String,Any>{
        val map :HashMap<String,Any> = HashMap()
        val hashData :HashMap<String,Any> = HashMap()

        /**
         * 审核状态，空则不筛选
         */
        if (approve.isNotEmpty()){
            hashData["approve"] = approve
        }
        /**
         * 商品标题
         */
        if (searchTitle.isNotEmpty()){
            hashData["keyword"] = searchTitle
        }
        /**
         * 共享/自己
         */
        when(selectArray.indexOf(selectStr.get()!!)){
            1 -> distributionStatus = "No"
            2 -> distributionStatus = "Yes"
        }
        if (distributionStatus.isNotEmpty()){
            hashData["distributionStatus"] = distributionStatus
        }
        /**
         * 售罄 = 0
         */
        if (maximumStock >= 0){
            hashData["maximumStock"] = maximumStock
        }
        /**
         * 上架/下架
         */
        if (showStatus.isNotEmpty()){
            hashData["showStatus"] = showStatus
        }

        // Uses the current searchPage; searchStoreProd then sets pageNum to 1 itself.
        map["pageNum"] = searchPage
        map["pageSize"] = pageSize
        map["data"] = hashData

        return map
    }

    /**
     * Requests page searchPage with the current filters and appends it to prodList. The generation
     * captured here is compared when the reply arrives, so a reply to a list that has since been
     * refreshed is dropped without touching the list or searchPage.
     */
    fun loadMore(){
        if (hasMoreData) {
            setLoading()
            val generation = requestGeneration
            dataRepository.getProdPageStoreNeedLogin(initSearchMap(), object : RemoteCallback<ProdPage> {
                override fun onSuccess(data: ProdPage, msg: String) {
                    // A stale reply still ends the load-more animation so the list does not stay
                    // stuck in its loading state.
                    if (generation != requestGeneration) {
                        loadMoreFinishEvent.call()
                        return
                    }
                    // With pages = 3, a request for page 3 is appended and searchPage becomes 4; a
                    // later call asking for page 4 lands here and stops paging without adding
                    // anything.
                    if (searchPage > data.pages) {
                        setLoadNoMore()
                        loadMoreFinishEvent.call()
                    } else {
                        searchPage++
                        prodList.addAll(data.records)
                        loadMoreFinishEvent.call()
                        resetLoadFinish()
                    }
                    // Checked on both branches, so a final partial page is appended and then ends
                    // paging in the same reply.
                    if (data.records.size < pageSize) setLoadNoMore()
                }

                override fun needLogin() {
                    loadMoreFinishEvent.call()
                    resetLoadFinish()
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
     * Only the "查看全部" option (index 0) keeps this value, because initSearchMap overwrites
     * distributionStatus for the other two options. The refresh event lets the view trigger a new
     * search.
     */
    fun isMine(isMine:Boolean){
        distributionStatus = if (isMine) "No" else ""
        refeshEvent.call()
    }


    /**
     * Maps each tab id to its filter set and clears the current list; it does not fetch, so the
     * caller has to start a search afterwards. An id not listed here keeps the previous filters.
     */
    fun selectBtn(pos:Int){
        prodList.clear()
        selectBtnId = pos
        when(pos){
            R.id.rb_removed -> {
                approve = ""
                showStatus = "No"
                maximumStock = -1
            }
            R.id.rb_selling -> {
                approve = "PassApprove"
                showStatus = "Yes"
                maximumStock = -1
            }
            R.id.rb_sold -> {
                approve = ""
                showStatus = ""
                maximumStock = 0
            }
            R.id.rb_under_review -> {
                approve = "PendingApprove"
                showStatus = ""
                maximumStock = -1
            }
        }
    }

    /**
     * On success updates the bean's price and the price label inside the given item view, then
     * closes the dialog; a failed call also closes the dialog after showing the error.
     */
    fun changePrice(price:Long,prodBean:ProdBean,view: View,dialogInterface: DialogInterface){
        dataRepository.changePrice(prodBean.id,price,object :RemoteCallback<HttpResponse>{
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "价格修改成功"
                prodBean.price = price.toDouble()
                view.findViewById<TextView>(R.id.tv_item_price)?.text = "￥${price}元"
                dialogInterface.dismiss()
            }

            override fun needLogin() {

            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
                dialogInterface.dismiss()
            }

        })

    }

    /**
     * Shared products (distributionStatus "Yes") go through the delete call, all others through
     * pullOffShelves; both branches close the dialog, show the same success toast and drop the
     * item from prodList.
     */
    fun putOffShelves(prodBean:ProdBean,dialogInterface: DialogInterface){
        if (prodBean.distributionStatus == "Yes") {
            dataRepository.delete(prodBean.id, object : RemoteCallback<HttpResponse> {
                override fun onSuccess(data: HttpResponse, msg: String) {
                    dialogInterface.dismiss()
                    toastStringMessage.value = "下架成功"
                    if (prodList.contains(prodBean)) {
                        // The index is taken before removal so the view receives the position the
                        // item held in the list it is still showing.
                        val removePosition = prodList.indexOf(prodBean)
                        prodList.remove(prodBean)
                        removeItemEvent.setValue(removePosition)
                    }
                }

                override fun needLogin() {
                    dialogInterface.dismiss()
                    toastStringMessage.value = "请重新登录"
                }

                override fun onFail(string: String) {
                    dialogInterface.dismiss()
                    toastStringMessage.value = string
                }

            })
        }else{
            dataRepository.pullOffShelves(prodBean.id,object :RemoteCallback<HttpResponse>{
                override fun onSuccess(data: HttpResponse, msg: String) {
                    dialogInterface.dismiss()
                    toastStringMessage.value = "下架成功"
                    if (prodList.contains(prodBean)) {
                        val removePosition = prodList.indexOf(prodBean)
                        prodList.remove(prodBean)
                        removeItemEvent.setValue(removePosition)
                    }
                }

                override fun needLogin() {
                    dialogInterface.dismiss()
                    toastStringMessage.value = "请重新登录"
                }

                override fun onFail(string: String) {
                    dialogInterface.dismiss()
                    toastStringMessage.value = string
                }

            })
        }
    }

    /**
     * Reports one unit of the product as sold; on success the item is removed from prodList the
     * same way an off-shelf item is.
     */
    fun consume(prodBean:ProdBean,dialogInterface: DialogInterface){
        dataRepository.consume(prodBean.id,1,object :RemoteCallback<HttpResponse>{
            override fun onSuccess(data: HttpResponse, msg: String) {
                dialogInterface.dismiss()
                toastStringMessage.value = "售出成功"
                if (prodList.contains(prodBean)) {
                    val removePosition = prodList.indexOf(prodBean)
                    prodList.remove(prodBean)
                    removeItemEvent.setValue(removePosition)
                }
            }

            override fun needLogin() {
                dialogInterface.dismiss()
                toastStringMessage.value = "请重新登录"
            }

            override fun onFail(string: String) {
                dialogInterface.dismiss()
                toastStringMessage.value = string
            }

        })
    }

    /**
     * The refresh event is sent before the returned stick record is stored on the bean, which
     * deleteStick later relies on.
     */
    fun stick(prodBean: ProdBean){
        dataRepository.stick(prodBean.id,object :RemoteCallback<ProdStick>{
            override fun needLogin() {
                toastStringMessage.value = "请重新登录"
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }

            override fun onSuccess(data: ProdStick, msg: String) {
                refeshEvent.call()
                prodBean.prodStick = data
                toastStringMessage.value = "操作成功"
            }


        })
    }

    fun deleteStick(prodBean:ProdBean){
        // Throws if the product has no stick record; only products stuck through stick, or loaded
        // with one, can be unstuck.
        val prodStick = prodBean.prodStick!!
        dataRepository.deleteStick(prodStick.id,object :RemoteCallback<HttpResponse>{
            override fun needLogin() {
                toastStringMessage.value = "请重新登录"
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }

            override fun onSuccess(data: HttpResponse, msg: String) {
                refeshEvent.call()
                toastStringMessage.value = "操作成功"
            }

        })

    }

    /**
     * On success the product is dropped from the current list and its former position is sent
     * through removeItemEvent.
     */
    fun putOnSale(prodBean:ProdBean){
        dataRepository.putOnSale(prodBean.id,object :RemoteCallback<HttpResponse>{
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "操作成功"
                if (prodList.contains(prodBean)) {
                    val removePosition = prodList.indexOf(prodBean)
                    prodList.remove(prodBean)
                    removeItemEvent.setValue(removePosition)
                }
            }

            override fun needLogin() {
                toastStringMessage.value = "请重新登录"
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }

        })
    }

    fun delete(prodBean:ProdBean){
        dataRepository.delete(prodBean.id,object :RemoteCallback<HttpResponse>{
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "删除成功"
                if (prodList.contains(prodBean)) {
                    val removePosition = prodList.indexOf(prodBean)
                    prodList.remove(prodBean)
                    removeItemEvent.setValue(removePosition)
                }
            }

            override fun needLogin() {
                toastStringMessage.value = "请重新登录"
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }


        })
    }

    /**
     * Unlike the removal actions, a shared product stays in prodList: its sharedStatus is set to
     * "Yes" and only that row is redrawn.
     */
    fun share(prodBean: ProdBean){
        dataRepository.share(prodBean.id,object :RemoteCallback<HttpResponse>{
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "操作成功"
                prodBean.sharedStatus = "Yes"
                if (prodList.contains(prodBean)) {
                    val removePosition = prodList.indexOf(prodBean)
                    notifyListItemEvent.setValue(removePosition)
                }
            }

            override fun needLogin() {
                toastStringMessage.value = "请重新登录"
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }


        })

    }

    /**
     * A price of -1 stands for a negotiable price: the label then shows the negotiable-price text,
     * while customerPrice still stores the string "-1".
     */
    fun changeCustomerPrice(price:Long,prodBean:ProdBean,view: View,dialogInterface: DialogInterface){
        dataRepository.changeCustomerPrice(prodBean.id,price,object :RemoteCallback<HttpResponse>{
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "价格修改成功"
                prodBean.customerPrice = price.toString()
                view.findViewById<TextView>(R.id.tv_item_price_customer)?.apply {
                    if (price != -1L) {
                        text = "客户价：${price}元"
                    }else{
                        text = "客户价：价格面议"
                    }
                }

                dialogInterface.dismiss()
            }

            override fun needLogin() {

            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
                dialogInterface.dismiss()
            }

        })

    }

}
