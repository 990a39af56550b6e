package com.elsatix.xinyanyuantrading.auth

import android.app.Application
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.util.uploadImage

/**
 * What the two certification forms share: each picked photo is uploaded at once, its address
 * kept under the request key, and the form's event shows the local photo; the upload dialog and
 * the end of the screen follow the requests.
 */
abstract class PhotoUploads(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {
    internal val showDialogEvent = SingleLiveEvent<String>()
    internal val hideDialogEvent = SingleLiveEvent<Void>()
    internal val finishEvent = SingleLiveEvent<Void>()
    protected val photos = HashMap<String, String>()

    protected fun upload(key: String, path: String, event: SingleLiveEvent<String>) {
        showDialogEvent.value = "正在上传..."
        dataRepository.uploadImage(path, object : RemoteCallback<String> {
            override fun onSuccess(data: String, msg: String) {
                hideDialogEvent.call()
                photos[key] = data
                event.value = path
            }

            override fun onFail(error: String) {
                hideDialogEvent.call()
                toastStringMessage.value = "上传失败"
            }

            override fun needLogin() {
                hideDialogEvent.call()
                toLoginView.call()
            }
        })
    }

    protected fun submitted() = object : RemoteCallback<HttpResponse> {
        override fun onSuccess(data: HttpResponse, msg: String) {
            hideDialogEvent.call()
            toastStringMessage.value = "提交成功，请等待审核"
            finishEvent.call()
        }

        override fun onFail(error: String) {
            hideDialogEvent.call()
            toastStringMessage.value = error
        }

        override fun needLogin() {
            hideDialogEvent.call()
            toLoginView.call()
        }
    }
}
