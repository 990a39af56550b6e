/*
 * Holds the editable profile fields for two-way binding, seeded from the stored user preferences,
 * along with the region lists for a three-level picker. addProfile uploads a picked photo at once
 * and keeps the returned address for the save. onClickFinish sends all fields in one edit request.
 * Only on success does it write them back to the preferences and fire finishEvent. Dialog events
 * bracket each request so the screen can show and hide progress.
 */
package com.elsatix.xinyanyuantrading.account

import android.app.Application
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.JsonBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.util.GetJsonDataUtil
import com.elsatix.xinyanyuantrading.util.RegionOptions
import com.elsatix.xinyanyuantrading.util.uploadImage
import java.util.Date

/**
 * The user's profile: filled from the stored user, edited in AccountFragment, sent with
 * "完成" and stored back once the server has it.
 */
class AccountViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository, application) {
    private val userPrefs = dataRepository.getMUserPrefs()

    /**
     * Each field falls back to an empty string when its preference is unset, so the bindings start
     * without null.
     */
    val nickName = ObservableField<String>(userPrefs.userNickname ?: "")
    val realName = ObservableField<String>(userPrefs.userRealname ?: "")
    val sex = ObservableField<String>(userPrefs.userSex ?: "")
    val birth = ObservableField<String>(userPrefs.userBirth ?: "")
    var birthDate: Date? = null
    var province: String = userPrefs.userProvince ?: ""
    var city: String = userPrefs.userCity ?: ""
    var district: String = userPrefs.userDistrict ?: ""
    /**
     * Built once here: with only province "A" set, "A  " is trimmed to "A". Later changes to
     * province, city or district do not refresh it in this class.
     */
    val place = ObservableField<String>("$province $city $district".trim())
    /**
     * Holds the server address of the uploaded photo, not a local path. addProfile replaces it,
     * and onClickFinish sends it.
     */
    private var profilePicture: String = userPrefs.profilePicture ?: ""

    private val regions = RegionOptions(GetJsonDataUtil().getJson(application, "province.json"))
    val options1Items: List<JsonBean> = regions.options1Items
    val options2Items: List<List<String>> = regions.options2Items
    val options3Items: List<List<List<String>>> = regions.options3Items

    internal val showDialogEvent = SingleLiveEvent<String>()
    internal val hideDialogEvent = SingleLiveEvent<Void>()
    internal val addProfileEvent = SingleLiveEvent<String>()
    internal val finishEvent = SingleLiveEvent<Void>()

    fun addProfile(path: String) {
        showDialogEvent.value = "正在上传..."
        dataRepository.uploadImage(path, object : RemoteCallback<String> {
            override fun onSuccess(data: String, msg: String) {
                hideDialogEvent.call()
                // The server address is kept for the save, while the event carries the local path
                // so the screen can show the file it already has.
                profilePicture = data
                addProfileEvent.value = path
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

    fun onClickFinish() {
        // The nickname is the only required field; a blank one stops here and sends no request.
        if (nickName.get().isNullOrBlank()) {
            toastStringMessage.value = "请输入昵称"
            return
        }
        val birthday = birth.get() ?: ""
        // Null optional fields are sent as empty strings. The !! cannot fail, because the blank
        // check above already rejected null.
        val map = hashMapOf<String, Any>(
            "nickname" to nickName.get()!!, "realName" to (realName.get() ?: ""), "gender" to (sex.get() ?: ""),
            "birthday" to birthday, "province" to province, "city" to city, "district" to district,
            "profilePicture" to profilePicture)
        showDialogEvent.value = "正在保存..."
        dataRepository.editAccount(map, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                hideDialogEvent.call()
                // Preferences change only after the server accepts. Nickname, real name and sex
                // are read again here when the reply arrives, while birthday reuses the value that
                // was sent.
                userPrefs.userNickname = nickName.get()
                userPrefs.userRealname = realName.get()
                userPrefs.userSex = sex.get()
                userPrefs.userBirth = birthday
                userPrefs.userProvince = province
                userPrefs.userCity = city
                userPrefs.userDistrict = district
                userPrefs.profilePicture = profilePicture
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
        })
    }
}
