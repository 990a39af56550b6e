package com.elsatix.xinyanyuantrading.util

import com.elsatix.basedatamodule.bean.JsonBean
import com.google.gson.Gson
import org.json.JSONArray

/**
 * The three columns of the region picker read from assets/province.json: the provinces, the
 * cities of each province and the districts of each city, index-aligned.
 */
class RegionOptions(json: String) {
    val options1Items: List<JsonBean>
    val options2Items: MutableList<List<String>> = ArrayList()
    val options3Items: MutableList<List<List<String>>> = ArrayList()

    init {
        val array = JSONArray(json)
        options1Items = (0 until array.length()).map { Gson().fromJson(array.optJSONObject(it).toString(), JsonBean::class.java) }
        for (province in options1Items) {
            options2Items.add(province.cityList.map { it.name })
            options3Items.add(province.cityList.map { if (it.area.isNullOrEmpty()) listOf("") else it.area })
        }
    }
}
