/*
 * Small static helpers that Java can call: dp-to-pixel rounding, hiding the keyboard, the app's
 * version name, new view ids and logging an intent's extras.
 */
package com.elsatix.xinyanyuantrading.util

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

object Utilities {
    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int {
        val density = context?.resources?.displayMetrics?.density ?: 1f
        // Adding 0.5 before truncation rounds the result: 10 dp at density 2.75 gives 28. With no
        // context the density is 1, so 10 dp stays 10.
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun hideSoftKeyboard(context: Context?, views: List<View>) {
        // With no context, or no keyboard service, the method returns and hides nothing.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        views.forEach { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    @JvmStatic
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun generateViewId(): Int = View.generateViewId()

    @JvmStatic
    fun showBundleContent(intent: Intent) {
        intent.extras?.keySet()?.forEach { LogUtil.d("intent", "$it = ${intent.extras?.get(it)}") }
    }
}
