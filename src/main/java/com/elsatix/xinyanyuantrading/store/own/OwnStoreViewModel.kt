/*
 * Backs the own-store screen. On creation it loads the store's summary into observable fields,
 * then pages the store's products into prodList using filters set by selectBtn and selectStr.
 * searchStoreProd restarts at page 1 and replaces the list, while loadMore appends the next page;
 * both build their request through initSearchMap from the shared filter fields and searchPage.
 * Per-product actions (price change, removal, sale, pinning, sharing) call DataRepository and
 * report back through toastStringMessage and one-shot events such as removeItemEvent, so the view
 * updates single rows by index instead of reloading. share2WeChat loads the store picture with
 * Glide and sends it as a WeChat mini program card.
 */
package com.elsatix.xinyanyuantrading.store.own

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

class OwnStoreViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {

    /**
     * Null until the initStore request succeeds, and share2WeChat does nothing while it is null.
     */
    var storeInstanceBean: StoreInstanceBean? = null
    /**
     * Shown product count, set in initStore to newProdCount plus distributionProdCount: e.g. 3 and
     * 5 give "8".
     */
    val prodCounts = ObservableField("0")
    val follows = ObservableField("0")
    val storeName = ObservableField("")

    /**
     * Current visibility filter. initSearchMap calls get()!! on it, so it must never be null, and
     * it derives distributionStatus from its position in selectArray.
     */
    val selectStr = ObservableField("查看全部")
    val selectArray = arrayOf("查看全部", "仅看自己", "仅看共享")
    val selectPriceArray = arrayOf("修改同行价", "修改客户价")

    /**
     * Rows requested per page. A page with fewer rows than this is taken as the last one.
     */
    private val pageSize = 10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration = 0
    /**
     * Next page that loadMore will request. searchStoreProd sets it to 2 once page 1 arrives, and
     * loadMore advances it after each appended page.
     */
    var searchPage = 1
    /**
     * Cleared only by setLoadNoMore and set again only by searchStoreProd, so after the last page
     * loadMore stays idle until a refresh.
     */
    var hasMoreData = true

    internal val profilPictureEvent = SingleLiveEvent<String>()
    internal val notifyListEvent = SingleLiveEvent<Void>()
    internal val refreshFinishEvent = SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()
    /**
     * Carries the list index a product had before it was removed from prodList, so the adapter can
     * drop just that row.
     */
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
     * Id of the selected status tab. selectBtn sets it together with the approve, showStatus and
     * maximumStock filters.
     */
    var selectBtnId = R.id.rb_selling
    var approve: String = ""
    var distributionStatus: String = ""
    /**
     * A negative value means no stock filter. initSearchMap sends it only when it is zero or more.
     */
    var maximumStock: Int = -1
    var showStatus: String = ""

    val loadMoreString = ObservableField("上拉加载更多")
    val loadViewVisibility = ObservableField<Int>(View.GONE)

    /**
     * Backing list for the view's adapter. A refresh replaces its contents, load more appends to
     * it, and the action callbacks shrink it, all reported through events rather than a new list.
     */
    val prodList: MutableList<ProdBean> = mutableListOf()

    /**
     * Returns the footer to its idle hint after a page loads or a request fails.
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
     * Shows the end-of-list text and disables loadMore until searchStoreProd runs again.
     */
    private fun setLoadNoMore() {
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData = false
    }

    /**
     * The store summary is requested as soon as the view model is built, so the header fields fill
     * without any call from the view.
     */
    init {
        initStore()
    }

