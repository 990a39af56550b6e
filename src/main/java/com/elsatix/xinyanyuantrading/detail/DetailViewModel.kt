/*
 * Backs a product detail screen: it loads a hot-product list into list, tracks favorite and
 * store-follow state, publishes a product for distribution, saves product images to the gallery,
 * shares a product to WeChat as a mini-program card, and opens an IM chat with the store owner.
 * Server calls go through dataRepository with a RemoteCallback, and results reach the view through
 * SingleLiveEvent fields, the toast fields of BaseViewModel or the collectedStr observable. The
 * chat path runs onClickImButton, praseImInfo and toChatView, adding getImUserInfo and doImLogin
 * when the IM client is not logged in. It needs targetUserInfo, which is filled only when
 * getStoreInfo calls getUserInfo.
 */
package com.elsatix.xinyanyuantrading.detail

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.DistributionProdInstance
import com.elsatix.basedatamodule.bean.ImUserInfo
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdFavorites
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.bean.UserInfo
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.databinding.ItemDetailStoreFragBinding
import com.elsatix.xinyanyuantrading.nim.ImUserInfoUtil
import com.elsatix.xinyanyuantrading.util.ImageUtil
import com.elsatix.xinyanyuantrading.util.LogUtil
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream

class DetailViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {
    /**
     * The property's own getter already compiles to getDataRepository, so the JvmName keeps this
     * function's JVM signature from clashing with it.
     */
    @JvmName("dataRepository") fun getDataRepository() = dataRepository
    /**
     * Filled only by getMachineList's success callback, which clears it first, so a repeated load
     * replaces the records rather than appending; notifyListEvent follows each refill.
     */
    val list = mutableListOf<ProdBean>()
    internal val notifyListEvent = SingleLiveEvent<Void>()
    internal val detailEvent = SingleLiveEvent<ProdBean>()
    internal val infoDetailEvent = SingleLiveEvent<ProdBean>()
    /**
     * onClickCollected fires this only for an already favorited product; nothing here calls
     * cancelCollect, so the removal is left to whoever observes the event.
     */
    internal val cancleCollectEvent = SingleLiveEvent<ProdBean>()
    internal val clickPhotoEvent = SingleLiveEvent<PhotoBean>()
    internal val clickStoreEvent = SingleLiveEvent<StoreInstanceBean>()
    internal val phoneEvent = SingleLiveEvent<String>()
    internal val putOnSaleSuccessEvent = SingleLiveEvent<Void>()
    internal val shareEvent = SingleLiveEvent<Void>()
    internal val copyTitleEvent = SingleLiveEvent<String>()
    internal val openWechatEvent = SingleLiveEvent<Void>()
    internal val openImEvent = SingleLiveEvent<String>()
    internal val showDialogEvent = SingleLiveEvent<String>()
    internal val showDialogResourceEvent = SingleLiveEvent<Int>()
    internal val hideDialogEvent = SingleLiveEvent<Void>()
    /**
     * Label for the favorite button; addCollect, cancelCollect and isCollected switch it between
     * this not-collected text and the collected text.
     */
    val collectedStr = ObservableField<String>("加入收藏")
    /**
     * Set to true by addCollect and to false by cancelCollect; isCollected updates only the label
     * and leaves this flag as it is.
     */
    var iscollected = false


    /**
     * The list is empty until the hot-product request succeeds; a failure leaves it empty with no
     * message, since onFail does nothing.
     */
    init {
        initList()
        getMachineList()
    }

    /**
     * Entry point of the chat path: it needs a stored IM account and a loaded targetUserInfo. With
     * an account but no target user yet, the click does nothing at all.
     */
    fun onClickImButton() {
        if (!TextUtils.isEmpty(dataRepository.mUserPrefs.userImAccount)) {
            if (targetUserInfo != null) {
                praseImInfo()
            }
        } else {
            toastMessage.value = R.string.error_im
        }
    }

