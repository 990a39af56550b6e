/*
 * Sets up process-wide services when the application starts: Baidu statistics auto-tracing, a
 * Bugly upgrade listener that opens UpdateActivity, Bugly itself, then the NIM SDK. NIM UI kit
 * setup and online-status watching run only in the main process. Once the status reaches LOGINED,
 * the stored push client id is sent to the server through DataRepository. The companion init
 * installs global SmartRefreshLayout header and footer creators when the class is loaded, before
 * any layout uses them.
 */
package com.elsatix.xinyanyuantrading

import android.content.Intent
import android.text.format.Formatter
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.multidex.MultiDexApplication
import com.baidu.mobstat.StatService
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.nim.ImUserInfoUtil
import com.elsatix.xinyanyuantrading.nim.NimSDKOptionConfig
import com.elsatix.xinyanyuantrading.nim.bean.CustomAttachParser
import com.elsatix.xinyanyuantrading.nim.bean.NoticeAttachment
import com.elsatix.xinyanyuantrading.nim.bean.NoticeMsgViewHolder
import com.elsatix.xinyanyuantrading.nim.bean.ShopItemAttachment
import com.elsatix.xinyanyuantrading.nim.bean.ShopItemMsgViewHolder
import com.elsatix.xinyanyuantrading.update.UpdateActivity
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.elsatix.xinyanyuantrading.util.LogUtil
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.util.NIMUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.upgrade.UpgradeListener

class TradingApp : MultiDexApplication(){
    override fun onCreate() {
        super.onCreate()

        // 百度统计自动埋点
        StatService.autoTrace(this)

        // 版本更新
        Beta.upgradeListener = object : UpgradeListener {
            // Bugly calls this after an upgrade check. Only a non-null upgradeInfo opens
            // UpdateActivity; a null one just logs, so nothing is shown when no update is
            // returned.
            override fun onUpgrade(i: Int, upgradeInfo: UpgradeInfo?, isManual: Boolean, isSilent: Boolean) {
                if (upgradeInfo != null) {
                    val intent = Intent()
                    intent.setClass(applicationContext, UpdateActivity::class.java)
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // non-activity context such as this one.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    LogUtil.d("检查更新成功")
                } else {
                    LogUtil.d("检查更新失败")
                }
            }
        }

        // The listener is assigned before Bugly.init, so it is already in place for any upgrade
        // check that init starts.
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)

        initNim()
    }

    /**
     * Fills the inflated dg_update layout with the version name, the package size from
     * Formatter.formatFileSize, the publish time via DateUtil.formatLongTime and the feature text.
     * It then builds an AlertDialog with the upgrade title around that layout.
     */
    private fun showUpdateDialog(upgradeInfo: UpgradeInfo) {
        val layout = LayoutInflater.from(this)
                .inflate(R.layout.dg_update, null, false)
        val version = layout.findViewById<TextView>(R.id.tv_update_version)
        version.setText("版本：" + upgradeInfo.versionName)
        val date = layout.findViewById<TextView>(R.id.tv_update_size)
        date.setText("包大小：" + Formatter.formatFileSize(this, upgradeInfo.fileSize))
        val data = layout.findViewById<TextView>(R.id.tv_update_date)
        data.setText("更新时间：" + DateUtil.formatLongTime(upgradeInfo.publishTime))
        val size = layout.findViewById<TextView>(R.id.tv_update_data)
        size.setText(upgradeInfo.newFeature)
        val builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(upgradeInfo.title)
                .setView(layout)
                .create()


    }


    private fun initNim() {
        //初始化云信SDK
        val info = ImUserInfoUtil.getInstance(this).loginInfo
        // Init runs in every process the app starts, with the stored login info passed so a saved
        // account can be restored.
        NIMClient.init(this, info, NimSDKOptionConfig.getSDKOptions(this))
        // The work below registers UI and observers that only the main process needs, so other
        // processes of the app do not repeat it.
        if (NIMUtil.isMainProcess(this)) {
            // 以下逻辑只在主进程初始化时执行
            //初始化UIKit
            initUIKit()
            //云信监听登录状态
            registerLoginStatus()
        }

    }

    private fun initUIKit() {
        // Order matters here. The kit is initialised first, then the custom attachment parser is
        // registered with MsgService, then registerViewHolder maps the attachment types to their
        // views.
        NimUIKit.init(this, NimSDKOptionConfig.buildUIKitOptions(this))
        //自定义附件解析器
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
        //注册自定义消息ViewHolder
        registerViewHolder()


    }

    /**
     * The true argument registers the observer. It is never unregistered, so it stays for the life
     * of the process and sees every status change.
     */
    private fun registerLoginStatus() {
        //监听登录状态
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(Observer<StatusCode> {
            // A status for which wontAutoLogin holds is only logged; nothing here retries or logs
            // out.
            if (it.wontAutoLogin()) {
                LogUtil.d("自动登录失败")
            }
            // This runs on each transition to LOGINED, so a reconnect sends the push client id
            // again.
            if (it == StatusCode.LOGINED) {
                //已经登录，注册个推clientId
                LogUtil.d("已登录")
                registerGetui()
            }
        }, true)

    }

    private fun registerViewHolder() {
        //注册自定义的messageViewHolder，替换SDK的MessageViewHolder
        NimUIKit.registerMsgItemViewHolder(ShopItemAttachment::class.java, ShopItemMsgViewHolder::class.java)
        // Both holders replace the default item view for messages carrying these attachment types.
        NimUIKit.registerMsgItemViewHolder(NoticeAttachment::class.java, NoticeMsgViewHolder::class.java)
    }

    //注册个推clientId
    private fun registerGetui() {
        // The id comes from stored user preferences. When it is null or empty the request at the
        // end is skipped, though the callback is still built.
        val gtId = DataRepository.getInstance(this).mUserPrefs.geTuiClientId

        // Each outcome is only logged and no state changes, so a failed registration is not
        // retried.
        val data = object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                LogUtil.d("onRegisterClientId Success")
            }

            override fun needLogin() {
                LogUtil.d("onRegisterClientId Failed: needLogin")
            }

            override fun onFail(string: String) {
                LogUtil.d("onRegisterClientId Failed:" + string)
            }
        }

        if (!gtId.isNullOrEmpty()) {
            DataRepository.getInstance(this).registerGetuiId(gtId, data)
        }

    }

    /**
     * 静态代码块
     */
    companion object {
        /**
         * Runs when the TradingApp class is initialised, before onCreate, so every
         * SmartRefreshLayout built later gets these default creators.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.darker_gray)//全局设置主题颜色
                // The creator runs once per layout; the lambda's last expression, the
                // ClassicsHeader, is what it returns.
                layout.setReboundDuration(500)//全局设置回弹时长
                ClassicsHeader(context)//指定为经典Header
            }
            //全局设置Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                //指定为经典Footer
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }
    }

}
