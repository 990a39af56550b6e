/*
 * Shared base for screen view models: it holds event objects for toasts, login redirects, closing
 * a view and product detail, and wraps a few repository calls. Building any subclass runs
 * checkUserInfo once. For a logged-in user whose isNeedUserInfo flag is false, checkUserInfo
 * fetches the store role, copies user and store fields into mUserPrefs, and then sets the flag.
 * getProdbean sends a fetched product to detailView, or the error text to toastStringMessage.
 * checkAppVersion records the app version only while the NIM client is not logged in.
 */
package com.elsatix.xinyanyuantrading.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.StoreRoleBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.DetailViewEvent
import com.elsatix.xinyanyuantrading.FinishViewEvent
import com.elsatix.xinyanyuantrading.ToLoginViewEvent
import com.elsatix.xinyanyuantrading.ToastMessage
import com.elsatix.xinyanyuantrading.ToastStringMessage
import com.elsatix.xinyanyuantrading.util.Utilities
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode

abstract class BaseViewModel (
    private val dataRepository: DataRepository,
    application: Application
) : AndroidViewModel(application){
    /**
     * Only subclasses can replace these holders; other code can only read them.
     */
    var toastMessage = ToastMessage()
        protected set
    var toastStringMessage = ToastStringMessage()
        protected set
    @JvmName("toastStringMessage") fun getToastStringMessage() = toastStringMessage
    var toLoginView = ToLoginViewEvent()
        protected set
    var finishView = FinishViewEvent()
        protected set
    var detailView = DetailViewEvent()
        protected set

    /**
     * This runs in base construction, before subclass initializers, so checkUserInfo must rely
     * only on dataRepository.
     */
    init {
        checkUserInfo()
    }

    fun getProdbean(prodId: String){
        dataRepository.getProdBean(prodId,object : RemoteCallback<ProdBean> {
            override fun onSuccess(data: ProdBean, msg: String) {
                detailView.setValue(data)
            }
            // A login-required reply is ignored here, so no event fires.
            override fun needLogin() {
            }
            override fun onFail(string: String) {
                toastStringMessage.setValue(string)
            }

        })
    }

    private fun checkUserInfo(){
        // Logged-out users never fetch. Once isNeedUserInfo is set true below, later constructions
        // skip the call.
        if (!dataRepository.isNeedUserInfo && dataRepository.mUserPrefs.isLogin){
            dataRepository.getUserStoreRole(object : RemoteCallback<StoreRoleBean> {
                override fun onSuccess(data: StoreRoleBean, msg: String) {
                   data.let {
                       // Nullable profile fields overwrite prefs only when non-null, so otherwise
                       // the earlier stored values remain.
                       if (it.sysUser != null){
                           val sysUser = it.sysUser?.apply {
                               dataRepository.mUserPrefs.userPhone = phone
                               dataRepository.mUserPrefs.userId = id
                               profilePicture?.let {
                                   dataRepository.mUserPrefs.profilePicture = profilePicture
                               }
                               nickname?.let {
                                   dataRepository.mUserPrefs.userNickname = nickname
                               }
                               realName?.let {
                                   dataRepository.mUserPrefs.userRealname = realName
                               }
                               gender?.let { dataRepository.mUserPrefs.userSex = gender }
                               province?.let { dataRepository.mUserPrefs.userProvince = province }
                               city?.let { dataRepository.mUserPrefs.userCity = city }
                               district?.let { dataRepository.mUserPrefs.userDistrict = district }
                           }
                           it.storeInstance?.let {
                               dataRepository.mUserPrefs.tuiId = it.tuId
                           }
                           // isAuth is true only when the value is exactly "Yes".
                           dataRepository.mUserPrefs.isAuth = sysUser?.authenticationStatus == "Yes"
                       }

                       // A store's authentication status takes precedence over the user's
                       it.storeInstance?.let {store->
                           dataRepository.mUserPrefs.isAuth = store.authenticationStatus == "Yes"
                           // storeId is written only alongside a non-null store name.
                           store.name?.let {
                               dataRepository.mUserPrefs.storeRealname = it
                               dataRepository.mUserPrefs.storeId = store.id
                           }
                           store.profilePicture?.let {
                               dataRepository.mUserPrefs.storeProfilePicture = store.profilePicture
                           }?: let {
                               dataRepository.mUserPrefs.storeProfilePicture = ""
                           }
                       }?:let {
                           dataRepository.mUserPrefs.storeRealname = ""
                           dataRepository.mUserPrefs.storeId = ""
                       }
                       // The flag is set even when both sysUser and storeInstance are null.
                       // Failure or needLogin leaves it false, so a later construction tries
                       // again.
                       dataRepository.isNeedUserInfo = true
                   }
                }

                override fun needLogin() {

                }

                override fun onFail(string: String) {
                }
            })

        }
    }

    protected fun checkAppVersion(){
        var version = Utilities.getAppVersionName(getApplication())
        var code = StatusCode.LOGINED
        // The app version pref is updated only after loginRecord succeeds, and failures are
        // silently dropped.
        if (NIMClient.getStatus() != code){
            dataRepository.loginRecord(version,object :
                RemoteCallback<HttpResponse> {
                override fun onSuccess(data: HttpResponse, msg: String) {
                    dataRepository.mUserPrefs.appVersion = version
                }

                override fun needLogin() {

                }

                override fun onFail(string: String) {

                }
            })
        }
    }

}
