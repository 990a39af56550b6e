/*
 * Backs a two-step form for listing a machine for sale, with the form fields held in
 * ObservableField values. On creation it loads the brand catalogue from DataRepository and parses
 * the province.json asset into three index-aligned province, city and area picker lists. getSeries
 * and getModel filter the catalogue by the brand and series already chosen. onclickConfirm checks
 * the first step's fields and images, then fires nextStepEvent. onClickFinish checks the title,
 * uploads every path in uriList one at a time, and joins the returned addresses with commas.
 * confirmMachine then posts all fields as the product and fires finishEvent on success.
 */
package com.elsatix.xinyanyuantrading.appointment

import android.app.Application
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.BrandList
import com.elsatix.basedatamodule.bean.JsonBean
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.util.GetJsonDataUtil
import java.io.File
import okhttp3.ResponseBody
import org.json.JSONArray

/**
 * toastStringMessage, used below for every validation and result message, is not declared in this
 * class.
 */
class AppointmentViewModel(
    application: Application,
    private val dataRepository: DataRepository
) : BaseViewModel(dataRepository, application) {

    internal val addPhotoEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Fired by addUriList after new image paths are appended, so the view can refresh its image
     * list.
     */
    internal val notifyEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Fired only after every check in onclickConfirm passes.
     */
    internal val nextStepEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Fired only after addProduct reports success.
     */
    internal val finishEvent:SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Stays null until the request started from init succeeds. getSeries and getModel dereference
     * it with !!, so they throw if called before then or after a failed load.
     */
    var brandList: BrandList? = null
    val brandStr = ObservableField<String>()
    val timeStr = ObservableField<String>()
    val hydraulicPumpTypeStr = ObservableField<String>()
    val seriesStr = ObservableField<String>()
    val modelStr = ObservableField<String>()
    val locationModeStr = ObservableField<String>()
    val productConditionStr = ObservableField<String>()
    val deviceStatusStr = ObservableField<String>()
    val screwStr = ObservableField<String>()
    val downModeStr = ObservableField<String>()
    val priceStr = ObservableField<String>()
    val productionPlaceStr = ObservableField<String>()
    val amountStr = ObservableField<String>()
    val titleStr = ObservableField<String>()
    /**
     * Fixed choice lists offered to pickers through the getters below.
     */
    val hydraulicPumpTypeArray = mutableListOf("变量泵", "定量泵", "伺服机", "电动机", "双色注塑机", "高速机")
    val locationModeArray = mutableListOf("仓库存放", "露天存放", "车间活机")
    val productConditionArray = mutableListOf("全新", "9成新", "8成新", "7成新", "6成新", "5成新")
    val deviceStatusArray = mutableListOf("原装正常使用", "改装正常使用", "原装在位停用", "改造在位停用", "从未使用")

    /**
     * A property named brandList already produces a JVM getter getBrandList(), so each explicit
     * getter here is given a different JVM name to avoid a signature clash.
     */
    @JvmName("brandList") fun getBrandList() = brandList
    @JvmName("brandStr") fun getBrandStr() = brandStr
    @JvmName("seriesStr") fun getSeriesStr() = seriesStr
    @JvmName("hydraulicPumpTypeArray") fun getHydraulicPumpTypeArray() = hydraulicPumpTypeArray
    @JvmName("locationModeArray") fun getLocationModeArray() = locationModeArray
    @JvmName("productConditionArray") fun getProductConditionArray() = productConditionArray
    @JvmName("deviceStatusArray") fun getDeviceStatusArray() = deviceStatusArray
    @JvmName("options1Items") fun getOptions1Items() = options1Items
    @JvmName("options2Items") fun getOptions2Items() = options2Items
    @JvmName("options3Items") fun getOptions3Items() = options3Items

    /**
     * A failure is ignored, which leaves brandList null.
     */
    private fun getBrandList_2() {
        dataRepository.getBrandList(object : RemoteCallback<BrandList> {
            override fun needLogin() {
                TODO("not implemented")
            }

            override fun onSuccess(data: BrandList, msg: String) {
                brandList = data
            }

            override fun onFail(string: String) {
            }
        })
    }

    /**
     * Keeps the catalogue's order and duplicates. For example, with brandStr "A" and serieslist
     * entries (A,s1), (B,s2), (A,s3), the result is [s1, s3]. A null brandStr matches nothing and
     * yields an empty list.
     */
    fun getSeries(): List<String> {
        val series: MutableList<String> = arrayListOf()
        for (bean in brandList!!.serieslist
        ) {
            if (bean.brand.equals(brandStr.get())) {
                series.add(bean.series)
            }
        }
        return series
    }

    /**
     * A model is kept only when both its brand and its series equal the current selections, so
     * changing the brand without changing the series can yield an empty list.
     */
    fun getModel(): List<String> {
        val models: MutableList<String> = arrayListOf()
        for (bean in brandList!!.modellist
        ) {
            if (bean.brand.equals(brandStr.get())) {
                if (bean.series.equals(seriesStr.get())) {
                    models.add(bean.model_no)
                }
            }
        }
        return models
    }


    /**
     * The checks run in this fixed order, and only the first empty field is reported. The title is
     * not checked here; onClickFinish checks it.
     */
    fun onclickConfirm() {
        if (brandStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择设备品牌"
            return
        } else if (timeStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择购机时间"
            return
        } else if (hydraulicPumpTypeStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择液压泵类型"
            return
        } else if (seriesStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择机系"
            return
        } else if (modelStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择设备型号"
            return
        } else if (locationModeStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择存放方式"
            return
        } else if (productConditionStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择新旧程度"
            return
        } else if (deviceStatusStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择设备状态"
            return
        } else if (productionPlaceStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择产品所在地"
            return
        } else if (downModeStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请填写拉杆自距"
            return
        } else if (screwStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请填写螺杆直径"
            return
        } else if (priceStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请填写售卖价格"
            return
        } else if (amountStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请填写设备数量"
            return
        } else if (uriList.size <= 0) {
            toastStringMessage.value = "请添加注塑机图片"
            return
        }else {
            nextStep()
        }
    }

    private fun nextStep(){
        nextStepEvent.call()
    }

    /**
     * Shared by the chain of upload callbacks. upLoadIndex points at the next path to upload, and
     * imageStr collects the returned addresses.
     */
    var imageStr: String = ""
    var upLoadIndex: Int = 0
    fun onClickFinish() {

        if (titleStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请填写标题"
            return
        }

        // Resetting here makes a repeated press start from the first image with an empty address
        // list.
        upLoadIndex = 0
        imageStr = ""
        uploadImage()
    }

    // Uploads the images one after another, then submits the product
    private fun uploadImage() {
        // Each entry in uriList is treated as a local file path.
        val uri = uriList.get(upLoadIndex)
        val file: File = File(uri)
        dataRepository.uploadImage(file, object : RemoteCallback<String> {
            override fun needLogin() {
                TODO("not implemented")
            }

            override fun onSuccess(data: String, msg: String) {
                // i is the last valid index.
                val i: Int = uriList.size - 1
                // The uploaded image's address (data) is added to the comma-separated list.
                imageStr += if (imageStr.isEmpty()) data else ",$data"
                // The comparison uses the index before the increment. With three images, i is 2:
                // after image 0, 2 > 0, so image 1 is uploaded. After image 2, 2 > 2 is false, so
                // confirmMachine runs.
                if (i > upLoadIndex++) {
                    uploadImage()
                } else {
                    confirmMachine()
                }
            }

            override fun onFail(string: String) {
                // A failed image is skipped and contributes no address. If every upload fails, the
                // product is still submitted with an empty image value.
                val i: Int = uriList.size - 1
                if (i > upLoadIndex++) {
                    uploadImage()
                } else {
                    confirmMachine()
                }
            }
        })
    }

    /**
     * The !! calls rely on the earlier checks, which reject null and empty fields. The phone and
     * token from mUserPrefs are not checked and throw if absent.
     */
    private fun confirmMachine() {
        val params = HashMap<String, String>()
        params["title"] = titleStr.get()!!
        params["type"] = "国产注塑机"
        params["brand"] = brandStr.get()!!
        params["productionTime"] = timeStr.get()!!
        params["hydraulicPumpType"] = hydraulicPumpTypeStr.get()!!
        params["machineType"] = seriesStr.get()!!
        params["model"] = modelStr.get()!!
        params["locationMode"] = locationModeStr.get()!!
        params["productCondition"]=productConditionStr.get()!!
        params["downMode"] = downModeStr.get()!!
        params["screw"] = screwStr.get()!!
        params["price"] = priceStr.get()!!
        params["productionPlace"] = productionPlaceStr.get()!!
        // Unlike the other fields, a null amount is sent as an empty string.
        params["productCount"] = amountStr.get() ?: ""
        params["image"] = imageStr
        params["deviceStatus"] = deviceStatusStr.get()!!
        params["userPhone"] = dataRepository.mUserPrefs.userPhone!!
        params["userToken"]=dataRepository.mUserPrefs.userToken!!
        // The same price text is sent as both price and estimatedPrice.
        params["estimatedPrice"] = priceStr.get()!!
        params["discription"] = ""
        params["remould"] = "无改造"

        dataRepository.addProduct(params,object : RemoteCallback<ResponseBody>{
            override fun needLogin() {
                TODO("not implemented")
            }

            override fun onSuccess(data: ResponseBody, msg: String) {
                toastStringMessage.value="商品发布成功"
                finishEvent.call()
            }

            // Only a toast is shown. Pressing finish again re-uploads every image from index 0,
            // because onClickFinish resets the shared state.
            override fun onFail(string: String) {
                toastStringMessage.value = "商品发布失败"
            }

        })
    }

    /**
     * These lists are index-aligned: options2Items[i] holds the city names of province
     * options1Items[i], and options3Items[i][c] holds the area names of city c in that province.
     */
    public var options1Items: MutableList<JsonBean> = ArrayList<JsonBean>()
    public val options2Items: MutableList<MutableList<String>> = ArrayList<MutableList<String>>()
    public val options3Items: MutableList<MutableList<MutableList<String>>> =
        ArrayList<MutableList<MutableList<String>>>()

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the option lists
     * that initJsonData fills.
     */
    init {
        getBrandList_2()
        initJsonData()
    }

    private fun initJsonData() {  //解析数据

        val JsonData: String =
            GetJsonDataUtil().getJson(getApplication(), "province.json")//获取assets目录下的json文件数据

        val jsonBean: MutableList<JsonBean> =
            parseData(JsonData)//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean

        for (i in jsonBean.indices) {//遍历省份
            val CityList: MutableList<String> = ArrayList<String>()//该省的城市列表（第二级）
            val Province_AreaList: MutableList<MutableList<String>> =
                ArrayList<MutableList<String>>()//该省的所有地区列表（第三极）

            for (c in 0 until jsonBean[i].cityList.size) {//遍历该省份的所有城市
                val CityName: String =
                    jsonBean[i].cityList.get(c).name
                CityList.add(CityName)//添加城市

                val City_AreaList: MutableList<String> =
                    ArrayList<String>()//该城市的所有地区列表


                // A city with a null or empty area list gets a single empty entry, so every city
                // keeps at least one third-level item.
                if (jsonBean[i].cityList.get(c).area == null
                ) {
                    City_AreaList.add("")
                } else {//该城市有地区数据的话
                    if (jsonBean[i].cityList.get(c).area!!.size == 0) {
                        City_AreaList.add("")
                    } else {
                        // For example, a city whose areas are [x, y] contributes [x, y], while a
                        // city with no areas contributes [""].
                        City_AreaList.addAll(jsonBean[i].cityList.get(c).area)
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


    /**
     * Any exception stops the parse and returns the entities read before it. Unparseable text
     * gives an empty list, so the pickers have no provinces.
     */
    private fun parseData(result: String): MutableList<JsonBean> {//Gson 解析
        val detail: MutableList<JsonBean> = ArrayList<JsonBean>()
        try {
            val data: JSONArray = JSONArray(result)
            val gson: Gson = Gson()
            for (i in 0 until data.length()) {
                val entity: JsonBean =
                    gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return detail
    }


    /**
     * Paths from addUriList accumulate across calls, and nothing in this class removes entries.
     */
    public val uriList: MutableList<String> = arrayListOf()

    /**
     * Appends rather than replaces, so each batch of picked images is added after the earlier
     * ones.
     */
    fun addUriList(list: List<String>) {
        uriList.addAll(list)
        notifyEvent.call()
    }


}
