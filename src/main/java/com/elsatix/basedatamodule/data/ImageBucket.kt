package com.elsatix.basedatamodule.data

import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.FilesInstance
import java.io.File

/**
 * Uploads local photos through the repository's upload call.
 */
class ImageBucket(private val dataRepository: DataRepository) {

    interface UploadFinishCallback {
        fun onUploadFinished(status: Boolean, remoteFile: FilesInstance?)
    }

    /**
     * Uploads the local file that [instance] names (its id, a path taken relative to [localDir]
     * unless absolute) and reports the stored file, whose id is its address, or a failure.
     */
    fun toUploadUriList(localDir: String, instance: FilesInstance, targetDir: String, callback: UploadFinishCallback) {
        val file = File(instance.id).let { if (it.isAbsolute) it else File(localDir, instance.id) }
        dataRepository.uploadImage(file, object : RemoteCallback<String> {
            override fun onSuccess(data: String, msg: String) {
                callback.onUploadFinished(true, FilesInstance().apply { id = data })
            }

            override fun onFail(error: String) {
                callback.onUploadFinished(false, null)
            }

            override fun needLogin() {
                callback.onUploadFinished(false, null)
            }
        })
    }
}
