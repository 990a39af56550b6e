/*
 * Backs a push-notification settings screen. On construction it asks the repository for the saved
 * push rules, links the on/off switch to a visibility field, and builds a province, city and
 * district tree from the bundled province.json for a three-level picker. Fetched rules are sorted
 * by key into an area list, a brand list and a production-time value, and single-shot events tell
 * the view to refresh. Adding or removing a rule posts the changed row index. confirm() rebuilds
 * the whole rule list and uploads it together with the open flag.
 */
package com.elsatix.xinyanyuantrading.notification

import android.app.Application
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.basedatamodule.bean.JsonBean
import com.elsatix.basedatamodule.bean.MsgRole
import com.elsatix.basedatamodule.bean.RuleList
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.util.GetJsonDataUtil
import org.json.JSONArray

class NotificationSettingViewModel(application: Application,
                                   val dataRepository: DataRepository) :
    BaseViewModel(dataRepository, application) {

    /**
     * Every set of isNotification fires this callback, including the set made when the server
     * reply arrives, so visible always follows the switch; get()!! needs the field to never hold
     * null.
     */
    private fun addNotificationListener() {
        isNotification.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isNotification.get()!!) {
                    visible.set(View.VISIBLE)
                } else {
                    visible.set(View.GONE)
                }
            }

        })
    }

    /**
     * Starts off and hidden until getPushRule succeeds and sets the server's isOpen value.
     */
    val isNotification = ObservableField(false)
    val visible = ObservableField(View.GONE)
    /**
     * These lists hold only specific values: an "all" (全部) rule from the server is dropped when
     * parsing, and confirm adds it back when a list is empty.
     */
    val pushAreaList = mutableListOf<MsgRole>()
    val pushBrandList = mutableListOf<MsgRole>()

    internal val areaNotifyEvent = SingleLiveEvent<Void>()
    internal val brandNotifyEvent = SingleLiveEvent<Void>()
    /**
     * Int events carry the index of the single row that was added or removed; the Void events
     * above ask for a full refresh.
     */
    internal val areaAddEvent = SingleLiveEvent<Int>()
    internal val brandAddEvent = SingleLiveEvent<Int>()
    internal val areaRemoveEvent = SingleLiveEvent<Int>()
    internal val brandRemoveEvent = SingleLiveEvent<Int>()
    internal val searchBrandEvent = SingleLiveEvent<Void>()

    /**
     * Uses the repository's cached brandList when it has entries. Otherwise it fetches config of
     * type conf_type_brand, replaces the cache and then fires searchBrandEvent. On failure only a
     * toast is shown and no event fires.
     */
    fun getProdConf() {
        if (dataRepository.brandList.size > 0) {
            searchBrandEvent.call()
        }else{
            var map = mutableMapOf<String, Any>()
            var dataMap = mutableMapOf<String, Any>()
            val typeId = mutableListOf<String>()
            typeId.add("conf_type_brand")
            dataMap["typeIdList"] = typeId
            // Request body shape: {"data": {"typeIdList": ["conf_type_brand"]}}.
            map["data"] = dataMap

            dataRepository.getConf(map,object :RemoteCallback<List<Conf>>{
                override fun onSuccess(data: List<Conf>, msg: String) {
                    dataRepository.brandList.clear()
                    dataRepository.praseBrandList(data.toMutableList())
                    searchBrandEvent.call()
                }

                override fun onFail(string: String) {
                    toastStringMessage.value = string
                }

                override fun needLogin() {
                }

            })
        }

    }

    /**
     * Default production-time value, replaced by the server's production-time rule if one is
     * present.
     */
    val time = ObservableField("1978")

    private fun getPushRule() {
        dataRepository.getPushRule(object:RemoteCallback<RuleList>{
            override fun onSuccess(data: RuleList, msg: String) {
                isNotification.set(data.isOpen)
                prasePushRules(data.ruleList.toList())
            }

            override fun needLogin() {
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }

        })
    }

    /**
     * Location rules (产品所在地) go to pushAreaList and brand rules (品牌) go to pushBrandList, unless
     * their value is "all". The production-time rule sets time, and rules with any other key are
     * ignored. Entries are appended to the lists, which are not cleared first.
     */
    private fun prasePushRules(data: List<MsgRole>) {
        data.forEach {
            if (it.ruleKey == "产品所在地") {
                if (it.ruleValue != "全部") {
                    pushAreaList.add(it)
                }
            } else if (it.ruleKey == "品牌") {
                if (it.ruleValue != "全部") {
                    pushBrandList.add(it)
                }
            } else if (it.ruleKey == "设备生产时间") {
                time.set(it.ruleValue)
            }
        }
        // Both refresh events fire after the loop, even when a list stayed empty.
        brandNotifyEvent.call()
        areaNotifyEvent.call()
    }

    /**
     * The index is read before removal so the view can drop that exact row. A rule that is not in
     * the list gives -1, and that value is what gets posted. A rule with any other key changes
     * nothing.
     */
    fun delete(msgRule: MsgRole) {

        if (msgRule.ruleKey == "产品所在地") {
            val indexOf = pushAreaList.indexOf(msgRule)
            pushAreaList.remove(msgRule)
            areaRemoveEvent.value = indexOf
        } else if (msgRule.ruleKey == "品牌") {
            val indexOf = pushBrandList.indexOf(msgRule)
            pushBrandList.remove(msgRule)
            brandRemoveEvent.value = indexOf
        }
    }

    /**
     * The duplicate check compares ruleValue only, and a repeat shows a "do not add again" toast.
     * A new entry goes last, so adding to a list of 3 posts index 3.
     */
    fun addAreaRule(value: String) {
        for (i in pushAreaList) {
            if (i.ruleValue == value) {
                toastStringMessage.value = "请勿重复添加"
                return
            }
        }
        pushAreaList.add(MsgRole("产品所在地", value))
        areaAddEvent.value = pushAreaList.size - 1
    }

    /**
     * Same flow as addAreaRule, applied to the brand list.
     */
    fun addBrandRule(value: String) {

        for (i in pushBrandList) {
            if (i.ruleValue == value) {
                toastStringMessage.value = "请勿重复添加"
                return
            }
        }
        pushBrandList.add(MsgRole("品牌", value))
        brandAddEvent.value = pushBrandList.size - 1
    }

    /**
     * Example: with no areas, brands [A, B] and time t, the uploaded ruleList is [location=all,
     * brand=A, brand=B, time=t], sent with the open flag. On success a toast is shown and
     * finishView closes the screen.
     */
    fun confirm() {
        var map = hashMapOf<String, Any>()
        val ruleList = mutableListOf<MsgRole>()
        if (pushAreaList.size == 0) {
            ruleList.add(MsgRole("产品所在地", "全部"))
        } else {
            ruleList.addAll(pushAreaList)
        }
        if (pushBrandList.size == 0) {
            ruleList.add(MsgRole("品牌", "全部"))
        } else {
            ruleList.addAll(pushBrandList)
        }
        ruleList.add(MsgRole("设备生产时间", time.get()!!))
        map["ruleList"] = ruleList
        map["open"] = isNotification.get()!!

        dataRepository.upDatePushRule(map , object : RemoteCallback<HttpResponse>{
            override fun onSuccess(data: HttpResponse, msg: String) {
                toastStringMessage.value = "提交成功"
                finishView.call()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }

            override fun needLogin() {
            }

        })

    }



    /**
     * options1Items holds the provinces, options2Items[i] holds the city names of province i, and
     * options3Items[i][c] holds the districts of city c, so all three stay index-aligned for the
     * picker.
     */
    var options1Items : List<JsonBean> = ArrayList()
    val options2Items : MutableList<MutableList<String>> = ArrayList()
    val options3Items : MutableList<MutableList<MutableList<String>>> = ArrayList()

    /**
     * Runs after the property initializers above it, so every field used here already exists; the
     * rule request finishes later, in its callback.
     */
    init {
        getPushRule()
        addNotificationListener()
        initJsonData()
    }

    private fun initJsonData() {//解析数据
        val JsonData = GetJsonDataUtil().getJson(getApplication(), "province.json");//读取 province.json 数据
        val jsonBean : MutableList<JsonBean> = parseData(JsonData)//用Gson 转成实体
        // 添加省份数据
        options1Items = jsonBean
        for (i in options1Items.indices) {//遍历省份
            val cityList = ArrayList<String>()//该省的城市列表（第二级）
            val province_AreaList = ArrayList<MutableList<String>>()//该省的所有地区列表（第三级）
            // cityList!! throws if a province in the JSON has no city list.
            for (c in options1Items[i].cityList!!.indices) {//遍历该省份的所有城市
                val cityName = options1Items[i].cityList[c].name
                cityList.add(cityName)//添加城市
                val city_AreaList = ArrayList<String>()//该城市的所有地区列表
                // A city whose area is null or empty gets one empty-string entry, so the third
                // picker column always has a row.
                if (options1Items[i].cityList[c].area !=null){
                    if (options1Items[i].cityList[c].area.size == 0) {//如果无地区数据，添加空字符串

                        city_AreaList.add("");
                    }else{
                        city_AreaList.addAll(options1Items[i].cityList[c].area)
                    }
                }else{
                    city_AreaList.add("");
                }
                province_AreaList.add(city_AreaList)//添加该省所有地区数据
            }
            // 添加城市数据
            options2Items.add(cityList)
            // 添加地区数据
            options3Items.add(province_AreaList)
        }

    }
    /**
     * Each array element is turned back into a string and mapped by Gson to a JsonBean. Any
     * exception ends the loop and returns the entries parsed so far, which can be an empty list,
     * leaving the picker empty.
     */
    private fun parseData(result: String): ArrayList<JsonBean> {//Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }
}
