/*
 * Runs a login screen where the user signs in with a phone number and either a password or an SMS
 * code, and it also handles registration. The view binds to the ObservableField inputs and labels,
 * and isVerify together with four visibility fields selects which login form is shown.
 * onClickLogin reads isVerify to pick the request. After a successful login it stores the token
 * and runs the follow-up calls, and the profile fetch then fires loginSuccessEvent. Two 60-second
 * countdowns throttle the code buttons, and onCleared cancels both.
 */
package com.elsatix.xinyanyuantrading.login

import android.app.Application
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.ImUserInfo
import com.elsatix.basedatamodule.bean.StoreRoleBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.nim.ImUserInfoUtil
import com.elsatix.xinyanyuantrading.util.LogUtil
import com.elsatix.xinyanyuantrading.util.Utilities
import com.elsatix.xinyanyuantrading.util.regex.RegexUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo

/**
 * dataRepository supplies both the remote calls and mUserPrefs, which every success path writes
 * into.
 */
class LoginViewModel(application: Application, private val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {

    /**
     * 是否是验证码登录
     */
    var isVerify = false

    /**
     * 手机号
     */
    val phoneStr = ObservableField("")
    val pwdStr = ObservableField("")
    val registerPhoneStr = ObservableField("")
    val registerPwdStr = ObservableField("")
    val registerVerifyStr = ObservableField("")
    /**
     * Label of the register code button. The register timer replaces it with a seconds countdown
     * and restores this text when it finishes.
     */
    val registerVerifyBtn = ObservableField("获取验证码")
    /**
     * Set to false when a register code is requested, and set back to true only by the timer's
     * onFinish.
     */
    val registerVerifyBtnEnable = ObservableField(true)


    /**
     * Code typed for SMS login. onClickLogin sends it only when isVerify is true.
     */
    val loginVerifyStr = ObservableField("")
    val loginVerifyBtn = ObservableField("获取验证码")
    val loginVerifyBtnEnable = ObservableField(true)

    /**
     * 验证码登录时的登录按钮是否显示
     */
    val pwdLoginVisible = ObservableField(View.GONE)

    /**
     * 密码登录
     */
    val verifyLoginVisible = ObservableField(View.VISIBLE)

    /**
     * 验证码登录时的登录View是否显示
     */
    val verifyLoginViewVisible = ObservableField(View.GONE)
    /**
     * 密码登录
     */
    val pwdLoginViewVisible = ObservableField(View.VISIBLE)

    /**
     * Fired from getUserInfo after the profile has been stored, not when the login call itself
     * returns.
     */
    internal val loginSuccessEvent = SingleLiveEvent<Void>()
    internal val registerSuccessEvent = SingleLiveEvent<Void>()


    init {
        // Prefills the phone with the number saved by a previous getUserInfo.
        phoneStr.set(dataRepository.mUserPrefs.userPhone)
    }

    /**
     * isVerify chooses between the password request and the SMS-code request. Both branches check
     * the phone number first and then the second field, and a failed check shows a toast and sends
     * nothing.
     */
    fun onClickLogin() {
        if (!isVerify) {
            if (!RegexUtils.isMobileSimple(phoneStr.get())) {
                toastStringMessage.value = "请输入正确的手机号"
                return
            }
            if (pwdStr.get() == "") {
                toastStringMessage.value = "请输入密码"
                return
            }
            // The !! is safe from a null here only because both fields start as "" and the checks
            // above have just passed.
            dataRepository.login(phoneStr.get()!!, pwdStr.get()!!, object : RemoteCallback<String> {
                override fun onSuccess(result: String, msg: String) {
                    // The token is saved before the follow-up calls run, since those requests run
                    // as the logged-in user.
                    dataRepository.mUserPrefs.login = true
                    dataRepository.mUserPrefs.userToken = result

                    // These calls are not chained, so their responses may arrive in any order.
                    // Only getUserInfo reports completion to the view.
                    saveAppVersion()
                    registerGetui()
                    getUserInfo()
                    getImUserInfo()
                    checkAppVersion()

                }

                override fun needLogin() {
                }

                override fun onFail(msg: String) {
                    toastStringMessage.value = msg
                }
            })
        } else {
            if (!RegexUtils.isMobileSimple(phoneStr.get())) {
                toastStringMessage.value = "请输入正确的手机号"
                return
            }
            if (loginVerifyStr.get() == "") {
                toastStringMessage.value = "请输入验证码"
                return
            }
            // Same success handling as the password branch, so any change to one branch has to be
            // copied to the other.
            dataRepository.loginWithVerify(phoneStr.get()!!, loginVerifyStr.get()!!, object : RemoteCallback<String> {
                override fun onSuccess(result: String, msg: String) {
                    dataRepository.mUserPrefs.login = true
                    dataRepository.mUserPrefs.userToken = result

                    saveAppVersion()
                    registerGetui()
                    getUserInfo()
                    getImUserInfo()
                    checkAppVersion()

                }

                override fun needLogin() {
                }

                override fun onFail(msg: String) {
                    toastStringMessage.value = msg
                }
            })
        }

    }

    /**
     * Clears the stored IM credentials first, so an earlier account's token is never left behind
     * if this fetch fails or returns no info.
     */
    fun getImUserInfo() {
        dataRepository.mUserPrefs.userImToken = ""
        dataRepository.mUserPrefs.userImAccount = ""
        dataRepository.getImUserInfo(object : RemoteCallback<ImUserInfo> {
            override fun onSuccess(result: ImUserInfo, msg: String) {
                // The IM login runs only when the response carries info, and a failure leaves both
                // credentials empty.
                if (result.info != null) {
                    dataRepository.mUserPrefs.userImToken = result.info!!.token
                    dataRepository.mUserPrefs.userImAccount = result.info!!.accid

                    doImLogin()
                }
            }

            override fun needLogin() {

            }

            override fun onFail(msg: String) {

            }
        })
    }

    /**
     * ImUserInfoUtil builds the LoginInfo, presumably from the credentials saved just before. The
     * result is only logged, so an IM failure does not block the app login.
     */
    fun doImLogin() {
        NimUIKit.login(ImUserInfoUtil.getInstance(getApplication()).getLoginInfo(), object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                LogUtil.d("IM LOGIN SUCCESS")
            }

            override fun onFailed(code: Int) {
                LogUtil.d("IM LOGIN FAILED:$code")
            }

            override fun onException(exception: Throwable?) {
                LogUtil.d("IM LOGIN FAILED:$exception")
            }
        })

    }

    /**
     * Copies the user and store profile into mUserPrefs, then fires loginSuccessEvent. A null
     * sysUser or storeInstance skips its section but still fires the event.
     */
    fun getUserInfo() {
        dataRepository.getUserStoreRole(object : RemoteCallback<StoreRoleBean> {
            override fun onSuccess(result: StoreRoleBean, msg: String) {
                if (result.sysUser != null) {
                    dataRepository.mUserPrefs.userPhone = result.sysUser!!.phone
                    dataRepository.mUserPrefs.userId = result.sysUser!!.id

                    // Optional fields are written only when present, so a null keeps whatever
                    // value was stored before.
                    if (result.sysUser!!.profilePicture != null) {
                        dataRepository.mUserPrefs.profilePicture = result.sysUser!!.profilePicture!!
                    }

                    if (result.sysUser!!.nickname != null) {
                        dataRepository.mUserPrefs.userNickname = result.sysUser!!.nickname!!
                    }
                    if (result.sysUser!!.realName != null) {
                        dataRepository.mUserPrefs.userRealname = result.sysUser!!.realName!!
                    }
                    if (result.sysUser!!.gender != null) {
                        dataRepository.mUserPrefs.userSex = result.sysUser!!.gender!!
                    }
                    if (result.sysUser!!.province != null) {
                        dataRepository.mUserPrefs.userProvince = result.sysUser!!.province!!
                    }
                    if (result.sysUser!!.city != null) {
                        dataRepository.mUserPrefs.userCity = result.sysUser!!.city!!
                    }
                    if (result.sysUser!!.district != null) {
                        dataRepository.mUserPrefs.userDistrict = result.sysUser!!.district!!
                    }
                    if (result.storeInstance != null) {
                        // tuiId is copied only when both sysUser and storeInstance are present.
                        dataRepository.mUserPrefs.tuiId = result.storeInstance!!.tuId
                    }
                    // auth is true only for the exact string "Yes".
                    dataRepository.mUserPrefs.auth = result.sysUser!!.authenticationStatus == "Yes"
                }


                // The store section runs after the user section, so when a store exists its
                // authenticationStatus overwrites the user's auth value.
                if (result.storeInstance != null) {
                    if (result.storeInstance!!.name != null) {
                        dataRepository.mUserPrefs.storeRealname = result.storeInstance!!.name
                    }
                    if (result.storeInstance!!.profilePicture != null) {
                        dataRepository.mUserPrefs.storeProfilePicture = result.storeInstance!!.profilePicture
                    } else {
                        dataRepository.mUserPrefs.storeProfilePicture = ""

                    }
                    if (result.storeInstance!!.id != null) {
                        dataRepository.mUserPrefs.storeId = result.storeInstance!!.id
                    }
                    dataRepository.mUserPrefs.auth = result.storeInstance!!.authenticationStatus == "Yes"
                }


                loginSuccessEvent.call()
            }

            override fun needLogin() {

            }

            override fun onFail(msg: String) {
                toastStringMessage.value = msg
            }
        })
    }

    /**
     * Checks phone, then password, then code, in that order. Only the first failing check produces
     * a toast.
     */
    fun onClickRegister() {
        if (!RegexUtils.isMobileSimple(registerPhoneStr.get())) {
            toastStringMessage.value = "请输入正确的手机号"
            return
        }
        if (registerPwdStr.get() == "") {
            toastStringMessage.value = "请输入密码"
            return
        }
        // Uses isNullOrEmpty here, while the password check compares only against "".
        if (registerVerifyStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请输入验证码"
            return
        }

        // On success it does not log the user in. It only signals registerSuccessEvent to the
        // view.
        dataRepository.register(registerPhoneStr.get()!!, registerPwdStr.get()!!, registerVerifyStr.get()!!, object : RemoteCallback<String> {
            override fun onSuccess(result: String, msg: String) {
                toastStringMessage.value = "注册成功"
                registerSuccessEvent.call()
            }

            override fun needLogin() {
                TODO("not implemented")
            }

            override fun onFail(msg: String) {
                toastStringMessage.value = msg
            }
        })
    }

    /**
     * After either click, pwdLoginVisible and verifyLoginVisible are opposite, and so are the two
     * form views. The initial field values match isVerify = false.
     */
    fun onClickVerify() {
        isVerify = true
        pwdLoginVisible.set(View.VISIBLE)
        verifyLoginVisible.set(View.GONE)

        verifyLoginViewVisible.set(View.VISIBLE)
        pwdLoginViewVisible.set(View.GONE)
    }

    fun onClickPwd() {
        isVerify = false
        pwdLoginVisible.set(View.GONE)
        verifyLoginVisible.set(View.VISIBLE)

        verifyLoginViewVisible.set(View.GONE)
        pwdLoginViewVisible.set(View.VISIBLE)
    }

    /**
     * Checks the login phone field, not the register one.
     */
    fun onClickGetLoginVerify() {
        if (!RegexUtils.isMobileSimple(phoneStr.get())) {
            toastStringMessage.value = "请输入正确的手机号"
            return
        }
        dataRepository.getLoginVerifyCode(phoneStr.get()!!, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(result: HttpResponse, msg: String) {
                toastStringMessage.value = "获取验证码成功"
            }

            override fun needLogin() {
                TODO("not implemented")
            }

            override fun onFail(msg: String) {
                toastStringMessage.value = "获取验证码失败 $msg"
            }
        })
        // The countdown starts as soon as the request is sent, whatever the outcome, so the button
        // stays disabled for 60 seconds even after a failure.
        loginTimer.start()
        loginVerifyBtnEnable.set(false)

    }


    /**
     * Same flow as onClickGetLoginVerify, but it uses the register phone, the register timer and
     * the register button state.
     */
    fun onClickGetVerify() {
        if (!RegexUtils.isMobileSimple(registerPhoneStr.get())) {
            toastStringMessage.value = "请输入正确的手机号"
            return
        }
        dataRepository.getRegisterVerifyCode(registerPhoneStr.get()!!, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(result: HttpResponse, msg: String) {
                toastStringMessage.value = "获取验证码成功"
            }

            override fun needLogin() {
                TODO("not implemented")
            }

            override fun onFail(msg: String) {
                toastStringMessage.value = "获取验证码失败 $msg"
            }
        })
        timer.start()
        registerVerifyBtnEnable.set(false)
    }

    /**
     * Ticks about once per second over 60 seconds. For example, 59500 ms left gives 59500 / 1000 =
     * 59 with integer division, so the label reads "59S".
     */
    private val timer = object : CountDownTimer(60 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            registerVerifyBtn.set((millisUntilFinished / 1000).toString() + "S")
        }

        override fun onFinish() {
            registerVerifyBtnEnable.set(true)
            registerVerifyBtn.set("获取验证码")
        }
    }

    /**
     * Separate from timer, so the login and register buttons count down on their own.
     */
    private val loginTimer = object : CountDownTimer(60 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            loginVerifyBtn.set((millisUntilFinished / 1000).toString() + "S")
        }

        override fun onFinish() {
            loginVerifyBtnEnable.set(true)
            loginVerifyBtn.set("获取验证码")
        }
    }

    /**
     * Both timers are cancelled so no tick writes to the fields after the ViewModel is gone.
     */
    override fun onCleared() {
        timer.cancel()
        loginTimer.cancel()
        super.onCleared()
    }


    /**
     * Sends the push client id only if one is already stored. Otherwise nothing is sent, and every
     * outcome is only logged.
     */
    private fun registerGetui() {

        if (!dataRepository.mUserPrefs.geTuiClientId.isNullOrEmpty()) {
            dataRepository.registerGetuiId(dataRepository.mUserPrefs.geTuiClientId!!, object : RemoteCallback<HttpResponse> {
                override fun onSuccess(result: HttpResponse, msg: String) {
                    LogUtil.d("onRegisterClientId Success")
                }

                override fun needLogin() {
                    LogUtil.d("onRegisterClientId Failed: needLogin")
                }

                override fun onFail(msg: String) {
                    LogUtil.d("onRegisterClientId Failed:$msg")

                }
            })
        }
    }

    /**
     * Stores the installed version name in mUserPrefs on each successful login.
     */
    private fun saveAppVersion() {
        val versionName: String = Utilities.getAppVersionName(getApplication())
        dataRepository.mUserPrefs.appVersion = versionName
    }

}