    /**
     * Stores the store owner's profile for the chat path; failures and needLogin are ignored, so
     * targetUserInfo keeps its earlier value, which is null at first.
     */
    internal fun getUserInfo(tuId: String) {
        dataRepository.getTargetUserInfo(tuId, object : RemoteCallback<UserInfo> {
            override fun needLogin() {

            }

            override fun onSuccess(data: UserInfo, msg: String) {
                targetUserInfo = data
            }

            override fun onFail(string: String) {

            }
        })
    }

    /**
     * Payload type of clickPhotoEvent: the image uris plus a chosen position.
     */
    class PhotoBean(var uris: List<Uri>, var posistin: Int)

    fun doImLogin() {
        /**
         * The dialog is hidden before the login call, so a failed login leaves no dialog; it
         * writes a log line and shows error_im.
         */
        hideDialogEvent.call()
        NimUIKit.login(ImUserInfoUtil.getInstance(getApplication()).loginInfo, object : RequestCallback<LoginInfo> {
            override fun onSuccess(p0: LoginInfo?) {
                // Opens chat with the same target id that toChatView sends when the client is
                // already logged in.
                openImEvent.value = targetUserInfo!!.id
            }

            override fun onFailed(p0: Int) {
                LogUtil.d("IM LOGIN FAILED:" + p0)
                toastMessage.value = R.string.error_im
            }

            override fun onException(p0: Throwable?) {
                LogUtil.d("IM LOGIN FAILED:" + p0)
                toastMessage.value = R.string.error_im
            }

        })

    }

    var storeInstanceBean: StoreInstanceBean? = null
    /**
     * Written only by getUserInfo and read with !! by praseImInfo, toChatView and doImLogin, so it
     * must be set before the chat path runs; onClickImButton checks this.
     */
    var targetUserInfo: UserInfo? = null

    private fun getMachineList() {
        dataRepository.getHotProdPage(object : RemoteCallback<ProdPage> {

            override fun needLogin() {

            }

            override fun onSuccess(data: ProdPage, msg: String) {
                // Clearing again here means only the records of the latest response are kept.
                initList()
                list.addAll(data.records)
                notifyListEvent.call()
            }

            override fun onFail(string: String) {

            }
        })
    }

    private fun initList() {
        list.clear()
    }

    /**
     * A product counts as favorited when prodFavorites is set; addCollect and cancelCollect update
     * that field on success, so repeated clicks alternate between adding and asking to remove.
     */
    fun onClickCollected(prodBean: ProdBean) {
        if (prodBean.prodFavorites != null) {
            cancleCollectEvent.value = prodBean
        } else {
            addCollect(prodBean)
        }
    }

    /**
     * Writes the store card straight into the given binding from the callback. storeConcerned
     * picks the follow button's label and handler: null means not followed, so a click calls
     * follow, otherwise it calls cancelFollow. It also calls getUserInfo with the store's tuId,
     * which is how targetUserInfo gets filled for chat.
     */
    fun getStoreInfo(id: String, viewDataBinding: ItemDetailStoreFragBinding) {
        dataRepository.storeInstance(id, object : RemoteCallback<StoreInstanceBean> {
            override fun needLogin() {

            }

            override fun onSuccess(data: StoreInstanceBean, msg: String) {
                viewDataBinding.tvProdCount.text = "${data.newProdCount}"
                viewDataBinding.tvFollow.text = "${data.concernedCount}"
                getUserInfo(data.tuId)
                if (data.storeConcerned == null) {
                    viewDataBinding.btnFollow.text = "关注"
                    viewDataBinding.btnFollow.setOnClickListener { follow(data, viewDataBinding) }
                } else {
                    viewDataBinding.btnFollow.text = "已关注"
                    viewDataBinding.btnFollow.setOnClickListener { cancelFollow(data, viewDataBinding) }
                }

            }

            override fun onFail(string: String) {

                toastStringMessage.value = "获取商店状态失败"
            }
        })
    }

