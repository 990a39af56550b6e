/*
 * Shows an HTML page bundled in the app's assets inside a WebView, with a title set in code and a
 * back arrow that acts like the system back button.
 */
package com.elsatix.xinyanyuantrading.html

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseActivity
import com.elsatix.xinyanyuantrading.base.MessageEvent

class WebActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.ic_back_orange)
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_title).text = "用户使用协议"
        findViewById<WebView>(R.id.wv_term).loadUrl("file:///android_asset/userNote.html")
    }

    /**
     * Left empty: this screen reacts to no MessageEvent broadcasts.
     */
    override fun onEvent(event: MessageEvent) {
    }
}
