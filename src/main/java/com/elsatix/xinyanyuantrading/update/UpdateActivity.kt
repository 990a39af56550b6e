/*
 * Shows an app upgrade screen driven by Bugly's Beta API: initView fills text views from the
 * upgrade info and sets up one confirm button whose label follows the download task's status.
 * Clicking confirm calls Beta.startDownload and relabels the button from the returned task. A
 * registered DownloadListener relabels the button on progress, failure and completion. Cancel
 * cancels the download and closes the screen. Back presses are ignored, so the buttons and
 * completion are the only exits. The listener is registered in initView and unregistered in
 * onDestroy.
 */
package com.elsatix.xinyanyuantrading.update

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseActivity
import com.elsatix.xinyanyuantrading.base.MessageEvent
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import java.text.NumberFormat

class UpdateActivity : BaseActivity() {
    override fun onEvent(event: MessageEvent) {

    }

    /**
     * Empty override swallows the back key so the screen cannot be dismissed that way.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_update)
        initView()
    }

    private fun initView() {
        // Labels the button from the existing strategy task as soon as the screen opens, before
        // any click or listener callback.
        updateBtn(Beta.getStrategyTask())
        val info = Beta.getUpgradeInfo()
        val updateVersionTv = findViewById<TextView>(R.id.tv_update_version)
        updateVersionTv.text = "版本：${info.versionName}"
        val sizeTv = findViewById<TextView>(R.id.tv_update_size)
        // Converts the byte count into a human-readable size string using the device locale.
        sizeTv.text =
            "包大小：${Formatter.formatFileSize(this, info.fileSize)}"
        val updateTimeTv = findViewById<TextView>(R.id.tv_update_date)
        updateTimeTv.text =
            "更新时间：${DateUtil.formatLongTime(info.publishTime)}"
        val updateInfoTv = findViewById<TextView>(R.id.tv_update_info)
        updateInfoTv.text = info.newFeature
        val cancelBtn = findViewById<Button>(R.id.btn_update_cancel)
        cancelBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Beta.cancelDownload()
                finish()
            }
        })
        val confirmBtn = findViewById<Button>(R.id.btn_update_confirm)
        confirmBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 根据下载任务的状态，进行相应操作
                val task: DownloadTask = Beta.startDownload()
                // Relabels at once from the returned task instead of waiting for the first
                // listener callback.
                updateBtn(task)
            }
        })
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onFailed(p0: DownloadTask?, p1: Int, p2: String?) {
                updateBtn(p0!!)
            }

            override fun onReceive(p0: DownloadTask?) {
                updateBtn(p0!!)
            }

            override fun onCompleted(p0: DownloadTask?) {
                // The label is updated, the activity is finished, and startDownload is then called
                // again with the task already complete.
                updateBtn(p0!!)
                finish()
                Beta.startDownload()
            }

        })
    }

    fun updateBtn(task: DownloadTask) {
        // Maps the task's numeric status to a label: 4 and 5 get the same text as 0, 2 shows a
        // percentage, and any other value leaves the button unchanged.
        when (task.getStatus()) {
            0 -> {
                val confirmBtn = findViewById<Button>(R.id.btn_update_confirm)
                confirmBtn.text = "开始下载"

            }
            1 -> {
                val confirmBtn = findViewById<Button>(R.id.btn_update_confirm)
                confirmBtn.text = "安装"
            }
            2 -> {
                // A zero total length skips the division and leaves the previous label in place.
                if (task.totalLength.toInt() != 0) {
                    // For example, savedLength 3,000,000 and totalLength 12,000,000 give 0.25,
                    // which the percent formatter with no fraction digits renders as "25%".
                    val percentage = task.savedLength/task.totalLength.toDouble()
                    val result: String = NumberFormat.getPercentInstance().run {
                        maximumFractionDigits = 0
                        format(percentage)
                    }
                    val confirmBtn = findViewById<Button>(R.id.btn_update_confirm)
                    confirmBtn.text = result
                }
            }
            3 -> {
                val confirmBtn = findViewById<Button>(R.id.btn_update_confirm)
                confirmBtn.text = "继续下载"
            }

            else ->
                if (task.getStatus()==4){
                    val confirmBtn = findViewById<Button>(R.id.btn_update_confirm)
                    confirmBtn.text = "开始下载"
                }else if (task.getStatus()==5){
                    val confirmBtn = findViewById<Button>(R.id.btn_update_confirm)
                    confirmBtn.text = "开始下载"
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops Beta from delivering callbacks that would call findViewById on this
        // destroyed activity.
        Beta.unregisterDownloadListener()
    }
}