    /**
     * On success the returned follow record is kept on the same bean, because cancelFollow deletes
     * by its id. The button is then wired to cancelFollow, so follow and unfollow alternate on one
     * button without fetching the store again.
     */
    internal fun follow(storeInstanceBean: StoreInstanceBean, viewDataBinding: ItemDetailStoreFragBinding) {
        dataRepository.storeConcerned(storeInstanceBean.id, object : RemoteCallback<StoreInstanceBean.StoreConcerned> {
            override fun needLogin() {

            }

            override fun onSuccess(data: StoreInstanceBean.StoreConcerned, msg: String) {
                storeInstanceBean.storeConcerned = data
                toastStringMessage.value = "关注成功"
                viewDataBinding.btnFollow.text = "已关注"
                viewDataBinding.btnFollow.setOnClickListener { cancelFollow(storeInstanceBean, viewDataBinding) }
            }

            override fun onFail(string: String) {
                toastStringMessage.value = "关注失败"
            }
        })
    }

    /**
     * Needs storeConcerned, set by getStoreInfo's data or by a successful follow; on success it
     * clears it and wires the button back to follow.
     */
    internal fun cancelFollow(storeInstanceBean: StoreInstanceBean, viewDataBinding: ItemDetailStoreFragBinding) {
        dataRepository.deleteStoreConcerned(storeInstanceBean.storeConcerned.id, object : RemoteCallback<HttpResponse> {
            override fun needLogin() {

            }

            override fun onSuccess(data: HttpResponse, msg: String) {
                storeInstanceBean.storeConcerned = null
                toastStringMessage.value = "取消关注成功"
                viewDataBinding.btnFollow.text = "关注"
                viewDataBinding.btnFollow.setOnClickListener { follow(storeInstanceBean, viewDataBinding) }
            }

            override fun onFail(string: String) {
                toastStringMessage.value = "取消关注失败"
            }
        })
    }

    /**
     * On success the returned favorite record is kept on prodBean, since cancelCollect deletes by
     * its id. needLogin routes to the login screen here, while most other calls ignore it.
     */
    fun addCollect(prodBean: ProdBean) {
        dataRepository.addCollect(prodBean.id, object : RemoteCallback<ProdFavorites> {
            override fun needLogin() {
                toLoginView.call()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }

            override fun onSuccess(data: ProdFavorites, msg: String) {
                prodBean.prodFavorites = data
                toastStringMessage.value = "添加收藏成功"
                collectedStr.set("已收藏")
                iscollected = true
            }
        })
    }

    /**
     * Mirror of addCollect: it deletes by prodFavorites.id, so it needs a favorited bean, and on
     * success it nulls the record and resets both the label and the flag.
     */
    fun cancelCollect(prodBean: ProdBean) {
        dataRepository.deleteCollect(prodBean.prodFavorites.id, object : RemoteCallback<HttpResponse> {
            override fun needLogin() {
                toLoginView.call()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }

            override fun onSuccess(data: HttpResponse, msg: String) {
                prodBean.prodFavorites = null
                toastStringMessage.value = "取消收藏成功"
                collectedStr.set("加入收藏")
                iscollected = false
            }
        })
    }

    /**
     * Syncs the label with prodBean's current favorite state without any network call.
     */
    fun isCollected(prodBean: ProdBean) {
        if (prodBean.prodFavorites != null)
            collectedStr.set("已收藏")
        else
            collectedStr.set("加入收藏")
    }

    /**
     * Passes the owner's phone to phoneEvent unchecked; a failure shows a toast and needLogin does
     * nothing.
     */
    fun getOwnerInfo(prodBean: ProdBean) {
        dataRepository.ownerSysUser(prodBean.id, object : RemoteCallback<UserInfo> {
            override fun onSuccess(data: UserInfo, msg: String) {
                phoneEvent.value = data.phone
            }

            override fun onFail(string: String) {
                toastStringMessage.value = "获取手机号失败"
            }

            override fun needLogin() {

            }

        })
    }

