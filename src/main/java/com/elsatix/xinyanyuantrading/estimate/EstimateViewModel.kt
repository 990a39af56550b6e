/*
 * Holds the estimate form state and does its data work. Observable fields carry the user's
 * choices, and the stored Conf selections form a brand, series and model cascade. Three events
 * tell the fragment to open the brand or year picker or to show the price. On creation it loads
 * the province, city and area tree from an asset and, if the repository's brand list is empty,
 * prefetches brands. Confirmation validates the fields in a fixed order, builds a request map and
 * posts the returned price on estimateEvent.
 */
package com.elsatix.xinyanyuantrading.estimate

import android.app.Application

import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.basedatamodule.bean.JsonBean
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.elsatix.xinyanyuantrading.util.GetJsonDataUtil

import org.json.JSONArray

class EstimateViewModel(
    application: Application,
    val dataRepository: DataRepository
) : BaseViewModel(
    dataRepository,
    application
) {

    /**
     * Backing objects for the name fields below; the fragment reads their children to build the
     * series and model pickers.
     */
    private var selectBrand: Conf? = null
    private var selectSeries: Conf? = null
    private var selectModel: Conf? = null

    internal val getBrandListEvent = SingleLiveEvent<List<Conf>>()
    internal val getTimeEvent = SingleLiveEvent<List<String>>()
    internal val estimateEvent = SingleLiveEvent<Int>()

    /**
     * Picker sources that the fragment indexes by wheel position, so their order here is the order
     * shown.
     */
    val productConditionArray = mutableListOf("全新", "9成新", "8成新", "7成新", "6成新", "5成新")
    val mounthArray = mutableListOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月")

    val brandList: List<Conf> = ArrayList<Conf>()

    /**
     * Three index-aligned levels for the place picker: options2Items[i] lists the cities of
     * province i, and options3Items[i][c] lists the areas of city c.
     */
    var options1Items: List<JsonBean> = ArrayList<JsonBean>()
    val options2Items: MutableList<List<String>> = ArrayList<List<String>>()
    val options3Items: MutableList<List<List<String>>> = ArrayList()

    /**
     * An empty string marks an unset field; onclickConfirm tests each one with isNullOrEmpty.
     */
    val prodBrand = ObservableField<String>("")
    val prodSeries = ObservableField<String>("")
    val prodModel = ObservableField<String>("")
    val prodCondition = ObservableField<String>("")
    val prodTime = ObservableField<String>("")
    val prodPlace = ObservableField<String>("")
    val prodPhone = ObservableField<String>("")

    /**
     * Brands are fetched here only when the repository holds none, so an already filled list is
     * reused; the place data is parsed synchronously during construction.
     */
    init {
        if (dataRepository.getBrandList().size == 0) {
            initBrand()
        }
        initJsonData()
    }

    /**
     * Checks the fields in this order and stops at the first empty one with its own toast, so each
     * tap shows at most one message; an empty form reports the place first.
     */
    fun onclickConfirm(){

        if (prodPlace.get().isNullOrEmpty()){
            toastStringMessage.setValue("请选择产品所在地")
            return
        }
        if (prodBrand.get().isNullOrEmpty()){
            toastStringMessage.setValue("请选择设备品牌")
            return
        }
        if (prodTime.get().isNullOrEmpty()){
            toastStringMessage.setValue("请选择出厂年月")
            return
        }
        if (prodSeries.get().isNullOrEmpty()){
            toastStringMessage.setValue("请选择机系")
            return
        }
        if (prodModel.get().isNullOrEmpty()){
            toastStringMessage.setValue("请选择设备型号")
            return
        }
        if (prodCondition.get().isNullOrEmpty()){
            toastStringMessage.setValue("请选择新旧程度")
            return
        }
        if (prodPhone.get().isNullOrEmpty()){
            toastStringMessage.setValue("请输入联系电话")
            return
        }

        confirmEstimate()
    }

    private fun confirmEstimate() {

        // The !! reads below rely on onclickConfirm having already rejected null or empty values.
        val map = hashMapOf<String, Any>()
        map["brand"] = prodBrand.get()!!
        map["series"] = prodSeries.get()!!
        map["modelNo"] = prodModel.get()!!

        // Splits the space-joined place by position: index 0 is the province, 1 the city and 2 the
        // district. Extra parts are ignored, and a two-part string leaves district absent from the
        // map.
        for (index in prodPlace.get()!!.split(" ").indices) {
            val city = prodPlace.get()!!.split(" ")[index]
            when (index) {
                0 -> {
                    map["province"] = city
                }
                1 -> {
                    map["city"] = city
                }
                2 -> {
                    map["district"] = city
                }
            }
        }
        // prodTime is the "year-month" text built by the fragment's picker; if DateUtil.parse
        // returns null, the request is dropped with a toast, otherwise the date is sent in the
        // pattern below.
        val date = DateUtil.parse(prodTime.get()!!)
        if (date == null) {
            toastStringMessage.value = "请选择正确的日期"
            return
        } else {
            val format1 = DateUtil.format(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            map["purchaseDate"] = format1
        }
        map["phone"] = prodPhone.get()!!

        dataRepository.estimate(map, object : RemoteCallback<Any> {
            override fun onSuccess(data: Any, msg: String) {
                // The price arrives as an untyped Number, and toInt truncates it, so 12345.9 is
                // posted as 12345.
                val doubleValue: Double = (data as Number).toDouble()
                estimateEvent.setValue(doubleValue.toInt())
            }

            override fun onFail(string: String) {
                toastStringMessage.setValue(string)
            }

            override fun needLogin() {

            }


        })
    }

    /**
     * Prefetches with the same three configuration ids that getBrandList_2 uses. On success the
     * repository list is cleared and refilled by praseBrandList, but no event is posted, so no
     * picker opens.
     */
    private fun initBrand() {
        val strList = arrayListOf<HashMap<String, String>>()
        val codeMap = hashMapOf<String, String>()
        codeMap["id"] = "3734ba8a902e4b39ab610a5f747c9a40"
        strList.add(codeMap)
        val codeMap2 = hashMapOf<String, String>()
        codeMap2["id"] = "dce7b66ea7a6444994509d8e1784f36a"
        strList.add(codeMap2)
        val codeMap3 = hashMapOf<String, String>()
        codeMap3["id"] = "0211291eb6e44568b4b18ea8f81c44fc"
        strList.add(codeMap3)
        dataRepository.getProdConf(strList, object : RemoteCallback<List<Conf>> {
            override fun onSuccess(data: List<Conf>, msg: String) {
                dataRepository.getBrandList().clear()
                dataRepository.praseBrandList(data.toMutableList())
            }
            override fun onFail(string: String) {

            }

            override fun needLogin() {

            }
        })
    }

    /**
     * Serves brands from the repository when they are already loaded. Otherwise it fetches them
     * with the same request as initBrand and posts the refreshed list, which the fragment turns
     * into the brand picker.
     */
    fun getBrandList_2() {
        if (dataRepository.getBrandList().size != 0) {
            getBrandListEvent.setValue(dataRepository.getBrandList())
        } else {
            val strList = arrayListOf<HashMap<String, String>>()
            val codeMap = hashMapOf<String, String>()
            codeMap["id"] = "3734ba8a902e4b39ab610a5f747c9a40"
            strList.add(codeMap)
            val codeMap2 = hashMapOf<String, String>()
            codeMap2["id"] = "dce7b66ea7a6444994509d8e1784f36a"
            strList.add(codeMap2)
            val codeMap3 = hashMapOf<String, String>()
            codeMap3["id"] = "0211291eb6e44568b4b18ea8f81c44fc"
            strList.add(codeMap3)
            dataRepository.getProdConf(strList, object : RemoteCallback<List<Conf>> {
                override fun onSuccess(data: List<Conf>, msg: String) {
                    dataRepository.getBrandList().clear()
                    dataRepository.praseBrandList(data.toMutableList())
                    getBrandListEvent.setValue(dataRepository.getBrandList())
                }

                override fun onFail(string: String) {

                }

                override fun needLogin() {

                }
            })
        }
    }

    /**
     * Requests production years for the selected model by its name; selectModel must be non-null,
     * which getModelTime checks before calling.
     */
    private fun getTimeList() {
        val strList = arrayListOf<HashMap<String, String>>()
        val codeMap = hashMapOf<String, String>()
        codeMap["id"] = "02e64649a063447b8d7ef849e518fb83"
        codeMap["valueName"] = selectModel!!.name
        strList.add(codeMap)
        dataRepository.getProdConf(strList, object : RemoteCallback<List<Conf>> {
            override fun onSuccess(data: List<Conf>, msg: String) {
                val resList = ArrayList<String>()

                // fall back to a fixed range of years when the server returns none
                if (data.size == 0) {
                    // The range 0..20 is inclusive, giving 21 years from 1998 to 2018; unlike
                    // server values these have no 年 suffix, which the fragment's replace
                    // tolerates.
                    for (i in 0..20) {
                        resList.add((1998 + i).toString())
                    }
                } else {
                    for (r in data) {
                        resList.add(r.value + "年")
                    }
                }
                getTimeEvent.setValue(resList)
            }

            override fun onFail(string: String) {

            }

            override fun needLogin() {

            }
        })
    }

    /**
     * Every city adds exactly one area list, so options3Items[i] always has the same length as
     * options2Items[i].
     */
    private fun initJsonData() {
        val JsonData: String =
            GetJsonDataUtil().getJson(
                getApplication(),
                "province.json"
            ) //获取assets目录下的json文件数据

        val jsonBean = parseData(JsonData) //用Gson 转成实体

        options1Items = jsonBean

        for (i in jsonBean.indices) { //遍历省份
            val CityList: ArrayList<String> = ArrayList() //该省的城市列表（第二级）
            val Province_AreaList: ArrayList<MutableList<String>> =
                ArrayList() //该省的所有地区列表（第三极）

            for (c in jsonBean[i].cityList.indices) { //遍历该省份的所有城市
                val CityName = jsonBean[i].cityList[c].name
                CityList.add(CityName) //添加城市

                val City_AreaList: MutableList<String> =
                    ArrayList<String>() //该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean[i].cityList[c].area == null || jsonBean[i].cityList[c].area.size == 0) {
                    City_AreaList.add("")
                } else {
                    City_AreaList.addAll(jsonBean[i].cityList[c].area)
                }

                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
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
     * Any exception is printed and the beans parsed before it are returned, so malformed JSON
     * yields a shorter or empty list and an emptier place picker.
     */
    private fun parseData(result: String): java.util.ArrayList<JsonBean> { //Gson 解析
        val detail = java.util.ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    JsonBean::class.java
                )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }


    /**
     * A new brand invalidates the series and model taken from the previous brand, so both are
     * cleared; setSelectSeries clears the model in the same way.
     */
    fun setSelectBrand(conf: Conf) {
        selectBrand = conf
        prodBrand.set(conf.name)

        selectSeries = null
        prodSeries.set("")
        selectModel = null
        prodModel.set("")
    }

    fun setSelectSeries(conf: Conf) {
        selectSeries = conf
        prodSeries.set(conf.name)

        selectModel = null
        prodModel.set("")
    }

    fun setSelectModel(conf: Conf) {
        selectModel = conf
        prodModel.set(conf.name)
    }


    /**
     * Read by the fragment to list the chosen brand's series and the chosen series' models.
     */
    val brand get() = selectBrand

    val series get() = selectSeries

    fun getModel() = selectModel

    /**
     * Guards getTimeList, whose request reads selectModel!!.name.
     */
    fun getModelTime() {
        if (selectModel == null) {
            toastStringMessage.setValue("请选择型号")
            return
        }
        getTimeList()
    }
}
