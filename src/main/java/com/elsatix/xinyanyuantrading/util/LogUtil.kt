/*
 * Writes debug lines to Logcat under the tag Trading or a given tag, and logs a null message as
 * the text null.
 */
package com.elsatix.xinyanyuantrading.util

import android.util.Log

object LogUtil {
    private const val TAG = "Trading"

    @JvmStatic
    fun d(msg: String) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }
}
