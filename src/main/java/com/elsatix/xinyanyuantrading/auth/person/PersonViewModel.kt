/*
 * Collects a name, a sex and two ID-card photos for personal verification. Each photo goes through
 * the shared upload under its request key. onClickPersonConfirm checks the fields in order, then
 * sends them through authPerson, and the shared callback handles the reply.
 */
package com.elsatix.xinyanyuantrading.auth.person

import android.app.Application
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.auth.PhotoUploads

/**
 * Real-name verification of a person: name, sex and both sides of the ID card, sent with the
 * title's "完成" while this page shows.
 */
class PersonViewModel(application: Application, dataRepository: DataRepository) : PhotoUploads(application, dataRepository) {
    val nameStr = ObservableField<String>("")
    val sexStr = ObservableField<String>("")

    internal val addFrontPhotoEvent = SingleLiveEvent<String>()
    internal val addBackPhotoEvent = SingleLiveEvent<String>()

    fun addFrontPhoto(path: String) = upload("idCardFront", path, addFrontPhotoEvent)

    fun addBackPhoto(path: String) = upload("idCardBack", path, addBackPhotoEvent)

    fun onClickPersonConfirm() {
        val message = when {
            nameStr.get().isNullOrBlank() -> "请输入姓名"
            sexStr.get().isNullOrBlank() -> "请选择性别"
            // Each required key is checked by name rather than by count, so a missing side gets
            // its own message.
            !photos.containsKey("idCardFront") -> "请上传身份证正面照片"
            !photos.containsKey("idCardBack") -> "请上传身份证反面照片"
            else -> null
        }
        if (message != null) {
            toastStringMessage.value = message
            return
        }
        // The photo addresses, keyed idCardFront and idCardBack, seed the request, and the text
        // fields join them in this copy.
        val map = HashMap<String, Any>(photos)
        map["realName"] = nameStr.get()!!
        map["gender"] = sexStr.get()!!
        showDialogEvent.value = "正在提交..."
        dataRepository.authPerson(map, submitted())
    }
}
