/*
 * Backs the screen for adding or editing a shipping address. It holds the form fields as
 * observable values, checks them when a button is clicked, and sends them to DataRepository as a
 * string-keyed map. On construction it reads province.json and flattens it into three
 * index-aligned lists for a province/city/district picker. The chosen province, city and district
 * are kept in plain strings, while areaStr only holds their display text. Editing needs initAddr
 * to be called first so that addrBean and its id exist; a successful request fires finishEvent.
 */
package com.elsatix.xinyanyuantrading.addr.confirm

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.AddrBean
import com.elsatix.basedatamodule.bean.JsonBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.util.GetJsonDataUtil
import com.elsatix.xinyanyuantrading.util.regex.RegexUtils
import org.json.JSONArray

class ConfirmAddrViewModel(application: Application, private val dataRepository: DataRepository) : BaseViewModel(dataRepository,application) {
    /**
     * 当前编辑的地址
     */
    var addrBean:AddrBean? = null

    //姓名
    val nameStr = ObservableField<String>("")
    //电话
    val phoneStr = ObservableField<String>("")
    //区域信息
    val areaStr = ObservableField<String>("")
    //详细地址
    val areaDetailStr = ObservableField<String>("")
    //是否默认
    val defaultChecked = ObservableField<Boolean>(false)

    /**
     * Replaced wholesale by initJsonData. options2Items[i] and options3Items[i] describe the
     * cities and districts of options1Items[i].
     */
    var options1Items: List<JsonBean> = ArrayList()

    /**
     * Appended to, never cleared, so the three lists stay aligned only because initJsonData runs
     * once, from init.
     */
    val options2Items: MutableList<List<String>> = ArrayList()
    val options3Items: MutableList<List<List<String>>> = ArrayList()

    /**
     * 地址提交成功后通知关闭页面
     */
    internal val finishEvent = SingleLiveEvent<Void>()

    /**
     * Walks each province i and city c, so options2Items[i][c] is a city name and
     * options3Items[i][c] is that city's district list. Example: a province with cities A
     * (districts x, y) and B (no districts) gives [A, B] and [[x, y], [""]].
     */
    private fun initJsonData() {//解析数据
        var JsonData =
            GetJsonDataUtil().getJson(
                getApplication<Application>() as Context,
                "province.json"
            )
        // If the file can't be parsed, this list is empty or partial, and the loop below simply
        // covers fewer provinces.
        var jsonBean = parseData(JsonData)//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean
        var i = 0
        val len = options1Items.size
        while (i < len) {
            val cityList: MutableList<String> = ArrayList<String>() //该省的城市列表（第二级）
            val province_AreaList: MutableList<List<String>> = ArrayList()
            for (c in 0 until options1Items.get(i).cityList.size) {
                val cityName = options1Items.get(i).cityList.get(c).name
                cityList.add(cityName) //添加城市
                val city_AreaList: MutableList<String> = ArrayList<String>() //该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (options1Items.get(i).cityList.get(c).area == null) {
                    city_AreaList.add("")
                } else {
                    if (options1Items.get(i).cityList.get(c).area.size == 0) {
                        city_AreaList.add("")
                    } else {
                        city_AreaList.addAll(options1Items.get(i).cityList.get(c).area)
                    }
                }
                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
            i++
        }
    }

    /**
     * Runs after the option lists above are created, because property initializers and init blocks
     * run in declaration order. initJsonData does not touch the province/city/district strings
     * declared further down.
     */
    init {

        initJsonData()

    }

    /**
     * Checks stop at the first failure and show its message. The order is name, phone, area text,
     * city, province, district, then detail. Only when every check passes does addAddr send the
     * request.
     */
    fun onClickAdd() {
        if (nameStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请输入您的姓名"
            return
        }
        if (!RegexUtils.isMobileSimple(phoneStr.get())) {
            toastStringMessage.value = "请输入正确的手机号"
            return
        }
        if (areaStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择区域"
            return
        }
        // areaStr is display text only, so the three separate names are also checked. They are set
        // by initAddr or assigned from outside after a picker choice.
        if (cityStr.isEmpty()) {
            toastStringMessage.value = "请选择城市"
            return
        }
        if (provinceStr.isEmpty()) {
            toastStringMessage.value = "请选择省份"
            return
        }

        if (districtStr.isEmpty()) {
            toastStringMessage.value = "请选择县市区"
            return
        }

        if (areaDetailStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请输入详细地址"
            return
        }

        addAddr()
    }