    /**
     * distributionId is the product id, price is the product's own price and customerPrice is the
     * given price. A price of -1.0 is sent as the Int -1 rather than a Double, so -1.0 becomes -1
     * while 12.5 stays 12.5. The dialog is dismissed on success and on failure, but not on
     * needLogin.
     */
    fun putOnsale(prodBean: ProdBean, price: Double, dialog: AlertDialog) {
        val map = hashMapOf<String, Any>()
        map.put("distributionId", prodBean.id)
        map.put("price", prodBean.price)
        map.put("customerPrice", if (price == -1.0) -1 else price)
        map.put("showStatus", "Yes")
        dataRepository.distribute(map, object : RemoteCallback<DistributionProdInstance> {
            override fun onSuccess(data: DistributionProdInstance, msg: String) {
                prodBean.distributionProdInstance = data
                // With storeId now equal to the user's store, saveImages later treats this product
                // as the user's own and adds the user's store image.
                prodBean.storeId = dataRepository.mUserPrefs.storeId
                toastStringMessage.value = "上架成功"
                dialog.dismiss()
                putOnSaleSuccessEvent.call()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = "上架失败"
                dialog.dismiss()
            }

            override fun needLogin() {

            }
        })
    }

    /**
     * Loads each url with Glide and writes each bitmap to the gallery on an io thread. The urls
     * are the comma-separated image field plus at most one store image: the user's own store when
     * storeId matches, otherwise the distributing store when distributionProdInstance is set. For
     * example, an image field of a,b,c on a distributed product gives four urls.
     */
    fun saveImages(prodBean: ProdBean) {
        showDialogEvent.value = "图片保存中..."
        val images = prodBean.image.split(",")
        val urls = images.toMutableList()
        if (prodBean.storeId == dataRepository.mUserPrefs.storeId) {
            urls.add(dataRepository.getStoreImageUrl(prodBean.storeId))
        } else {
            if (prodBean.distributionProdInstance != null) {
                urls.add(dataRepository.getStoreImageUrl(prodBean.distributionProdInstance!!.storeId))
            }
        }
        // Both counters are only changed on the main thread: Glide calls onLoadFailed there, and
        // the save result is observed on AndroidSchedulers.mainThread(). With 3 product images
        // plus a store entry, 4 loads start, and the first time the two counters add up to 4 ends
        // the wait.
        var successIndex = 0
        var failIndex = 0
        // completion is counted against every url, store entry included
        for (s in urls) {
            Glide.with(getApplication<Application>()).asBitmap().load(s)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Ends the wait only when this failure is the last load to finish, and the
                        // toast then reports the number of failures; when a success finishes last,
                        // the success branch runs instead.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            failIndex++
                            if (successIndex + failIndex == urls.size) {
                                hideDialogEvent.call()
                                toastStringMessage.value = "图片保存失败 + $failIndex"
                            }
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The save runs in doOnNext, so subscribe is reached only after it
                            // returns; an exception there goes to doOnError and successIndex is
                            // not incremented.
                            Observable.just(resource)
                                    .subscribeOn(Schedulers.io())
                                    .doOnNext { ImageUtil.saveImageToGallery(getApplication(), resource) }
                                    .doOnError { it.printStackTrace() }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        successIndex++
                                        if (successIndex + failIndex == urls.size) {
                                            toastStringMessage.value = "图片保存成功"
                                            // openWechatEvent fires only when the last load to
                                            // finish is a successful save.
                                            openWechatEvent.call()
                                            hideDialogEvent.call()
                                        }
                                    }
                        }
                    })

        }
    }

    /**
     * Shares only the first image as the card's thumbnail: Glide loads it sized to 50 by 50
     * pixels, and it is then PNG-encoded into thumbData.
     */
    fun share2WeChat(prodBean: ProdBean, api: IWXAPI) {
        val image = prodBean.image
        val list = image.split(",")
        val coverImage = list[0]

        val options = RequestOptions().override(50)
        Glide.with(getApplication<Application>()).asBitmap().load(coverImage).apply(options).into(object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                toastStringMessage.value = "图片加载失败"
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val miniProgramObj = WXMiniProgramObject()
                // A distributed product is shared by its distribution instance id, otherwise by
                // the product's own id; the same id goes into both the web link and the
                // mini-program path, which is tagged from=app.
                if (prodBean.distributionProdInstance != null) {
                    miniProgramObj.webpageUrl = "http://share.example/productInfo/?id=" + prodBean.distributionProdInstance!!.id
                    miniProgramObj.path = "pages/productDetails/main?prodId=" + prodBean.distributionProdInstance!!.id + "&from=app"
                } else {
                    miniProgramObj.webpageUrl = "http://share.example/productInfo/?id=" + prodBean.id
                    miniProgramObj.path = "pages/productDetails/main?prodId=" + prodBean.id + "&from=app"
                }

                miniProgramObj.miniprogramType = 0
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
                val msg = WXMediaMessage(miniProgramObj)
                msg.title = prodBean.title
                msg.description = "示例商城"
                val baos = ByteArrayOutputStream()
                resource.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val bitmap = baos.toByteArray()
                msg.thumbData = bitmap
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("miniProgram")
                req.message = msg
                // WXSceneSession sends the card to a chat rather than posting it to Moments.
                req.scene = SendMessageToWX.Req.WXSceneSession

                api.sendReq(req)
            }
        })
    }

    /**
     * Makes a transaction label from the type followed by the current time in milliseconds, such
     * as miniProgram and then the timestamp; a null type gives the timestamp alone.
     */
    private fun buildTransaction(type: String?): String {
        return if ((type == null)) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Decides whether the target user's app supports chat. A non-empty appEdition opens chat at
     * once; otherwise appVersion is used, and its text before the first dot must parse as an
     * integer of 3 or more. For example 3.2.1 gives 3 and opens chat, 2.9 gives 2 and does
     * nothing, and v3.0 throws NumberFormatException and shows error_unsupport_im. A version one
     * character long, such as 4, is rejected before any parsing.
     */
    private fun praseImInfo() {
        if (TextUtils.isEmpty(targetUserInfo!!.appEdition)) {
            if (TextUtils.isEmpty(targetUserInfo!!.appVersion)) {
                toastMessage.value = R.string.error_unsupport_im
            } else {
                val version = targetUserInfo!!.appVersion
                if (version.length > 1) {
                    try {
                        // chat is only opened for a major version of 3 or later
                        if (version.substringBefore('.').toInt() >= 3) {
                            toChatView()
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        toastMessage.value = R.string.error_unsupport_im
                    }

                } else {
                    toastMessage.value = R.string.error_unsupport_im
                }
            }
        } else {
            toChatView()
        }
    }

    /**
     * Sets the message filters, then, if the IM client is already logged in, points the UI kit at
     * the stored account and opens chat; otherwise it fetches IM credentials and logs in first.
     */
    fun toChatView() {
        configIm()
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            NimUIKit.setAccount(dataRepository.mUserPrefs.userImAccount)
            openImEvent.value = targetUserInfo!!.id
        } else {
            getImUserInfo()
        }
    }

    /**
     * Clears the stored IM token and account before the request, so after a failure or a missing
     * info block they stay empty and the next onClickImButton shows error_im. On success it stores
     * the new pair and calls doImLogin, which hides the dialog shown here.
     */
    fun getImUserInfo() {
        showDialogResourceEvent.value = R.string.msg_loging
        dataRepository.mUserPrefs.userImToken = ""
        dataRepository.mUserPrefs.userImAccount = ""
        dataRepository.getImUserInfo(object : RemoteCallback<ImUserInfo> {
            override fun needLogin() {

            }

            override fun onSuccess(data: ImUserInfo, msg: String) {
                if (data.info != null) {
                    dataRepository.mUserPrefs.userImToken = data.info?.token
                    dataRepository.mUserPrefs.userImAccount = data.info?.accid
                    doImLogin()
                } else {
                    hideDialogEvent.call()
                    toastMessage.value = R.string.error_im
                }

            }

            override fun onFail(string: String) {
                hideDialogEvent.call()
                toastStringMessage.value = string
            }
        })
    }


    /**
     * Runs on every toChatView call, so both filters are set again each time; each one returns
     * false whatever the message.
     */
    fun configIm() {
        NimUIKit.setMsgForwardFilter { p0 -> false }
        NimUIKit.setMsgRevokeFilter { p0 -> false }
    }


}
