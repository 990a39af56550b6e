/*
 * Backs the account screen by mirroring login and store state, read through
 * DataRepository.getMUserPrefs(), into observable fields for the layout, and by turning clicks
 * into SingleLiveEvent signals that the view observes to navigate, toast or show dialogs.
 * initLogin fills the header and, when logged in, starts getRoleList, which copies the server's
 * user and store data into the same preferences and then sets isGetRoleList. The auth click and
 * WeChat sharing both wait on that flag. Chat opens at once when the IM client is already logged
 * in; otherwise it goes through getImUserInfo and then doImLogin, and both paths call configIm
 * first.
 */
package com.elsatix.xinyanyuantrading.main.mine

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.ImUserInfo
import com.elsatix.basedatamodule.bean.StoreRoleBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.nim.ImUserInfoUtil
import com.elsatix.xinyanyuantrading.util.LogUtil
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.ByteArrayOutputStream
import java.io.File

class MineViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {

    /**
     * Void events carry no data and are fired with call(); the String, Int and Boolean events
     * below pass their value through setValue.
     */
    internal val openLoginViewEvent = SingleLiveEvent<Void>()
    /**
     * Carries the cached store picture value; initLogin fires it only when that value is not an
     * empty string.
     */
    internal val profilPictureEvent = SingleLiveEvent<String>()
    internal val openFavViewEvent = SingleLiveEvent<Void>()
    internal val openGoodsViewEvent = SingleLiveEvent<Void>()
    internal val openOrdersViewEvent = SingleLiveEvent<Void>()
    internal val openServiceEvent = SingleLiveEvent<Void>()
    internal val openAddrEvent = SingleLiveEvent<Void>()
    internal val openNotificationEvent = SingleLiveEvent<Void>()
    internal val openAuthEvent = SingleLiveEvent<Void>()
    internal val openCompanyAuthEvent = SingleLiveEvent<Void>()
    internal val openAccountEvent = SingleLiveEvent<Void>()
    internal val openStoreEvent = SingleLiveEvent<Void>()
    internal val openFavStoreEvent = SingleLiveEvent<Void>()
    internal val openFankuiEvent = SingleLiveEvent<Void>()
    internal val openSubordinateEvent = SingleLiveEvent<Void>()
    internal val openVisiterEvent = SingleLiveEvent<Void>()
    internal val openChatListEvent = SingleLiveEvent<Void>()
    /**
     * showDialogEvent passes literal text and showDialogResourceEvent a string resource id;
     * hideDialogEvent closes the dialog, and getImUserInfo and doImLogin fire it on each outcome.
     */
    internal val showDialogEvent = SingleLiveEvent<String>()
    internal val showDialogResourceEvent = SingleLiveEvent<Int>()
    internal val hideDialogEvent = SingleLiveEvent<Void>()
    /**
     * Fired with true by initAuth when the preferences mark the user as authenticated; nothing in
     * this class fires false.
     */
    internal val changeBtnEvent = SingleLiveEvent<Boolean>()

    /**
     * Stays false until the first successful getRoleList response and gates onClickAuth and
     * share2WeChat; initLogin and logout do not reset it.
     */
    var isGetRoleList: Boolean = false

    /**
     * Sent as profilePicture by updateProfile and cached on success; no method here assigns it, so
     * it must be set before updateProfile runs.
     */
    var profilePath: String = ""

    internal val addProfileEvent = SingleLiveEvent<String>()
    /**
     * Shows the login-or-register placeholder while logged out; after login it shows the store
     * name, or the phone when the name is empty.
     */
    val userPhone = ObservableField<String>("登录或注册")
    val logOutVisible = ObservableField<Int>(View.VISIBLE)
    val authVisible = ObservableField<Int>(View.GONE)
    val partnerVisible = ObservableField<Int>(View.GONE)
    /**
     * initLogin resets both flags to false on every call.
     */
    var authenticatedUser: Boolean = false
    var storeComingIn: Boolean = false
    val authStr = ObservableField<String>("未认证")

