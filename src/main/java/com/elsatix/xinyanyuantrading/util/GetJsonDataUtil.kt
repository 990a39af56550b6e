package com.elsatix.xinyanyuantrading.util

import android.content.Context

/** Reads a JSON file of the app's assets, e.g. the region tree province.json. */
class GetJsonDataUtil {
    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
