/*
 * Posts one photo file as a multipart form to a set url on an io thread and delivers the outcome
 * on the main thread. The caller sets the url and the callback, then calls execute. upload builds
 * the part and sends it with a new OkHttpClient. A JSON reply whose resultCode is 200 becomes a
 * FilesInstance; any other code, and any exception on the way, becomes onFail.
 */
package com.elsatix.xinyanyuantrading.util

import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.FilesInstance
import com.elsatix.xinyanyuantrading.main.sell.SellViewModel
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

/**
 * Uploads the local photo at [path] as the multipart part "file" to the upload url; the reply's
 * data (the stored file's address) becomes the id of the [FilesInstance] handed to the callback,
 * on the main thread.
 */
class UploadFileTask(viewModel: SellViewModel, private val path: String) {
    /**
     * Read only inside upload, on the io thread, so setUrl has to come before execute.
     */
    private var url = ""
    /**
     * While this is null, the outcome of execute is dropped, since both branches use a safe call.
     */
    private var remoteCallback: RemoteCallback<FilesInstance>? = null

    fun setUrl(url: String) {
        this.url = url
    }

    fun setRemoteCallback(remoteCallback: RemoteCallback<FilesInstance>) {
        this.remoteCallback = remoteCallback
    }

    fun execute() {
        // Whatever upload throws (the network call, the JSON parse or a non-200 code) ends in
        // onFail, with an empty text when the exception has no message.
        Observable.fromCallable { upload() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ remoteCallback?.onSuccess(it, "") }, { remoteCallback?.onFail(it.message ?: "") })
    }

    private fun upload(): FilesInstance {
        val file = File(path)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
            .build()
        OkHttpClient().newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
            val reply = JsonParser.parseString(response.body()!!.string()).asJsonObject
            // A reply such as resultCode 500 with message X makes onFail receive X; a missing
            // message gives an empty text.
            if (reply.get("resultCode").asInt != 200) throw IllegalStateException(reply.get("message")?.asString)
            return FilesInstance().apply { id = reply.get("data").asString }
        }
    }
}
