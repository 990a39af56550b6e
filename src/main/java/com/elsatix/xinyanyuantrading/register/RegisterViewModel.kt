/*
 * Holds the registration form state and runs its two flows. onClickGetVerify checks the phone
 * number, asks the repository for a code and starts a 60-second countdown that disables and
 * relabels the code button. onClickRegister validates the form step by step and stops at the first
 * failure with a toast. If every check passes, it registers, stores the login flag and token, and
 * calls getUserInfo. On success, getUserInfo saves phone, id and picture and fires
 * registerSuccessEvent. All user messages go out through toastStringMessage.
 */
package com.elsatix.xinyanyuantrading.register

import android.app.Application
import android.os.CountDownTimer
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.StoreRoleBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.util.regex.RegexUtils

class RegisterViewModel(application: Application, private val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {


    /**
     * Both the register request and the verify-code request take their phone number from phoneStr.
     */
    val phoneStr: ObservableField<String> = ObservableField("")
    val pwdStr: ObservableField<String> = ObservableField("")

    val registerPhoneStr: ObservableField<String> = ObservableField("")
    val registerPwdStr: ObservableField<String> = ObservableField("")
    val registerPwdStrConfirm: ObservableField<String> = ObservableField("")
    val registerVerifyStr: ObservableField<String> = ObservableField("")

    val registerVerifyBtn: ObservableField<String> = ObservableField("获取验证码")
    /**
     * Starts true, is set to false when a code is requested, and returns to true only in the
     * timer's onFinish.
     */
    val registerVerifyBtnEnable: ObservableField<Boolean> = ObservableField(true)

    val registerChecked: ObservableField<Boolean> = ObservableField(true)

    /**
     * Fired only after user info has been saved; the fragment observes it to close the screen.
     */
    internal val registerSuccessEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    fun onClickRegister() {
        // Checks run in this order: phone format, non-empty password, matching confirmation, code
        // present, terms accepted. Only the first failing check is reported.
        if (!RegexUtils.isMobileSimple(phoneStr.get())) {
            toastStringMessage.value = "请输入正确的手机号"

            return
        }

        if (registerPwdStr.get() == "") {
            toastStringMessage.value = "请输入密码"
            return
        }

        if (registerPwdStr.get() != registerPwdStrConfirm.get()) {
            toastStringMessage.value = "两次输入的密码不正确"
            return
        }

        if (registerVerifyStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请输入验证码"
            return
        }

        // registerChecked starts true, so this check passes unless it has been set to false.
        if (!registerChecked.get()!!) {
            toastStringMessage.value = "未同意服务条款"
            return
        }

        dataRepository.register(phoneStr.get()!!, registerPwdStr.get()!!, registerVerifyStr.get()!!, object : RemoteCallback<String> {
            override fun onSuccess(data: String, msg: String) {
                dataRepository.mUserPrefs.isLogin = true
                // The returned data string is kept as the token, and the flag and token are both
                // saved before getUserInfo runs.
                dataRepository.mUserPrefs.userToken = data
                getUserInfo()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }

            override fun needLogin() {

            }

        })
    }



    /**
     * Failure shows the message: token and login flag stay set, but the success event never fires
     * and the screen stays open.
     */
    fun getUserInfo() {
        dataRepository.getUserStoreRole(object : RemoteCallback<StoreRoleBean> {
            override fun onSuccess(data: StoreRoleBean, msg: String) {
                toastStringMessage.value = "注册成功"
                dataRepository.mUserPrefs.userPhone = data.sysUser.phone
                dataRepository.mUserPrefs.userId = data.sysUser.id
                // A null picture leaves any previously stored picture value unchanged.
                if (data.sysUser.profilePicture != null) {
                    dataRepository.mUserPrefs.profilePicture = data.sysUser.profilePicture
                }

                registerSuccessEvent.call()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }

            override fun needLogin() {

            }
        })

    }

    /**
     * Counts down 60000 ms in 1000 ms steps; for example, with 42300 ms left, onTick shows 42S
     * because integer division drops the remainder.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        //参数是：总时间（毫秒），间隔时间
        override fun onTick(millisUntilFinished: Long) {
            registerVerifyBtn.set((millisUntilFinished / 1000).toString() + "S")

        }

        override fun onFinish() {
            registerVerifyBtnEnable.set(true)
            registerVerifyBtn.set("获取验证码")
        }
    }

    /**
     * Cancels the countdown so it stops writing to the fields once the view model is cleared.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

    fun onClickGetVerify() {
        if (!RegexUtils.isMobileSimple(phoneStr.get())) {
            toastStringMessage.value = "请输入正确的手机号"
            return
        }

        dataRepository.getRegisterVerifyCode(phoneStr.get()!!, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "获取验证码成功"

            }

            override fun onFail(string: String) {
                toastStringMessage.value = "获取验证码失败 $string"
            }

            override fun needLogin() {

            }

        })

        // The countdown starts and the button is disabled as soon as the request is sent, without
        // waiting for its result, so a failed request still locks the button for the full 60
        // seconds.
        timer.start()
        registerVerifyBtnEnable.set(false)
    }
}