    /**
     * Reads only cached preferences, so for a cached store name "A" and phone "138" the header
     * shows "A", while an empty store name shows "138".
     */
    fun initLogin() {
        authenticatedUser = false
        storeComingIn = false
        if (dataRepository.getMUserPrefs().isLogin()) {
            // The request is asynchronous and its callback never sets userPhone, so the header
            // below uses values cached by an earlier fetch.
            getRoleList()
            logOutVisible.set(View.VISIBLE)
            authVisible.set(View.VISIBLE)
            if (dataRepository.getMUserPrefs().getStoreRealname().isNullOrEmpty()) {
                userPhone.set(dataRepository.getMUserPrefs().getUserPhone())
            } else {
                userPhone.set(dataRepository.getMUserPrefs().getStoreRealname())
            }
            val profileStr = dataRepository.getMUserPrefs().getStoreProfilePicture()
            // An empty string stands for no picture, so the view gets no event rather than a blank
            // load.
            if (profileStr != "") {
                profilPictureEvent.setValue(profileStr)
            }
        } else {
            authVisible.set(View.GONE)
            logOutVisible.set(View.GONE)
            userPhone.set("登录或注册")
        }
    }

    /**
     * Only moves the label to authenticated; when the preference is false the label and button
     * keep their current state.
     */
    fun initAuth() {
        if (dataRepository.getMUserPrefs().isAuth()) {
            authStr.set("已认证")
            changeBtnEvent.setValue(true)
        }
    }

    /**
     * Logged-out users go to login; logged-in users open account info.
     */
    fun onClickHead() {
        if (!dataRepository.getMUserPrefs().isLogin()) {
            openLoginViewEvent.call()
        } else {
            //账户信息
            openAccountEvent.call()
        }
    }

    /**
     * Clears only the login flag and the phone; cached store, role and IM values stay in the
     * preferences, and toLoginView comes from BaseViewModel.
     */
    fun onClickLogout() {
        dataRepository.getMUserPrefs().setLogin(false)
        dataRepository.getMUserPrefs().setUserPhone("")
        userPhone.set("登录或注册")
        logOutVisible.set(View.GONE)
        authVisible.set(View.GONE)
        partnerVisible.set(View.GONE)
        toLoginView.call()
    }

    fun onClickFav() {
        openFavViewEvent.call()
    }

    fun onClickGoods() {
        openGoodsViewEvent.call()
    }

    fun onClickOrders() {
        openOrdersViewEvent.call()
    }

    fun onClickService() {
        openServiceEvent.call()
    }

    fun onClickNotification() {
        openNotificationEvent.call()
    }

    fun onClickAddr() {
        openAddrEvent.call()
    }

    fun onClickStore() {
        openStoreEvent.call()
    }

    fun onClickFavStore() {
        openFavStoreEvent.call()
    }

    fun onClickFankui() {
        openFankuiEvent.call()
    }

    fun onClickSubordinate() {
        openSubordinateEvent.call()
    }

    fun onClickVisiter() {
        openVisiterEvent.call()
    }

