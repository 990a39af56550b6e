/*
 * Collects the store certification form. Text fields arrive through two-way binding and the region
 * through selectArea. Each of five photos is uploaded by its own add method into the shared photos
 * map under its request key. onClickCompanyConfirm checks the fields in a fixed order and shows
 * only the first problem. It then sends photo addresses and fields together through authStore, and
 * the shared submitted callback handles the reply.
 */
package com.elsatix.xinyanyuantrading.auth.company

import android.app.Application
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.bean.JsonBean
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.auth.PhotoUploads
import com.elsatix.xinyanyuantrading.util.GetJsonDataUtil
import com.elsatix.xinyanyuantrading.util.RegionOptions

/**
 * The store's certification: the owner's name and sex, the store's name and region and five
 * photos, sent with the title's "完成" while this page shows.
 */
class CompanyViewModel(application: Application, dataRepository: DataRepository) : PhotoUploads(application, dataRepository) {
    val nameStr = ObservableField<String>("")
    val sexStr = ObservableField<String>("")
    val storeNameStr = ObservableField<String>("")
    val prodPlace = ObservableField<String>("")
    /**
     * Set only by selectArea. The confirm check looks at province alone, so city and district are
     * sent as given, possibly empty.
     */
    private var province = ""
    private var city = ""
    private var district = ""

    private val regions = RegionOptions(GetJsonDataUtil().getJson(application, "province.json"))
    val options1Items: List<JsonBean?> = regions.options1Items
    val options2Items: List<List<String>?> = regions.options2Items
    val options3Items: List<List<List<String>>?> = regions.options3Items

    /**
     * Each event carries the local path of a photo once its upload succeeds, so the page can show
     * it.
     */
    internal val addFrontPhotoEvent = SingleLiveEvent<String>()
    internal val addBackPhotoEvent = SingleLiveEvent<String>()
    internal val addStoreCardPhotoEvent = SingleLiveEvent<String>()
    internal val addIdCardHandPhotoEvent = SingleLiveEvent<String>()
    internal val addProfilePhotoEvent = SingleLiveEvent<String>()

    fun selectArea(province: String, city: String, district: String) {
        this.province = province
        this.city = city
        this.district = district
    }

    fun addFrontPhoto(path: String) = upload("idCardFront", path, addFrontPhotoEvent)

    fun addBackPhoto(path: String) = upload("idCardBack", path, addBackPhotoEvent)

    fun addStoreCardPhoto(path: String) = upload("businessLicense", path, addStoreCardPhotoEvent)

    fun addIdCardHandPhoto(path: String) = upload("idCardInHand", path, addIdCardHandPhotoEvent)

    fun addProfilePhoto(path: String) = upload("profilePicture", path, addProfilePhotoEvent)

    fun onClickCompanyConfirm() {
        val message = when {
            nameStr.get().isNullOrBlank() -> "请输入姓名"
            sexStr.get().isNullOrBlank() -> "请选择性别"
            storeNameStr.get().isNullOrBlank() -> "请输入店铺名称"
            province.isEmpty() -> "请选择所在地区"
            // This counts keys. Re-uploading a slot replaces its address, so reaching five takes
            // one successful upload through each of the five add methods.
            photos.size < 5 -> "请上传全部照片"
            else -> null
        }
        if (message != null) {
            toastStringMessage.value = message
            return
        }
        // Builds a copy, so adding the text fields leaves photos holding only addresses for a
        // later try.
        val map = HashMap<String, Any>(photos)
        map["realName"] = nameStr.get()!!
        map["gender"] = sexStr.get()!!
        map["storeName"] = storeNameStr.get()!!
        map["province"] = province
        map["city"] = city
        map["district"] = district
        showDialogEvent.value = "正在提交..."
        dataRepository.authStore(map, submitted())
    }
}