    /**
     * Runs the same checks as onClickAdd, plus an id check. addrBean must already be set by
     * initAddr, or the !! on it throws.
     */
    fun onClickEdit() {
        if (nameStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请输入您的姓名"
            return
        }
        if (!RegexUtils.isMobileSimple(phoneStr.get())) {
            toastStringMessage.value = "请输入正确的手机号"
            return
        }
        if (areaStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请选择区域"
            return
        }
        if (cityStr.isEmpty()) {
            toastStringMessage.value = "请选择城市"
            return
        }
        if (provinceStr.isEmpty()) {
            toastStringMessage.value = "请选择省份"
            return
        }

        if (districtStr.isEmpty()) {
            toastStringMessage.value = "请选择县市区"
            return
        }

        if (areaDetailStr.get().isNullOrEmpty()) {
            toastStringMessage.value = "请输入详细地址"
            return
        }

        val editId = addrBean!!.id
        if (editId.isNullOrEmpty()){
            toastStringMessage.value = "当前地址ID有误"
            return
        }

        editAddr()
    }

    /**
     * Fills the form from an existing address. areaStr joins province, city and district with
     * single spaces, so "A", "B", "C" gives "A B C".
     */
    fun initAddr(addrBean:AddrBean){
        this.addrBean = addrBean
        nameStr.set(addrBean.receiverName)
        phoneStr.set(addrBean.receiverPhone)
        areaStr.set(addrBean.province+" "+addrBean.city+" "+addrBean.district)
        provinceStr = addrBean.province
        cityStr = addrBean.city
        districtStr = addrBean.district
        areaDetailStr.set(addrBean.fullAddress)
        defaultChecked.set(addrBean.isDflt)
    }



    /**
     * The !! on name and detail hold because onClickAdd has already rejected null or empty values
     * for them. isDflt takes whatever defaultChecked holds, which starts as false.
     */
    private fun addAddr(){
        val map = HashMap<String,Any>()
        map.put("receiverName",nameStr.get()!!)
        map.put("receiverPhone",phoneStr.get()!!)
        map.put("city",cityStr)
        map.put("district",districtStr)
        map.put("province",provinceStr)
        map.put("fullAddress",areaDetailStr.get()!!)
        map.put("isDflt",defaultChecked.get()!!)

        // On success, a toast is shown and then finishEvent asks the page to close. On failure,
        // only the returned message is shown, so the form stays open for another try.
        dataRepository.confirmAddr(map,object:RemoteCallback<HttpResponse>{
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "地址添加成功"
               finishEvent.call()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = (string)
            }

            override fun needLogin() {

            }
        })
    }

    /**
     * Sends the same fields as addAddr, plus the id from addrBean, which onClickEdit has already
     * checked is not null or empty.
     */
    private fun editAddr(){
        val map = HashMap<String,Any>()
        map.put("receiverName",nameStr.get()!!)
        map.put("receiverPhone",phoneStr.get()!!)
        map.put("city",cityStr)
        map.put("district",districtStr)
        map.put("province",provinceStr)
        map.put("fullAddress",areaDetailStr.get()!!)
        map.put("isDflt",defaultChecked.get()!!)
        val editId = addrBean!!.id
        map.put("id",editId!!)

        dataRepository.editAddr(map,object:RemoteCallback<HttpResponse>{
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "修改地址成功"
                finishEvent.call()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = (string)
            }

            override fun needLogin() {

            }
        })
    }

    /**
     * Chosen province, city and district names. They stay empty until initAddr or an outside
     * assignment sets them, and the click handlers treat an empty value as not chosen.
     */
    var cityStr = ""

    var provinceStr = ""

    var districtStr=""

    /**
     * Parses each array element separately with Gson into a JsonBean. Any exception, such as
     * malformed JSON, is printed and ends the loop. The result then keeps only the elements parsed
     * before the failure, or is empty.
     */
    private fun parseData(result: String): ArrayList<JsonBean> { //Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity =
                    gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail

    }
}
