package com.elsatix.xinyanyuantrading.main.mine

import com.elsatix.basedatamodule.RemoteCallback
import okhttp3.ResponseBody
import java.io.File

/**
 * The reply of getImageObjectKey for the store's profile picture: [data] is the signed upload
 * URL and msg the object key. The photo at [path] is put there, then the store is updated to
 * the uploaded picture.
 */
class UploadImageCallback(private val viewModel: MineViewModel, private val path: String) : RemoteCallback<String> {
    override fun onSuccess(data: String, msg: String) {
        val uploadedUrl = data.substringBefore('?')
        viewModel.dataRepository.upLoadImage2HUawei(data, msg, File(path), object : RemoteCallback<ResponseBody> {
            override fun onSuccess(data: ResponseBody, msg: String) {
                viewModel.hideDialogEvent.call()
                viewModel.profilePath = uploadedUrl
                viewModel.updateProfile(path)
            }

            override fun onFail(error: String) {
                fail()
            }

            override fun needLogin() {
                fail()
            }
        })
    }

    private fun fail() {
        viewModel.hideDialogEvent.call()
        viewModel.toastStringMessage.setValue("上传失败")
    }

    override fun onFail(error: String) {
        fail()
    }

    override fun needLogin() {
        viewModel.hideDialogEvent.call()
        viewModel.toLoginView.call()
    }
}
