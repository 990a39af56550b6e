/*
 * Base activity that ties each screen into app-wide EventBus messages, Getui push setup and
 * NetEase IM login. While the activity is started, it is registered with EventBus and with an
 * app-status listener. Sticky MessageEvent and IMMessageEvent objects are handled once and then
 * removed. On every resume it checks the IM client status: a logged-in client gets its account and
 * filters restored, and otherwise fresh credentials are fetched and used to log in. The same path,
 * given a session id, opens a one-to-one chat after login.
 */
package com.elsatix.xinyanyuantrading.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.igexin.sdk.PushManager
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.ImUserInfo
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.nim.ImUserInfoUtil
import com.elsatix.xinyanyuantrading.receiver.GetuiIntentService
import com.elsatix.xinyanyuantrading.receiver.GetuiPushService
import com.elsatix.xinyanyuantrading.util.LogUtil
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The dialog is created lazily on the first showUploadDialog call and kept for the activity's
     * lifetime; while it is still null, hideUploadDialog does nothing.
     */
    private var mUpLoadDialog: AlertDialog? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
        // This registration pairs with the unregister in onStop; EventBus throws if the same
        // subscriber registers twice, so the two calls must stay matched.
        EventBus.getDefault().register(this)

        AppUtils.registerAppStatusChangedListener(this, object : Utils.OnAppStatusChangedListener {
            override fun onForeground() {
                // Push initialization runs every time the app returns to the foreground while this
                // activity is started, not once per process.
                PushManager.getInstance().initialize(application, GetuiPushService::class.java)
                PushManager.getInstance().registerPushIntentService(application, GetuiIntentService::class.java)
            }

            override fun onBackground() {

            }

        })
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
        AppUtils.unregisterAppStatusChangedListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(messageEvent: MessageEvent) {
        onEvent(messageEvent)
        // Removing the sticky event after handling keeps it from being delivered again to the next
        // activity that registers in onStart.
        EventBus.getDefault().removeStickyEvent(messageEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onIMMessageEvent(messageEvent: IMMessageEvent) {
        onIMEvent(messageEvent)
        EventBus.getDefault().removeStickyEvent(messageEvent)
    }

    abstract fun onEvent(messageEvent: MessageEvent)

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources!!.configuration
        // Forcing fontScale to 1.0 on every lookup makes text ignore the system font-size setting,
        // and updateConfiguration applies that to the returned Resources.
        configuration.fontScale = 1.0f
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (intent.extras !=null) {
                LogUtil.d("intent", intent.extras.containsKey("notification").toString())
            } else {
                LogUtil.d("intent", "intent is null")
            }

        }
    }

    /**
     * 隐藏加载条
     */
    protected fun hideUploadDialog() {
        if (mUpLoadDialog != null)
            mUpLoadDialog!!.dismiss()
    }

    /**
     * The dialog is built once and reused; every show sets its text.
     */
    protected fun showUploadDialog(string: String) {
        if (mUpLoadDialog == null) {
            val builder = AlertDialog.Builder(this)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null, false)
            val tvPg = view.findViewById<TextView>(R.id.tv_pg)
            tvPg.text = string
            builder.setView(view)
            mUpLoadDialog = builder.create()
            mUpLoadDialog!!.show()
        } else {
            // The inflated view is not kept, so the existing dialog's label is found again by id
            // and overwritten before showing.
            mUpLoadDialog!!.findViewById<TextView>(R.id.tv_pg).text = string
            mUpLoadDialog!!.show()
        }
    }

    /**
     * Works like the String overload, but the text is a string resource id resolved with getText.
     */
    protected fun showUploadDialog(res: Int) {
        if (mUpLoadDialog == null) {
            val builder = AlertDialog.Builder(this)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null, false)
            val tvPg = view.findViewById<TextView>(R.id.tv_pg)
            tvPg.text = view.resources.getText(res)
            builder.setView(view)
            mUpLoadDialog = builder.create()
            mUpLoadDialog!!.show()
        } else {
            mUpLoadDialog!!.findViewById<TextView>(R.id.tv_pg).text = getText(res)
            mUpLoadDialog!!.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-checks the IM login, so returning to any screen re-establishes the
        // session if the client has dropped it.
        onCheckImStatus()
    }

    fun onCheckImStatus() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            NimUIKit.setAccount(dataRepository.mUserPrefs.userImAccount)
            configIm()
        } else {
            getImUserInfo(null)
        }
    }

    val dataRepository: DataRepository
        get() = DataRepository.getInstance(this)

    /**
     * 配置 NimUIKit 的功能
     */
    fun configIm() {
        NimUIKit.setMsgForwardFilter { false }
        NimUIKit.setMsgRevokeFilter { false }
    }

    /**
     * 获取信息登录NIM
     */
    fun getImUserInfo(sessionId: String?) {
        // The stored token and account are cleared before the request; if the request fails or
        // returns no info, they stay empty and no login is attempted.
        dataRepository.mUserPrefs.userImToken = ""
        dataRepository.mUserPrefs.userImAccount = ""
        dataRepository.getImUserInfo(object : RemoteCallback<ImUserInfo> {
            override fun onSuccess(data: ImUserInfo, msg: String) {
                if (data.info != null) {
                    dataRepository.mUserPrefs.userImToken = data.info.token
                    dataRepository.mUserPrefs.userImAccount = data.info.accid
                    doImLogin(sessionId)
                }
            }

            override fun onFail(msg: String) {

            }

            override fun needLogin() {

            }

        })
    }

    /**
     * 登录NIM
     */
    fun doImLogin(sessionId: String?) {
        // On success the filters are configured, and the chat opens only for a non-empty
        // sessionId; failures are only logged.
        NimUIKit.login(ImUserInfoUtil.getInstance(application).getLoginInfo(), object : RequestCallback<LoginInfo> {
            override fun onSuccess(p0: LoginInfo?) {
                configIm()
                if (!TextUtils.isEmpty(sessionId)) {
                    toImView(sessionId)
                }
            }

            override fun onFailed(p0: Int) {
                LogUtil.d("IM LOGIN FAILED:"+p0)
            }

            override fun onException(p0: Throwable?) {
                LogUtil.d("IM LOGIN FAILED:"+p0)
            }


        })
    }

    private fun onIMEvent(messageEvent: IMMessageEvent) {
        checkToInView(messageEvent.sessionId)
    }


    /**
     * 跳转IM聊天室
     */
    private fun toImView(sessionId: String?) {
        if (!TextUtils.isEmpty(sessionId)) {
            NimUIKit.startP2PSession(this, sessionId)
        }
    }


    /**
     * 检测是否登录IM,如果没有登录IM拉去登录信息并且自动登录
     */
    fun checkToInView(sessionId: String?) {
        // When the client is already logged in, the chat opens at once; otherwise the session id
        // is carried through the credential fetch and login, so the chat opens afterwards.
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            NimUIKit.setAccount(dataRepository.mUserPrefs.userImAccount)
            toImView(sessionId)
        } else {
            getImUserInfo(sessionId)
        }
    }


}