    fun onClickChatList() {
        // When the client is already logged in, the cached IM account is registered with the UI
        // kit and the chat list opens; otherwise a fresh IM token is fetched first.
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            NimUIKit.setAccount(dataRepository.getMUserPrefs().getUserImAccount())
            configIm()
            openChatListEvent.call()
        } else {
            getImUserInfo()
        }
    }

    fun onClickAuth() {
        // Acts only after the role list has loaded and only when the label equals the
        // unauthenticated text, so the pending and authenticated states ignore the click.
        if (isGetRoleList) {
            if (authStr.get() == "未认证") {
                openCompanyAuthEvent.call()
            }
        }
    }

    /**
     * Fetches the user's roles and store, caches them in the preferences and updates authStr and
     * partnerVisible; needLogin and onFail leave all state, including isGetRoleList, unchanged.
     */
    fun getRoleList() {
        dataRepository.getUserStoreRole(object : RemoteCallback<StoreRoleBean> {
            override fun onSuccess(data: StoreRoleBean, msg: String) {

                // Each profile field is written only when non-null, so a missing field keeps the
                // value cached from an earlier fetch.
                if (data.getSysUser() != null) {
                    //save mobile
                    dataRepository.getMUserPrefs().setUserPhone(data.getSysUser().getPhone())
                    dataRepository.getMUserPrefs().setUserId(data.getSysUser().getId())
                    if (data.getSysUser().getProfilePicture() != null) {
                        dataRepository.getMUserPrefs()
                            .setProfilePicture(data.getSysUser().getProfilePicture())
                    }
                    if (data.getSysUser().getNickname() != null) {
                        dataRepository.getMUserPrefs().setUserNickname(data.getSysUser().getNickname())
                    }
                    if (data.getSysUser().getRealName() != null) {
                        dataRepository.getMUserPrefs().setUserRealname(data.getSysUser().getRealName())
                    }
                    if (data.getSysUser().getGender() != null) {
                        dataRepository.getMUserPrefs().setUserSex(data.getSysUser().getGender())
                    }
                    if (data.getSysUser().getProvince() != null) {
                        dataRepository.getMUserPrefs()
                            .setUserProvince(data.getSysUser().getProvince())
                    }
                    if (data.getSysUser().getCity() != null) {
                        dataRepository.getMUserPrefs().setUserCity(data.getSysUser().getCity())
                    }
                    if (data.getSysUser().getDistrict() != null) {
                        dataRepository.getMUserPrefs()
                            .setUserDistrict(data.getSysUser().getDistrict())
                    }
                    if (data.getStoreInstance() != null) {
                        dataRepository.getMUserPrefs()
                            .setTuiId(data.getStoreInstance().getTuId())
                    }

                    // Sets the user-level auth flag, which the store block below overwrites
                    // whenever a store instance is present.
                    dataRepository.getMUserPrefs()
                        .setAuth(data.getSysUser().getAuthenticationStatus() == "Yes")
                }

                // Store status decides the label: "Yes" means authenticated; otherwise a pending
                // settlement request shows the in-progress text in place of the unauthenticated
                // one.
                if (data.getStoreInstance() != null) {
                    if (data.getStoreInstance().getAuthenticationStatus() == "Yes") {
                        dataRepository.getMUserPrefs().setAuth(true)
                        authStr.set("已认证")
                    } else {
                        dataRepository.getMUserPrefs().setAuth(false)
                        authStr.set("未认证")
                        if (data.getPendingApproveStoreSettled() != null) {
                            authStr.set("认证中")
                        }
                    }

                    // The store id is saved only together with a non-null name, so a store without
                    // a name keeps whatever id was cached before.
                    if (data.getStoreInstance().getName() != null) {
                        dataRepository.getMUserPrefs()
                            .setStoreRealname(data.getStoreInstance().getName())
                        dataRepository.getMUserPrefs()
                            .setStoreId(data.getStoreInstance().getId())
                    }

                    if (data.getStoreInstance().getProfilePicture() != null) {
                        dataRepository.getMUserPrefs()
                            .setStoreProfilePicture(data.getStoreInstance().getProfilePicture())
                    } else {
                        // Reset to an empty string so initLogin skips the picture event for a
                        // store without a picture.
                        dataRepository.getMUserPrefs().setStoreProfilePicture("")
                    }
                } else {
                    // Without a store, name and id are cleared, so initLogin falls back to the
                    // phone; the store picture preference is left as it was.
                    dataRepository.getMUserPrefs().setStoreRealname("")
                    dataRepository.getMUserPrefs().setStoreId("")
                }

                // Set even when getSysUser() is null, because the response itself arrived.
                isGetRoleList = true
                partnerVisible.set(View.GONE)
                for (item in data.getSysRoleList()) {
                    // Partner visibility is reset above and switches to VISIBLE only for a
                    // partner role. It also decides whether the shared link is a personal
                    // register link or the plain download page.
                    if (item.getRoleName() == "partner") {
                        partnerVisible.set(View.VISIBLE)
                    }
                }
            }

            override fun needLogin() {
            }

            override fun onFail(string: String) {
            }
        })
    }

    fun addProfile(path: String) {
        toUploadImage(path)
    }


    private fun toUploadImage(path: String) {
        showDialogEvent.setValue("正在上传...")
        // UploadImageCallback receives this view model and the local path.
        dataRepository.getImageObjectKey(UploadImageCallback(this, path))
    }

    /**
     * Builds a directory path under external storage with a trailing slash, creates it with any
     * missing parents, and returns the path string.
     */
    fun getPath(): String {
        val path = Environment.getExternalStorageDirectory().toString() + "/Luban/image/"
        val file = File(path)
        file.mkdirs()
        return path
    }

    /**
     * path is the local image handed back to the view, while profilePath is the value sent to the
     * server and cached once the request succeeds.
     */
    fun updateProfile(path: String) {
        val map = HashMap<String, Any>()
        // The !! requires a cached store id; a null id throws before any request is made.
        map.put("id", dataRepository.getMUserPrefs().getStoreId()!!)
        map.put("profilePicture", profilePath)
        dataRepository.putStoreInstance(map, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                addProfileEvent.setValue(path)
                dataRepository.getMUserPrefs().setStoreProfilePicture(profilePath)
                getToastStringMessage().setValue("上传成功")
            }

            override fun needLogin() {

            }

            override fun onFail(string: String) {
                getToastStringMessage().setValue("上传失败")
            }

        })
    }

    private fun praseAuth() {
        if (!authenticatedUser && !storeComingIn) {
            authStr.set("申请认证")
        } else if (authenticatedUser && !storeComingIn) {
            authStr.set("升级为商家认证")
        } else if (storeComingIn) {
            authStr.set("已完成认证")
        }
        isGetRoleList = true
    }

    //微信

    fun share2WeChat(api: IWXAPI, scene: Int) {
        //构建应用程序微信分享回调
        if (isGetRoleList) {
            // override(100) asks Glide for a 100 by 100 bitmap, which keeps the thumbnail small;
            // the store picture cached by getRoleList is the source.
            val requestOptionsProfile = RequestOptions().override(100)
            Glide.with(getApplication<Application>())
                .asBitmap()
                .load(dataRepository.getMUserPrefs().getStoreProfilePicture())
                .apply(requestOptionsProfile)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        //创建网页对象
                        val webpage = WXWebpageObject()
                        if (partnerVisible.get() == View.VISIBLE) {
                            webpage.webpageUrl =
                                "http://h5.shop.example/#/phone/register/" + dataRepository.getMUserPrefs()
                                    .getUserId()
                        } else {
                            webpage.webpageUrl = "http://h5.shop.example/#/phone/appDownload"

                        }

                        //构造WXMediaMessage对象
                        val msg = WXMediaMessage(webpage)
                        msg.title = "注塑机货源共享平台，快速提升销量，已经有1000家同行入住"
                        msg.description = "示例平台"

                        val bos = ByteArrayOutputStream()
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        resource.compress(Bitmap.CompressFormat.PNG, 100, bos)
                        msg.thumbData = bos.toByteArray()


                        //构造请求信息
                        val req = SendMessageToWX.Req()
                        // Each request gets a distinct transaction string made from the type plus
                        // the current milliseconds.
                        req.transaction = buildTransaction("webpage")
                        req.message = msg
                        req.scene = scene

                        //发起请求
                        api.sendReq(req)
                    }

                    // When the picture cannot load, for example because the cached value is empty,
                    // the same message is built with the bundled default head icon as its
                    // thumbnail.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        val webpage = WXWebpageObject()

                        if (partnerVisible.get() == View.VISIBLE) {
                            webpage.webpageUrl =
                                "http://h5.shop.example/#/phone/register/" + dataRepository.getMUserPrefs()
                                    .getUserId()
                        } else {
                            webpage.webpageUrl = "http://h5.shop.example/#/phone/appDownload"

                        }

                        //构造WXMediaMessage对象
                        val msg = WXMediaMessage(webpage)
                        msg.title = "注塑机货源共享平台，快速提升销量，已经有1000家同行入住"
                        msg.description = "示例平台"

                        val bos = ByteArrayOutputStream()
                        BitmapFactory.decodeResource(
                            getApplication<Application>().getResources(),
                            R.mipmap.ic_head_normal
                        ).compress(Bitmap.CompressFormat.PNG, 100, bos)
                        msg.thumbData = bos.toByteArray()


                        //构造请求信息
                        val req = SendMessageToWX.Req()
                        req.transaction = buildTransaction("webpage")
                        req.message = msg
                        req.scene = scene

                        //发起请求
                        api.sendReq(req)
                    }
                })
        } else {
            // Sharing waits for the role list, because the partner check picks the link.
            getToastStringMessage().setValue("正在获取用户权限")
        }

    }

    /**
     * Appends the current milliseconds to the type: at 123 ms, "webpage" gives "webpage123", and a
     * null type gives "123".
     */
    private fun buildTransaction(type: String?): String? {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    fun getImUserInfo() {
        showDialogResourceEvent.setValue(R.string.msg_loging)
        // The cached token and account are cleared before the request, so a failed fetch leaves
        // them empty.
        dataRepository.getMUserPrefs().setUserImToken("")
        dataRepository.getMUserPrefs().setUserImAccount("")
        dataRepository.getImUserInfo(object : RemoteCallback<ImUserInfo> {
            override fun onSuccess(data: ImUserInfo, msg: String) {
                // A response without info hides the dialog and shows the IM error instead of
                // attempting login.
                if (data.getInfo() != null) {
                    dataRepository.getMUserPrefs().setUserImToken(data.getInfo().getToken())
                    dataRepository.getMUserPrefs().setUserImAccount(data.getInfo().getAccid())
                    doImLogin()
                } else {
                    hideDialogEvent.call()
                    toastMessage.setValue(R.string.error_im)
                }
            }

            // A session that needs login closes the dialog and sends the user to the login screen.
            override fun needLogin() {
                hideDialogEvent.call()
                toLoginView.call()
            }

            override fun onFail(string: String) {
                hideDialogEvent.call()
                getToastStringMessage().setValue(string)
            }

        })
    }

    /**
     * Called after getImUserInfo has cached the new token and account; the dialog is hidden before
     * login starts, so no dialog is shown while the UI kit logs in.
     */
    fun doImLogin() {
        hideDialogEvent.call()
        NimUIKit.login(
            ImUserInfoUtil.getInstance(getApplication()).getLoginInfo(),
            object : RequestCallback<LoginInfo> {
                // On success the filters are installed before the chat list opens, the same order
                // as the already-logged-in path.
                override fun onSuccess(p0: LoginInfo?) {
                    configIm()
                    openChatListEvent.call()
                }

                // Failure codes and exceptions are only logged and shown as the IM error toast; no
                // retry is made.
                override fun onFailed(p0: Int) {
                    LogUtil.d("IM LOGIN FAILED:$p0")
                    toastMessage.setValue(R.string.error_im)
                }

                override fun onException(p0: Throwable?) {
                    LogUtil.d("IM LOGIN FAILED:$p0")
                    toastMessage.setValue(R.string.error_im)
                }

            })
    }

    /**
     * Installs the message forward and revoke filters in the UI kit; both chat-opening paths call
     * this before opening the chat list.
     */
    fun configIm() {
        NimUIKit.setMsgForwardFilter(ConfigImForwardFilter)
        NimUIKit.setMsgRevokeFilter(ConfigImRevokeFilter)
    }

}