    private fun initStore() {
        // storeId!! throws if no store id is stored, so this view model may only be built for a
        // user who has a store.
        dataRepository.storeInstance(dataRepository.mUserPrefs.storeId!!, object : RemoteCallback<StoreInstanceBean> {
            override fun onSuccess(data: StoreInstanceBean, msg: String) {
                storeInstanceBean = data
                storeName.set(data.name)
                prodCounts.set((data.newProdCount + data.distributionProdCount).toString())
                follows.set(data.concernedCount.toString())

                // The header picture comes from the stored preference, not from the returned store
                // data. No event fires when the preference is null.
                if (dataRepository.mUserPrefs.storeProfilePicture != null)
                    profilPictureEvent.value = dataRepository.mUserPrefs.storeProfilePicture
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
     * Acts only once the store has loaded. The picture, or the default store icon when
     * profilePicture is null, is fetched at 100 pixels. The message is sent from Glide's ready
     * callback, so nothing is sent if the image fails to load.
     */
    fun share2WeChat(api: IWXAPI) {
        if (storeInstanceBean != null) {
            Glide.with(getApplication<Application>())
                    .asBitmap()
                    .load(storeInstanceBean!!.profilePicture ?: R.mipmap.ic_store_default)
                    .apply(RequestOptions().override(100))
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val miniProgramObj = WXMiniProgramObject()
                            miniProgramObj.webpageUrl = "http://qcode.store-share.example/storeInfo/?id=${storeInstanceBean!!.id}" // 兼容低版本的网页链接
                            miniProgramObj.miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
                            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"     // 小程序原始id
                            miniProgramObj.path = "pages/storeInfo/main?id=${storeInstanceBean!!.id}&from=app"            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                            val msg = WXMediaMessage(miniProgramObj)
                            msg.title = storeInstanceBean!!.name                    // 小程序消息title
                            msg.description = "示例商城"               // 小程序消息desc
                            val stream = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value of 100 has no effect; the
                            // small 100-pixel bitmap is what keeps the byte count down.
                            resource.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            msg.thumbData = stream.toByteArray()    // 小程序消息封面图片，小于128k

                            val req = SendMessageToWX.Req()
                            req.transaction = buildTransaction("miniProgram")
                            req.message = msg
                            req.scene = 0    // 目前只支持会话
                            api.sendReq(req)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            toastStringMessage.value = "图片加载失败"
                        }

                    })
        }
    }

    /**
     * Gives each request a distinct id: type followed by the current time in milliseconds, e.g.
     * "miniProgram" plus digits, or the time alone when type is null.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Reloads from page 1 with the current filters and, on success, replaces prodList wholesale.
     * Bumping requestGeneration first means a load-more response still in flight is discarded
     * rather than appended to the new list.
     */
    fun searchStoreProd() {
        requestGeneration++
        // initSearchMap reads searchPage, so page 1 is set in the map here. A refresh therefore
        // always requests page 1, and searchPage is left as it is until page 1 has loaded.
        hasMoreData = true
        val searchMap = initSearchMap()
        searchMap["pageNum"] = 1

        dataRepository.getProdPageStoreNeedLogin(searchMap, object : RemoteCallback<ProdPage> {
            override fun onSuccess(data: ProdPage, msg: String) {
                searchPage = 2

                prodList.clear()
                prodList.addAll(data.records)
                refreshFinishEvent.call()
                resetLoadFinish()

                // E.g. a first page of 10 rows leaves hasMoreData true, while a page of 7 calls
                // setLoadNoMore at once.
                if (data.records.size < pageSize) {
                    setLoadNoMore()
                }
            }

            // Stops only the refresh spinner here; there is no toast and no login navigation.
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
     * Builds the paging request with pageNum and pageSize at the top level and the filters under
     * "data". Each filter is left out when it is empty or negative, e.g. the sold tab sends only
     * maximumStock 0 plus any distribution filter.
     */
    fun initSearchMap(): HashMap<String, Any> {
        val searchMap: HashMap<String, Any> = hashMapOf()
        val searchDataMap: HashMap<String, Any> = hashMapOf()
        if (approve.isNotEmpty()) {
            searchDataMap["approve"] = approve
        }
        // 按筛选项（查看全部 / 仅看自己 / 仅看共享）设置分发状态
        distributionStatus = when (selectArray.indexOf(selectStr.get()!!)) {
            0->""
            1->"No"
            2->"Yes"
            else->distributionStatus
        }
        if (distributionStatus.isNotEmpty()) {
            searchDataMap["distributionStatus"] = distributionStatus
        }
        if (maximumStock >= 0) {
            searchDataMap["maximumStock"] = maximumStock
        }
        if (showStatus.isNotEmpty()) {
            searchDataMap["showStatus"] = showStatus
        }

        searchMap["pageNum"] = searchPage
        searchMap["pageSize"] = pageSize
        searchMap["data"] = searchDataMap
        return searchMap
    }

    /**
     * Appends the page numbered searchPage. The generation captured here is compared when the
     * response returns, and on a mismatch the callback only ends the footer spinner.
     */
    fun loadMore() {
        if (hasMoreData) {
            setLoading()
            val generation = requestGeneration

            dataRepository.getProdPageStoreNeedLogin(initSearchMap(), object : RemoteCallback<ProdPage> {
                override fun onSuccess(data: ProdPage, msg: String) {
                    if (generation != requestGeneration) {
                        loadMoreFinishEvent.call()
                        return
                    }
                    // A searchPage beyond the server's page count means nothing is left: e.g. with
                    // pages = 3 and searchPage = 4, paging ends without touching the list.
                    if (searchPage > data.pages) {
                        loadMoreFinishEvent.call()
                        setLoadNoMore()
                    } else {
                        searchPage++
                        prodList.addAll(data.records)
                        loadMoreFinishEvent.call()
                        resetLoadFinish()
                    }

                    // A short page also ends paging, even though its rows were just appended: e.g.
                    // 4 rows with pageSize 10 are added, then the end text is shown.
                    if (data.records.size < pageSize) {
                        setLoadNoMore()
                    }
                }

                // Failures keep hasMoreData and searchPage unchanged, so the next pull requests
                // the same page again.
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
     * Sets distributionStatus and asks the view to refresh. The value reaches the request only if
     * initSearchMap does not replace it from selectStr.
     */
    fun isMine(b: Boolean) {
        distributionStatus = when(b) {
            true -> "No"
            false -> ""
        }
        refeshEvent.call()
    }

    /**
     * Switches the status tab: clears prodList and sets the filters, but sends no request itself,
     * so the view must trigger a refresh afterwards. An id not listed here keeps the previous
     * filters.
     */
    fun selectBtn(pos: Int) {
        prodList.clear()
        selectBtnId = pos
        when (pos) {
            R.id.rb_under_review -> {
                approve = "PendingApprove"
                showStatus = ""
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
            R.id.rb_removed -> {
                approve = ""
                showStatus = "No"
                maximumStock = -1
            }
        }
    }

    /**
     * On success, updates the product's price and the row's price text in place, showing the
     * negotiable text when price is -1. The dialog is closed on success and on failure.
     */
    fun changePrice(price: Long, prodBean: ProdBean, view: View, dialogInterface: DialogInterface) {
        dataRepository.changePrice(prodBean.id, price, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "价格修改成功"
                prodBean.price = price.toDouble()

                val textView = view.findViewById<TextView>(R.id.tv_item_price)
                if (textView != null) {
                    if (price != -1L) {
                        textView.text = "同行价：${price}元"
                    } else {
                        textView.text = "同行价：价格面议"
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

    /**
     * Same flow as changePrice, but for the customer price, which is stored on the product as a
     * string.
     */
    fun changeCustomerPrice(price: Long, prodBean: ProdBean, view: View, dialogInterface: DialogInterface) {
        dataRepository.changeCustomerPrice(prodBean.id, price, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "价格修改成功"
                prodBean.customerPrice = price.toString()

                val textView = view.findViewById<TextView>(R.id.tv_item_price_customer)
                if (textView != null) {
                    if (price != -1L) {
                        textView.text = "客户价：${price}元"
                    } else {
                        textView.text = "客户价：价格面议"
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


    /**
     * Shared products (distributionStatus "Yes") are deleted and all others are pulled off
     * shelves. Both paths close the dialog first and, on success, remove the row.
     */
    fun putOffShelves(prodBean: ProdBean, dialogInterface: DialogInterface) {
        if(prodBean.distributionStatus=="Yes"){
            dataRepository.delete(prodBean.id, object : RemoteCallback<HttpResponse> {
                override fun onSuccess(data: HttpResponse, msg: String) {
                    dialogInterface.dismiss()
                    toastStringMessage.value = "下架成功"

                    // The index is read before removal so that removeItemEvent carries the row's
                    // old position. The lookup relies on ProdBean equality, and no event fires if
                    // the product is no longer listed, e.g. after a refresh.
                    if (prodList.contains(prodBean)) {
                        val index = prodList.indexOf(prodBean)
                        prodList.remove(prodBean)
                        removeItemEvent.value = index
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
            dataRepository.pullOffShelves(prodBean.id, object : RemoteCallback<HttpResponse> {
                override fun onSuccess(data: HttpResponse, msg: String) {
                    dialogInterface.dismiss()
                    toastStringMessage.value = "下架成功"

                    if (prodList.contains(prodBean)) {
                        val index = prodList.indexOf(prodBean)
                        prodList.remove(prodBean)
                        removeItemEvent.value = index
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
     * On success, the sold product leaves prodList the same way it does in putOffShelves.
     */
    fun consume(prodBean: ProdBean, dialogInterface: DialogInterface) {
        dataRepository.consume(prodBean.id, 1, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                dialogInterface.dismiss()
                toastStringMessage.value = "售出成功"

                if (prodList.contains(prodBean)) {
                    val index = prodList.indexOf(prodBean)
                    prodList.remove(prodBean)
                    removeItemEvent.value = index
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
     * The view is asked to refresh rather than update one row. The returned pin record is stored
     * on the product, where deleteStick reads its id.
     */
    fun stick(prodBean: ProdBean) {
        dataRepository.stick(prodBean.id, object : RemoteCallback<ProdStick> {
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

    fun deleteStick(prodBean: ProdBean) {
        // Uses the pin record's id, not the product id.
        dataRepository.deleteStick(prodBean.prodStick.id, object : RemoteCallback<HttpResponse> {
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
     * On success, the product is removed from prodList and its old index is sent through
     * removeItemEvent.
     */
    fun putOnSale(prodBean: ProdBean) {
        dataRepository.putOnSale(prodBean.id, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "操作成功"

                if (prodList.contains(prodBean)) {
                    val index = prodList.indexOf(prodBean)
                    prodList.remove(prodBean)
                    removeItemEvent.value = index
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
     * Same removal flow as putOnSale, with no dialog to close.
     */
    fun delete(prodBean: ProdBean) {
        dataRepository.delete(prodBean.id, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "删除成功"

                if (prodList.contains(prodBean)) {
                    val index = prodList.indexOf(prodBean)
                    prodList.remove(prodBean)
                    removeItemEvent.value = index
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
     * The product stays listed: only its sharedStatus changes, and notifyListItemEvent redraws
     * that row by its index.
     */
    fun share(prodBean: ProdBean) {
        dataRepository.share(prodBean.id, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "操作成功"

                prodBean.sharedStatus = "Yes"
                if (prodList.contains(prodBean)) {
                    val index = prodList.indexOf(prodBean)
                    notifyListItemEvent.value = index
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

}
