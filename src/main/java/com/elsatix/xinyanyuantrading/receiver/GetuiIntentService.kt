package com.elsatix.xinyanyuantrading.receiver

import android.content.Context
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.base.IMMessageEvent
import com.elsatix.xinyanyuantrading.base.MessageEvent
import com.elsatix.xinyanyuantrading.util.LogUtil
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTTransmitMessage
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Receives what Getui delivers: the client id, stored and registered with the server while
 * logged in, and pushed messages, whose payload {"prodId": …} or {"sessionId": …} opens the
 * product or the chat it names through the sticky events the screens subscribe to.
 */
class GetuiIntentService : GTIntentService() {

    override fun onReceiveClientId(context: Context, clientid: String) {
        val dataRepository = DataRepository.getInstance(context)
        dataRepository.mUserPrefs.geTuiClientId = clientid
        if (dataRepository.mUserPrefs.isLogin()) {
            dataRepository.registerGetuiId(clientid, object : RemoteCallback<HttpResponse> {
                override fun onSuccess(data: HttpResponse, msg: String) {
                    LogUtil.d("onRegisterClientId Success")
                }

                override fun needLogin() {
                    LogUtil.d("onRegisterClientId Failed: needLogin")
                }

                override fun onFail(error: String) {
                    LogUtil.d("onRegisterClientId Failed:$error")
                }
            })
        }
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val payload = JSONObject(String(msg.payload))
        if (payload.has("prodId")) {
            EventBus.getDefault().postSticky(MessageEvent(payload.getString("prodId")))
        } else if (payload.has("sessionId")) {
            EventBus.getDefault().postSticky(IMMessageEvent(payload.getString("sessionId")))
        }
    }
}
