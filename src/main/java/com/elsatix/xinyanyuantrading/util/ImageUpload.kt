package com.elsatix.xinyanyuantrading.util

import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.data.DataRepository
import okhttp3.ResponseBody
import java.io.File

/**
 * Uploads the local photo at [path] the way the Mine screen does (an object key and its signed
 * URL, then the bytes put there) and hands the photo's address to [callback].
 */
fun DataRepository.uploadImage(path: String, callback: RemoteCallback<String>) {
    getImageObjectKey(object : RemoteCallback<String> {
        override fun onSuccess(data: String, msg: String) {
            upLoadImage2HUawei(data, msg, File(path), object : RemoteCallback<ResponseBody> {
                override fun onSuccess(body: ResponseBody, key: String) {
                    callback.onSuccess(data.substringBefore('?'), key)
                }

                override fun onFail(error: String) = callback.onFail(error)

                override fun needLogin() = callback.needLogin()
            })
        }

        override fun onFail(error: String) = callback.onFail(error)

        override fun needLogin() = callback.needLogin()
    })
}
