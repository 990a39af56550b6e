/*
 * Hosts the notification settings screen. onCreate places a NotificationSettingFragment in
 * R.id.fl_notification_setting, reusing one that is already there, and the activity exposes
 * NotificationSettingViewModel for it. When request code 40 returns RESULT_OK, the Conf parcelled
 * under "conf_object" is read and its name is passed to addBrandRule.
 */
package com.elsatix.xinyanyuantrading.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

/**
 * 通知设置页面
 */
class NotificationSettingActivity : BaseViewActivity<NotificationSettingViewModel>(){
    override fun getmViewModel(): NotificationSettingViewModel = obtainNotificationViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_setting);
        replaceFragmentInActivity(obtainViewFragment(),R.id.fl_notification_setting);
    }

    private fun obtainViewFragment(): Fragment {
        return supportFragmentManager
            .findFragmentById(R.id.fl_notification_setting) ?: NotificationSettingFragment.newInstance()
    }
    fun obtainNotificationViewModel() : NotificationSettingViewModel = obtainViewModel(NotificationSettingViewModel::class.java)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 40 with RESULT_OK is handled. data must then be non-null, and if the
        // Conf extra is missing, no rule is added.
        if(requestCode==40&&resultCode== Activity.RESULT_OK){
            val conf = data!!.getParcelableExtra<Conf>("conf_object");
            conf?.let {
                    obtainNotificationViewModel().addBrandRule(it.name)
            }
        }
    }


}
