package com.elsatix.xinyanyuantrading.util

import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.data.DataRepository
import com.google.gson.Gson
import com.elsatix.basedatamodule.bean.JsonBean
import okhttp3.ResponseBody
import org.json.JSONArray
import java.io.File

/**
 * Uploads the local photo at [path] the way the Mine screen does (an object key and its signed
 * URL, then the bytes put there) and hands the photo's address to [callback].
 */
fun DataRepository.uploadImage(path: String, callback: RemoteCallback<String>) {
    getImageObjectKey(object : RemoteCallback<String> {
        override fun onSuccess(data: String, msg: String) {
            upLoadImage2HUawei(data, msg, File(path), object : RemoteCallback<ResponseBody> {
                override fun onSuccess(body: ResponseBody, key: String) {
                    callback.onSuccess(data.substringBefore('?'), key)
                }

                override fun onFail(error: String) = callback.onFail(error)

                override fun needLogin() = callback.needLogin()
            })
        }

        override fun onFail(error: String) = callback.onFail(error)

        override fun needLogin() = callback.needLogin()
    })
}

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
