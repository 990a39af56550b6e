/*
 * Holds the reset form's state as observable fields for data binding and runs the reset flow.
 * onClickGetVerify requests a code and starts a 60 second countdown on the verify button.
 * onClickReset validates the inputs and submits the phone, code and new password through the
 * DataRepository. Errors and results reach the view through toastStringMessage, and a successful
 * reset fires resetSuccessEvent.
 */
package com.elsatix.xinyanyuantrading.reset

import android.app.Application
import android.os.CountDownTimer
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.util.regex.RegexUtils

class ResetViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {

    val phoneStr = ObservableField<String>("")
    val pwdStr = ObservableField<String>("")

    val resetPhoneStr = ObservableField<String>("")
    val resetPwdStr = ObservableField<String>("")
    val resetPwdStrConfirm = ObservableField<String>("")
    val resetVerifyStr = ObservableField<String>("")
    val resetVerifyBtn = ObservableField<String>("获取验证码")
    val resetVerifyBtnEnable = ObservableField<Boolean>(true)
    val resetChecked = ObservableField<Boolean>(true)
    /**
     * Event with no payload; call() notifies the fragment's observer, which finishes the activity.
     */
    internal val resetSuccessEvent = SingleLiveEvent<Void>()

    // 60 second countdown shown on the verification button
    private val timer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows the whole seconds left, truncated: 59500 ms remaining gives 59, displayed as
            // "59S".
            resetVerifyBtn.set((millisUntilFinished / 1000).toString() + "S")
        }

        override fun onFinish() {
            // When the countdown ends, re-enables the button and restores its default label.
            resetVerifyBtnEnable.set(true)
            resetVerifyBtn.set("获取验证码")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the countdown so its callbacks stop writing to the fields after the view model
        // is cleared.
        timer.cancel()
    }


    fun onClickReset() {

        // The checks run in order and stop at the first failure, each posting its own toast; the
        // phone number checked here is phoneStr.
        if (!RegexUtils.isMobileSimple(phoneStr.get())) {
            toastStringMessage.value = "请输入正确的手机号"
            return
        }
        if (resetPwdStr.get() == "") {
            toastStringMessage.value = ("请输入密码")
            return
        }
        // The confirmation must equal the new password exactly; an empty password has already been
        // rejected above.
        if (resetPwdStr.get() != resetPwdStrConfirm.get()) {
            toastStringMessage.value = ("两次输入的密码不正确")
            return
        }
        if (resetVerifyStr.get().isNullOrEmpty()) {
            toastStringMessage.value = ("请输入验证码")
            return
        }
        // On success the toast is posted before the event fires, so the message is set before the
        // activity closes.
        dataRepository.changePasswordVerCode(phoneStr.get()!!, resetVerifyStr.get()!!, resetPwdStr.get()!!, object : RemoteCallback<String> {
            override fun onFail(string: String) {
                toastStringMessage.value = string
            }

            override fun onSuccess(data: String, msg: String) {
                toastStringMessage.value = ("密码修改成功")
                resetSuccessEvent.call()
            }

            override fun needLogin() {

            }
        })


    }
    private fun changePwd(phone:String,password:String,token:String){
       dataRepository.changePassword(phone,password,token,object:RemoteCallback<String>{
           override fun onFail(string: String) {
               toastStringMessage.value = string
           }

           override fun onSuccess(data: String, msg: String) {
               toastStringMessage.value=("密码修改成功")
               resetSuccessEvent.call()
           }

           override fun needLogin() {

           }

       })
    }

    fun onClickGetVerify() {
        if (!RegexUtils.isMobileSimple(phoneStr.get())) {
            toastStringMessage.value=("请输入正确的手机号")
            return
        }
        // The countdown starts and the button is disabled right after the request is sent, without
        // waiting for its result, so a failed request still locks the button for 60 seconds.
        dataRepository.getResetVerifyCode(phoneStr.get()!!,object:RemoteCallback<HttpResponse>{
            override fun onFail(string: String) {
                toastStringMessage.value=("获取验证码失败 $string")
            }

            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value=("获取验证码成功")
            }

            override fun needLogin() {

            }
        })
        timer.start()
        resetVerifyBtnEnable.set(false)
    }


}
