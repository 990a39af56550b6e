/*
 * Backs the sell-listing form. It holds the form's observable fields, loads brand, series, model,
 * year and region choices, uploads photos and then posts the listing. Pickers read cached Conf
 * lists from DataRepository and fetch them when the cache is empty, and the chosen nodes are kept
 * in selectBrand, selectSeries and selectModel. Submitting goes through onclickConfirm, which
 * checks the fields and requests an object key. UploadImageCallback then uploads each photo slot
 * and calls onConfirm once upLoadIndex reaches the slot count. Observers learn of results only
 * through the SingleLiveEvent fields and the toast message.
 */
package com.elsatix.xinyanyuantrading.main.sell

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.basedatamodule.bean.FilesInstance
import com.elsatix.basedatamodule.bean.JsonBean
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.RoleBean
import com.elsatix.basedatamodule.bean.UserInfo
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.basedatamodule.data.ImageBucket
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.util.DataUtils
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.elsatix.xinyanyuantrading.util.GetJsonDataUtil
import com.elsatix.xinyanyuantrading.util.UploadFileTask
import com.elsatix.xinyanyuantrading.util.regex.RegexUtils
import java.io.File
import org.json.JSONArray

/**
 * dataRepository goes to the base class and is also kept as a private field; the inner upload
 * callbacks reach it through viewModel.dataRepository.
 */
class SellViewModel(application: Application, private val dataRepository: DataRepository) :
    BaseViewModel(dataRepository, application) {
    /**
     * Number checked by clickAppointment; it is separate from prodPhone, which holds the listing's
     * contact number.
     */
    val phone = ObservableField<String>("")
    /**
     * One-shot signals for observers: the Void events fire with call(), and the others carry a
     * value through setValue.
     */
    internal val loginEvent = SingleLiveEvent<Void>()
    internal val appointmentEvent = SingleLiveEvent<Void>()
    internal val addPhotoEvent = SingleLiveEvent<Void>()
    internal val addStaticPhotoEvent = SingleLiveEvent<Int>()
    internal val addNumPhotoEvent = SingleLiveEvent<String>()
    internal val addRemainPhotoEvent = SingleLiveEvent<Int>()
    internal val getTimeEvent = SingleLiveEvent<List<String>>()
    internal val initDirectMarketingEvent = SingleLiveEvent<Void>()
    internal val showDialogEvent = SingleLiveEvent<String>()
    internal val hideDialogEvent = SingleLiveEvent<Void>()
    internal val showSellViewEvent = SingleLiveEvent<Boolean>()
    internal val notifyDirectMarkecting = SingleLiveEvent<Boolean>()
    internal val confirmSuccess = SingleLiveEvent<ProdBean>()
    internal val openServiceEvent = SingleLiveEvent<Void>()
    internal val toWechatEvent = SingleLiveEvent<Void>()
    internal val getBrandListEvent = SingleLiveEvent<List<Conf>>()
    internal val getSeriesListEvent = SingleLiveEvent<List<Conf>>()

    /**
     * Nodes picked by the user. As initSelectBrand walks them, a brand's children are its series
     * and a series's children are its models; all three are null until set.
     */
    private var selectBrand: Conf? = null
    private var selectSeries: Conf? = null
    private var selectModel: Conf? = null
    /**
     * Fixed choices for the form's pickers; the picked text is written into the matching prod*
     * field.
     */
    val hydraulicPumpTypeArray = mutableListOf("变量泵", "定量泵", "伺服机", "电动机", "双色注塑机", "高速机")
    val locationModeArray = mutableListOf("仓库存放", "露天存放", "车间活机")
    val productConditionArray = mutableListOf("全新", "9成新", "8成新", "7成新", "6成新", "5成新")
    val deviceStatusArray = mutableListOf("原装正常使用", "改装正常使用", "原装在位停用", "改造在位停用", "从未使用")
    val mounthArray = mutableListOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月")
    /**
     * Counts finished photo slots in one upload round; UploadImageCallback resets it and calls
     * onConfirm when it equals the slot count.
     */
    var upLoadIndex = 0

    /**
     * Prefills the listing contact from the stored user phone; called from init.
     */
    private fun initPhone() {
        prodPhone.set(dataRepository.getMUserPrefs().getUserPhone())
    }

    fun initProdPlace() {
        val userDistrict = dataRepository.getMUserPrefs().getUserDistrict()
        val userProvince = dataRepository.getMUserPrefs().getUserProvince()
        val userCity = dataRepository.getMUserPrefs().getUserCity()
        // The area is taken only when province, city and district are all stored; otherwise
        // prodPlace and the region parts keep their current values.
        if (!userDistrict.isNullOrEmpty() && !userCity.isNullOrEmpty() && !userProvince.isNullOrEmpty()) {
            selectArea(userProvince, userCity, userDistrict)
            // The displayed text joins the parts with single spaces, so P, C and D give "P C D".
            prodPlace.set("$userProvince $userCity $userDistrict")
        }
    }

    fun getBrand() = selectBrand

    fun getSeries() = selectSeries

    fun getModel() = selectModel


    /**
     * A valid phone sends logged-in users appointmentEvent and others loginEvent; an invalid one
     * only shows a toast.
     */
    fun clickAppointment() {
        if (RegexUtils.isMobileSimple(phone.get())) {
            if (dataRepository.getMUserPrefs().isLogin()) {
                appointmentEvent.call()
            } else {
                loginEvent.call()
            }
        } else {
            getToastStringMessage().setValue("请输入正确的手机号")
        }
    }

    fun getSeriesConf() {
        if (seriesList.size != 0) {
            getSeriesListEvent.setValue(dataRepository.getSeriesList())
        } else {
            // The request body has the shape {data: {typeIdList: ["conf_type_series"]}}.
            val params = HashMap<String, Any>()
            val pMap = HashMap<String, Any>()
            val list = ArrayList<String>()
            list.add("conf_type_series")
            pMap["typeIdList"] = list
            params["data"] = pMap
            dataRepository.getConf(params, object : RemoteCallback<List<Conf>> {
                override fun onSuccess(data: List<Conf>, msg: String) {
                    // Clears before adding so the repository list holds just this reply.
                    dataRepository.getSeriesList().clear()
                    dataRepository.getSeriesList().addAll(data)
                    getSeriesListEvent.setValue(dataRepository.getSeriesList())
                }

                override fun onFail(string: String) {
                    getToastStringMessage().setValue(string)
                }

                override fun needLogin() {

                }
            })
        }
    }

    /**
     * Loads the brand tree into the repository cache without notifying observers; init calls it
     * only when the cache is empty. A failure is dropped, so the cache stays empty and
     * getBrandList will fetch again.
     */
    private fun initBrand() {
        val list = ArrayList<HashMap<String, String>>()
        val brandMap = HashMap<String, String>()
        brandMap["id"] = "3734ba8a902e4b39ab610a5f747c9a40"
        list.add(brandMap)
        val seriesMap = HashMap<String, String>()
        seriesMap["id"] = "dce7b66ea7a6444994509d8e1784f36a"
        list.add(seriesMap)
        val modelMap = HashMap<String, String>()
        modelMap["id"] = "0211291eb6e44568b4b18ea8f81c44fc"
        list.add(modelMap)
        dataRepository.getProdConf(list, object : RemoteCallback<List<Conf>> {
            override fun onSuccess(data: List<Conf>, msg: String) {
                dataRepository.praseBrandList(data.toMutableList())
            }

            override fun onFail(string: String) {

            }

            override fun needLogin() {

            }
        })
    }

    /**
     * Stores the parts sent as currentProvince, currentCity and currentDistrict; prodPlace, the
     * displayed text, is set separately by callers.
     */
    fun selectArea(province: String, city: String, district: String) {
        this.province = province
        this.city = city
        this.district = district
    }


    /**
     * Starts the upload of the manufacturing-code photo; the result arrives through
     * UploadNumImageCallback.
     */
    fun addNumPhoto(path: String) {
        toUploadNumImage(path)
    }

    /**
     * 添加图片
     * @param index 图片的下标，0开始
     */
    fun addPhoto(index: Int, path: String) {
        // uriList holds local photo paths, one per slot, with an empty string marking an unfilled
        // slot. set replaces an existing slot, so index must be below uriList.size; after
        // getRoleList finds the directMarketing role there are seven slots, 0 to 6.
        uriList.set(index, path)
        addPhotoEvent.call()
    }

    fun addPhoto(paths: List<String>) {
        // Appends after any existing entries, for use when no slots were preset.
        uriList.addAll(paths)
        addPhotoEvent.call()
    }


    /**
     * Each setter stores the node and copies its name into the bound text; lower levels are not
     * reset here.
     */
    fun setSelectBrand(brandName: Conf) {
        selectBrand = brandName
        prodBrand.set(brandName.name)
    }

    fun setSelectSeries(seriesName: Conf) {
        selectSeries = seriesName
        prodSeries.set(seriesName.name)
    }

    fun setSelectModel(modelName: Conf) {
        selectModel = modelName
        prodModel.set(modelName.name)
    }

    fun getModelTime() {
        // Guards the non-null assertion in getTimeList, which needs a chosen model.
        if (selectModel == null) {
            getToastStringMessage().setValue("请选择型号")
            return
        }
        getTimeList()
    }

    private fun getTimeList() {
        val list = ArrayList<HashMap<String, String>>()
        val timeMap = HashMap<String, String>()
        timeMap["id"] = "02e64649a063447b8d7ef849e518fb83"
        // The model's name is sent with the fixed id as the lookup value.
        timeMap["valueName"] = selectModel!!.name
        list.add(timeMap)
        dataRepository.getProdConf(list, object : RemoteCallback<List<Conf>> {
            override fun needLogin() {

            }

            override fun onSuccess(data: List<Conf>, msg: String) {
                var listTime = ArrayList<String>()
                // An empty reply yields a default range: i runs from 0 to 20, giving 21 years from
                // 1998 to 2018, without a suffix.
                if (data.size == 0) {
                    for (i in 0..20) {
                        listTime.add((i + 1998).toString())
                    }
                } else {
                    // Otherwise each returned value gets the 年 suffix, so the value 2015 becomes
                    // 2015年.
                    data.forEach {
                        listTime.add(it.value + "年")
                    }
                }

                getTimeEvent.setValue(listTime)
            }

            override fun onFail(string: String) {

            }
        })
    }

    fun getBrandList() {
        // Posts the cached tree when present; otherwise it fetches with the same three ids as
        // initBrand. A failure posts nothing.
        if (dataRepository.getBrandList().size != 0) {
            getBrandListEvent.setValue(dataRepository.getBrandList())
        } else {
            val list = ArrayList<HashMap<String, String>>()
            val brandMap = HashMap<String, String>()
            brandMap["id"] = "3734ba8a902e4b39ab610a5f747c9a40"
            list.add(brandMap)
            val seriesMap = HashMap<String, String>()
            seriesMap["id"] = "dce7b66ea7a6444994509d8e1784f36a"
            list.add(seriesMap)
            val modelMap = HashMap<String, String>()
            modelMap["id"] = "0211291eb6e44568b4b18ea8f81c44fc"
            list.add(modelMap)
            dataRepository.getProdConf(list, object : RemoteCallback<List<Conf>> {
                override fun needLogin() {

                }

                override fun onSuccess(data: List<Conf>, msg: String) {
                    // Unlike initBrand, this clears first so the reply is not added on top of a
                    // partial cache.
                    dataRepository.getBrandList().clear()
                    dataRepository.praseBrandList(data.toMutableList())
                    getBrandListEvent.setValue(dataRepository.getBrandList())
                }

                override fun onFail(string: String) {

                }
            })
        }
    }

    /**
     * Re-links the typed brand, series and model text to nodes in the cached tree. The text of any
     * level that no longer matches is cleared, along with every level below it.
     */
    fun initSelectBrand() {
        if (dataRepository.getBrandList().size != 0) {
            // Reset first so a node from an earlier choice cannot survive a failed match.
            selectBrand = null
            selectSeries = null
            selectModel = null
            for (conf in dataRepository.getBrandList()) {
                if (conf.name == prodBrand.get()) {
                    selectBrand = conf
                    break
                }

            }
            if (selectBrand == null) {
                prodBrand.set("")
                prodSeries.set("")
                prodModel.set("")
                return
            }
            for (conf in selectBrand!!.children) {
                if (conf.name == prodSeries.get()) {
                    selectSeries = conf
                    break
                }

            }
            // For example, if the brand text matches but the series text does not, the series and
            // model text are cleared and selectSeries and selectModel stay null.
            if (selectSeries == null) {
                prodSeries.set("")
                prodModel.set("")
                return
            }
            for (conf in selectSeries!!.children) {
                if (conf.name == prodModel.get()) {
                    selectModel = conf
                    break
                }
            }
            if (selectModel == null) {
                prodModel.set("")
            }

        } else {
            // With no cached tree nothing can match, so all three texts are cleared.
            prodBrand.set("")
            prodSeries.set("")
            prodModel.set("")
        }
    }

    fun onClickService() {
        openServiceEvent.call()
    }

    /**
     * Three-level region picker data filled by initJsonData: options2Items[i] holds the city names
     * of province i, and options3Items[i][c] holds the areas of city c.
     */
    var options1Items: MutableList<JsonBean> = ArrayList()
    val options2Items: MutableList<MutableList<String>> = ArrayList()
    val options3Items: MutableList<MutableList<MutableList<String>>> = ArrayList()

    /**
     * getSeriesConf tests the size of seriesList to choose between posting the repository list and
     * fetching.
     */
    val seriesList: MutableList<Conf> = ArrayList()
    val modelList: MutableList<Conf> = ArrayList()

    //图片id

    var wholeMachineFrontSafetyDoorImage = ""
    var wholeMachineBackSafetyDoorImage = ""
    var modelLockedStateClampingMechanismImage = ""
    var distributionBoxImage = ""
    var manufacturingSignImage = ""
    var screwHoleOnRemovableModelImage = ""
    var screwHoleOnFrontModelImage = ""
    /**
     * image collects uploaded photo ids as a comma-separated string built by setImageString;
     * numImage holds the code photo's id and stays empty until that upload succeeds.
     */
    var image = ""
    var numImage = ""
    /**
     * Region parts set by selectArea and sent with the listing.
     */
    var province = ""
    var city = ""
    var district = ""

    //UI文字
    val prodTitle = ObservableField<String>("")
    val prodBrand = ObservableField<String>("")
    val prodSeries = ObservableField<String>("")
    val prodModel = ObservableField<String>("")
    val prodHydraulicPumpType = ObservableField<String>("")
    val prodLocationMode = ObservableField<String>("")
    val prodCondition = ObservableField<String>("")
    val prodTime = ObservableField<String>("")
    val prodDeviceStatus = ObservableField<String>("")
    val prodPlace = ObservableField<String>("")
    /**
     * prodScrew and prodDownMode start as null rather than empty, so reads must allow null, as
     * onConfirm does.
     */
    val prodScrew = ObservableField<String>()
    val prodDownMode = ObservableField<String>()
    /**
     * Starts at one unit; getRoleList later sets it to 1 or clears it depending on the user's
     * role.
     */
    val prodCount = ObservableField<String>("1")
    val prodPrice = ObservableField<String>("")
    val prodPriceCustomer = ObservableField<String>("")
    val prodPhone = ObservableField<String>("")
    val prodEarnest = ObservableField<String>("")
    val prodDescription = ObservableField<String>("")
    val prodNum = ObservableField<String>("")
    /**
     * When true, the listing is sent with sharedStatus "Yes".
     */
    val isShare = ObservableField<Boolean>(true)

    /**
     * earnestVisible follows the user's role, and numVisible follows whether prodNum has text.
     */
    val earnestVisible = ObservableField<Int>(View.GONE)
    val numVisible = ObservableField<Int>(View.GONE)

    /**
     * Starts true; getRoleList sets it to false only when the user lacks the directMarketing role.
     */
    var isDirectMarketing = true

    /**
     * Initializers run in declaration order, so uriList, declared below this block, is not yet set
     * while it runs; code added here must not use it.
     */
    init {
        // The brand tree is fetched only while the shared cache is empty.
        if (dataRepository.getBrandList().size == 0) {
            initBrand()
        }
        initJsonData()
        addChangeListener()
        initPhone()
    }

    //图片地址
    /**
     * 图片地址
     */
    val uriList: MutableList<String> = ArrayList()


    /**
     * Keeps numVisible in step with prodNum: blank or null text hides the code-photo area, and any
     * other text shows it.
     */
    private fun addChangeListener() {
        prodNum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (prodNum.get().isNullOrBlank()) {
                    numVisible.set(View.GONE)
                } else {
                    numVisible.set(View.VISIBLE)
                }
            }
        })
    }

    fun isLogin(): Boolean = dataRepository.getMUserPrefs().isLogin()

    /**
     * Checks run in this order and stop at the first failure. Only when all pass does the photo
     * upload start, and the listing itself is sent later by onConfirm.
     */
    fun onclickConfirm() {
        if (prodTitle.get().isNullOrEmpty()) {
            getToastStringMessage().setValue("请输入发布的标题")
            return
        }
        if (!prodNum.get().isNullOrEmpty()) {
            // With a code entered but no code-photo id, the method returns without a message.
            if (numImage.isEmpty()) {
                return
            }
        }
        if (prodCount.get().isNullOrEmpty()) {
            getToastStringMessage().setValue("请输入设备数量")
            return
        }
        if (prodPlace.get().isNullOrEmpty()) {
            getToastStringMessage().setValue("请选择产品所在地")
            return
        }
        // Only the list's size is tested, so seven empty preset slots pass; the upload then calls
        // onConfirm with no photo ids.
        if (uriList.isEmpty()) {
            getToastStringMessage().setValue("请添加至少一张图片")
            return
        }
        toUploadImage()
    }

    fun getRoleList() {
        // Requires a stored user id. The directMarketing role shows the earnest field, fixes the
        // count at 1 and presets seven empty photo slots; any other set of roles hides the field,
        // clears the count and empties the slots.
        dataRepository.getRoleList(dataRepository.getMUserPrefs().getUserId()!!, object : RemoteCallback<List<RoleBean>> {
            override fun needLogin() {

            }

            override fun onSuccess(data: List<RoleBean>, msg: String) {
                for (role in data) {
                    if (role.roleName == "directMarketing") {
                        earnestVisible.set(View.VISIBLE)
                        prodCount.set("1")
                        notifyDirectMarkecting.setValue(true)
                        uriList.clear()
                        for (i in 1..7)
                            uriList.add("")
                        // Returns at the first match, so later roles are not examined.
                        return
                    }
                }
                earnestVisible.set(View.GONE)
                prodCount.set("")
                isDirectMarketing = false
                notifyDirectMarkecting.setValue(false)
                uriList.clear()

            }

            override fun onFail(string: String) {

            }
        })

    }

    /**
     * 上传出厂编号图片
     * @param path 本地 地址
     */
    private fun toUploadNumImage(path: String) {
        // The dialog stays up until a callback hides it; both upload paths first request an object
        // key.
        showDialogEvent.setValue("正在上传...")
        dataRepository.getImageObjectKey(UploadNumImageCallback(this, path))
    }

    /**
     * 上传普通图片
     */
    private fun toUploadImage() {
        showDialogEvent.setValue("正在上传...")
        dataRepository.getImageObjectKey(UploadImageCallback(this))
    }

    private fun setImageString(index: Int, url: String) {
        // Adds a comma before every id after the first, so ids appear in the order uploads finish:
        // a then b gives "a,b".
        if (image == "") {
            image += url
        } else {
            image += ",$url"
        }
    }

    /**
     * Builds the listing request; it is reached only from UploadImageCallback once every slot is
     * done.
     */
    private fun onConfirm() {

        val params = HashMap<String, Any>()
        params["title"] = prodTitle.get()!!
        params["brand"] = prodBrand.get()!!
        params["series"] = prodSeries.get()!!
        params["modelNo"] = prodModel.get()!!
        if (!prodTime.get()!!.isNullOrEmpty())
            // Purchase time is optional. When set, it is reparsed and formatted with the pattern
            // yyyy-MM-dd'T'HH:mm:ss.SSS'Z', in which the Z is literal text.
            params["purchaseTime"] = DateUtil.format(DateUtil.parse(prodTime.get()!!), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        params["stock"] = prodCount.get()!!
        // Empty price fields are sent as -1 instead of being left out.
        if (prodPrice.get().isNullOrEmpty()) params["price"] = -1 else params["price"] = prodPrice.get()!!
        if (prodPriceCustomer.get().isNullOrEmpty()) params["customerPrice"] = -1 else params["customerPrice"] = prodPriceCustomer.get()!!
        if (!prodNum.get().isNullOrEmpty()) {
            params["manufacturingCode"] = prodNum.get()!!
            if (numImage == "") {
                getToastStringMessage().setValue("出厂编号图有误")
                return
            }
            params["manufacturingCodeImage"] = numImage
        }
        params["currentCity"] = city
        params["currentDistrict"] = district
        params["currentProvince"] = province
        params["sharedStatus"] = if (isShare.get()!!) "Yes" else "No"
        params["showStatus"] = "Yes"
        // Optional fields are added only when they have text, so the request omits them rather
        // than sending them empty.
        if (!prodHydraulicPumpType.get().isNullOrEmpty()) {
            params["hydraulicPumpType"] = prodHydraulicPumpType.get()!!
        }
        if (!prodLocationMode.get().isNullOrEmpty()) {
            params["storageType"] = prodLocationMode.get()!!
        }
        if (!prodDeviceStatus.get().isNullOrEmpty()) {
            params["status"] = prodDeviceStatus.get()!!
        }
        if (!prodDownMode.get().isNullOrEmpty()) {
            params["downMode"] = prodDownMode.get()!!
        }
        if (!prodScrew.get().isNullOrEmpty()) {
            params["screw"] = prodScrew.get()!!
        }
        if (!prodPlace.get().isNullOrEmpty()) {
            params["productionPlace"] = prodPlace.get()!!
        }
        if (!prodDescription.get().isNullOrEmpty()) {
            params["description"] = prodDescription.get()!!
        }
        if (!prodCondition.get().isNullOrEmpty()) {
            params["agingDegree"] = prodCondition.get()!!
        }


        // Always sent, even when empty.
        params["image"] = image

        dataRepository.instanceProd(params, object : RemoteCallback<ProdBean> {
            override fun needLogin() {
                // A login prompt only hides the dialog; no message is shown.
                hideDialogEvent.call()
            }

            override fun onSuccess(data: ProdBean, msg: String) {
                hideDialogEvent.call()
                getToastStringMessage().setValue("提交成功")
                // The form is cleared before confirmSuccess passes the created listing to
                // observers.
                releaseData()
                confirmSuccess.setValue(data)
            }

            override fun onFail(string: String) {
                getToastStringMessage().setValue(string)
                hideDialogEvent.call()
            }
        })


    }


    //Luban用
    private fun getPath(): String {
        // Directory under external storage, created if absent; UploadImageCallback passes it twice
        // to toUploadUriList.
        val path = Environment.getExternalStorageDirectory().toString() + "/Luban/image/"
        val file = File(path)
        file.mkdirs()// 创建文件夹
        return path
    }

    // 选择城市
    private fun initJsonData() {//解析数据
        // Reads province.json from assets and flattens it into the three parallel option lists, so
        // province i, city c and area d share their indices across them.
        val JsonData = GetJsonDataUtil().getJson(getApplication(), "province.json")//获取assets目录下的json文件数据
        val jsonBean = parseData(JsonData)//用Gson 转成实体
        options1Items = jsonBean

        for (i in jsonBean.indices) {//遍历省份
            val CityList = ArrayList<String>()//该省的城市列表（第二级）
            val Province_AreaList = ArrayList<MutableList<String>>()//该省的所有地区列表（第三极）

            for (c in 0 until jsonBean[i].cityList.size) {//遍历该省份的所有城市
                val CityName = jsonBean[i].cityList[c].name
                CityList.add(CityName)//添加城市
                val City_AreaList = ArrayList<String>()//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean[i].cityList[c].area == null || jsonBean[i].cityList[c].area.size == 0) {
                    City_AreaList.add("")
                } else {

                    for (d in 0 until jsonBean[i].cityList[c].area.size) {//该城市对应地区所有数据
                        val AreaName = jsonBean[i].cityList[c].area[d]

                        City_AreaList.add(AreaName)//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList)//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList)

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList)
        }

    }

    private fun parseData(result: String): ArrayList<JsonBean> {//Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            // Entries are parsed one by one; on any exception, the entries parsed so far (possibly
            // none) are returned and the picker lists are built from them.
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson<JsonBean>(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return detail
    }


    fun onClickSellView() {
        // Uses the user-info call as a check: success posts true, failure posts false, and a login
        // prompt posts nothing.
        dataRepository.getUserInfo(object : RemoteCallback<UserInfo> {
            override fun needLogin() {
                return
            }

            override fun onSuccess(data: UserInfo, msg: String) {
                showSellViewEvent.setValue(true)
            }

            override fun onFail(string: String) {
                showSellViewEvent.setValue(false)
            }

        })
    }

    private fun releaseData() {
        // Resets the form after a successful listing. Count, contact phone, and province, city and
        // district keep their values; uriList is emptied, preset slots included, and addPhotoEvent
        // tells observers to redraw.
        prodTitle.set("")
        prodModel.set("")
        prodSeries.set("")
        prodBrand.set("")

        prodTime.set("")
        prodCondition.set("")

        prodDescription.set("")
        prodHydraulicPumpType.set("")
        prodPlace.set("")
        prodLocationMode.set("")
        prodDeviceStatus.set("")
        prodScrew.set("")
        prodDownMode.set("")

        prodPrice.set("")
        prodPriceCustomer.set("")
        prodEarnest.set("")
        image=""
        numImage=""
        prodNum.set("")
        isShare.set(true)
        uriList.clear()
        addPhotoEvent.call()
    }

    fun saveImages(prodBean: ProdBean) {
        // Downloads the listing's photos plus one store image and saves each to the album.
        showDialogEvent.setValue("图片保存中...")
        val images = prodBean.image.split(",")
        val imagesStr = ArrayList<String>()
        imagesStr.addAll(images)
        // The store image comes from the user's own store when that store owns the listing,
        // otherwise from the distributed instance's store; with neither, only the listing photos
        // are saved.
        if (prodBean.storeId == dataRepository.getMUserPrefs().getStoreId()) {
            imagesStr.add(dataRepository.getStoreImageUrl(prodBean.storeId))
        } else if (prodBean.distributionProdInstance != null) {
            imagesStr.add(dataRepository.getStoreImageUrl(prodBean.distributionProdInstance.storeId))
        }
        var savedNum = 0
        var failedNum = 0
        // Loads finish asynchronously, and the counters total the finished ones. The one that
        // brings the total to the list size hides the dialog and picks the toast: for three urls
        // with two saved and the third failing, the failure message is shown.
        for (url in imagesStr) {
            Glide.with(getApplication<Application>()).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    DataUtils.saveToAlbum(resource, getApplication())
                    savedNum++
                    if (savedNum + failedNum == imagesStr.size) {
                        hideDialogEvent.call()
                        getToastStringMessage().setValue("保存成功")
                        // Fires only when the final completion is a successful save.
                        toWechatEvent.call()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    failedNum++
                    if (savedNum + failedNum == imagesStr.size) {
                        hideDialogEvent.call()
                        getToastStringMessage().setValue("保存失败")
                    }
                }
            })
        }
    }

    /**
     * Once an object key arrives, uploads the manufacturing-code photo through UploadFileTask,
     * using the repository's url.
     */
    internal inner class UploadNumImageCallback(private val viewModel: SellViewModel, private val path: String) : RemoteCallback<String> {
        override fun needLogin() {

        }

        override fun onSuccess(data: String, msg: String) {

            val task = UploadFileTask(viewModel, path)
            task.setUrl(viewModel.dataRepository.getUrl())
            task.setRemoteCallback(object : RemoteCallback<FilesInstance> {
                override fun needLogin() {

                }

                override fun onSuccess(data: FilesInstance, msg: String) {
                    //图片上传成功
                    viewModel.numImage = data.id
                    // The stored id is what onclickConfirm and onConfirm require; the local path
                    // is posted so the photo can be shown.
                    viewModel.addNumPhotoEvent.value = path
                    DataUtils.getSuccessToast().setValue("图片上传成功")
                    viewModel.hideDialogEvent.call()
                }

                override fun onFail(string: String) {
                    //图片上传失败
                    viewModel.numImage = ""
                    // Clearing the id keeps submission blocked until a later upload succeeds.
                    viewModel.hideDialogEvent.call()
                    DataUtils.getExceptionToast().setValue("图片上传失败")
                }
            })
            task.execute()
        }

        override fun onFail(string: String) {
            // If the key request fails, numImage keeps any earlier value.
            viewModel.hideDialogEvent.call()
            viewModel.getToastStringMessage().setValue("图片上传失败")
        }
    }

    /**
     * Handles the object-key reply for the form photos. Each photo of uriList is uploaded
     * through ImageBucket, and upLoadIndex counts completions until onConfirm is triggered. An empty
     * slot advances the counter without adding an id.
     */
    internal inner class UploadImageCallback(private val viewModel: SellViewModel) : RemoteCallback<String> {
        override fun needLogin() {

        }

        override fun onSuccess(data: String, msg: String) {
            // Reset on every key reply so a count or ids from an earlier attempt do not carry over.
            upLoadIndex = 0
            viewModel.image = ""
            // A non-empty path becomes a FilesInstance whose id is that local path; an empty slot
            // maps to null, so files stays the same length as uriList.
            val files = viewModel.uriList.map { if (it.isEmpty()) null else FilesInstance().apply { id = it } }
            files.forEach continuing@{ instance ->
                if (instance == null) {
                    // Slots [a, "", b] count the empty slot here (1), then the uploads of a and b
                    // bring it to 2 and 3, and onConfirm runs with both ids in image.
                    upLoadIndex++
                    if (upLoadIndex == files.size) {
                        viewModel.onConfirm()
                    }
                    return@continuing
                }
                viewModel.dataRepository.getImageBucket().toUploadUriList(viewModel.getPath(),
                        instance, viewModel.getPath(), object : ImageBucket.UploadFinishCallback {
                    override fun onUploadFinished(status: Boolean, remoteFile: FilesInstance?) {
                        // A failed upload hides the dialog and adds no count, so this round never
                        // reaches onConfirm; other uploads still in flight may still finish and
                        // add ids.
                        if (!status) {
                            viewModel.hideDialogEvent.call()
                            viewModel.getToastStringMessage().setValue("图片上传出错")
                            return
                        }
                        toUpAdd(remoteFile)
                    }
                })
            }
        }

        private fun toUpAdd(remoteFile: FilesInstance?) {
            setImageString(upLoadIndex, remoteFile!!.id)
            // The comparison uses uriList.size, which equals files.size as long as uriList is
            // unchanged during the round.
            upLoadIndex++
            if (upLoadIndex == viewModel.uriList.size) {
                viewModel.onConfirm()
            }
        }


        override fun onFail(string: String) {
            // When the key request fails, the repository's message is shown and nothing is
            // uploaded.
            viewModel.hideDialogEvent.call()
            viewModel.getToastStringMessage().setValue(string)
        }


    }

}
