/*
 * Assembles configuration objects for the NIM SDK and its UIKit: SDK options, notification text
 * customization, status bar notification settings, NOS upload scenes, Xiaomi push settings and the
 * UIKit cache directory. getSDKOptions and buildUIKitOptions both derive their storage paths from
 * getAppCacheDir, so SDK data goes under "<cache>/nim" and UIKit data under "<cache>/app". The
 * object keeps no mutable state, and each builder returns a newly created config object.
 */
package com.elsatix.xinyanyuantrading.nim

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.main.MainActivity
import com.netease.nim.uikit.api.UIKitOptions
import com.netease.nim.uikit.api.wrapper.MessageRevokeTip
import com.netease.nimlib.sdk.NosTokenSceneConfig
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.IOException

object NimSDKOptionConfig {
    //NOS上传文件鉴权时使用的TokenSceneKey
    val TEST_NOS_SCENE_KEY = "test_nos_scene_key"

    /**
     * IM 消息提示文案配置
     */
    private val messageNotifierCustomization = object: MessageNotifierCustomization{
        // This method and makeTicker both return null, so no custom notification content or ticker
        // text is supplied.
        override fun makeNotifyContent(nick: String, message: IMMessage): String? {
            return null
        }

        override fun makeTicker(nick: String, message: IMMessage): String? {
            return null
        }

        // Revoke tips are delegated to the UIKit helper, which builds the text from the revoked
        // message and the account that revoked it.
        override fun makeRevokeMsgTip(revokeAccount: String, item: IMMessage): String {
            val tip: String = MessageRevokeTip.getRevokeTipContent(item, revokeAccount)
            return tip
        }
    }

    /**
     * Notifications open MainActivity, are folded, remain enabled during downtime and show a
     * badge. The LED blinks green in a 2500 ms cycle: 1000 ms on, then 1500 ms off.
     */
    private fun loadStatusBarNotificationConfig(): StatusBarNotificationConfig {
        val config: StatusBarNotificationConfig = StatusBarNotificationConfig()
        config.notificationEntrance = MainActivity::class.java
        config.notificationSmallIconId = R.mipmap.ic_launcher
        // 提示音
        config.notificationSound = "android.resource://com.netease.nim.demo/raw/msg"
        config.notificationFolded = true
        config.downTimeEnableNotification = true
        // 呼吸灯
        config.ledARGB = Color.GREEN
        config.ledOnMs = 1000
        config.ledOffMs = 1500
        config.showBadge = true
        return config
    }

    /**
     * SDK初始化选项。
     */
    fun getSDKOptions(context: Context): SDKOptions {
        // Each call creates new SDKOptions. The !! on getAppCacheDir never throws, because that
        // method replaces a null or empty path with its fallback; a cache dir of "/x/cache" gives
        // the root "/x/cache/nim".
        val options = SDKOptions()

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true

        // 定制通知栏提醒文案
        options.messageNotifierCustomization = messageNotifierCustomization

        // 在线多端同步未读数
        options.sessionReadAck = true

        // 是否对动图表情进行缩略图处理
        options.animatedImageThumbnailEnabled = true

        // 配置保存图片，文件，log 等数据的目录
        options.sdkStorageRootPath = getAppCacheDir(context)!! + "/nim"

        // 异步初始化 SDK
        options.asyncInitSDK = true

        // 不使用精简 IM 模式
        options.reducedIM = false

        // 不检查 Manifest 配置
        options.checkManifestConfig = false

        // 群消息已读回执
        options.enableTeamMsgAck = true

        // 撤回消息时是否更新未读数
        options.shouldConsiderRevokedMessageUnreadCount = true

        options.loginCustomTag = "登录自定义字段";

        return options
    }
    /**
     * First tries the canonical path of the external cache dir. If that dir is null, its
     * canonicalPath throws IOException, or the result is empty, it falls back to the external
     * storage root plus the package name; package p gives "<external storage>/p".
     */
    fun getAppCacheDir(context: Context): String? {
        var storageRootPath: String? = null
        try {
            // 优先使用应用的外部缓存目录
            if (context.externalCacheDir != null) {
                // canonicalPath resolves relative and linked parts and may throw IOException; the
                // catch below lets the fallback path apply.
                storageRootPath = context.externalCacheDir!!.canonicalPath
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 外部缓存目录不可用时，使用外部存储根目录下以包名命名的目录
        if (TextUtils.isEmpty(storageRootPath))
        {
            storageRootPath = Environment.getExternalStorageDirectory().toString() + "/" + context.packageName
        }

        return storageRootPath
    }
    /**
     * Builds a new config each call that sets expiry values for the default IM and profile upload
     * scenes and adds TEST_NOS_SCENE_KEY as an extra scene.
     */
    private fun createNosTokenScene(): NosTokenSceneConfig {
        // NosTokenSceneConfig.updateDefaultIMSceneExpireTime    更改IM中sdk默认场景上传
        // NosTokenSceneConfig.updateDefaultProfileSceneExpireTime  更改个人信息修改中sdk默认场景上传
        val config = NosTokenSceneConfig()
        config.updateDefaultIMSceneExpireTime(1)
        config.updateDefaultProfileSceneExpireTime(2)
        // 自定义NOS上传场景
        config.appendCustomScene(TEST_NOS_SCENE_KEY, 4)
        return config
    }

    /**
     * 配置 MixPush，从 meta-data 读取小米的推送配置
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun buildMixPushConfig(context: Context): MixPushConfig {
        // Reads the Xiaomi push id and key from the manifest meta-data; a missing MIPUSH_APPID or
        // MIPUSH_APPKEY entry makes the !! throw.
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        var xiaomiAppId = info.metaData.getString("MIPUSH_APPID")!!
        // Removes every "XM_" occurrence, so "XM_12345" becomes "12345".
        xiaomiAppId = xiaomiAppId.replace("XM_", "")
        var xiaomiAppKey = info.metaData.getString("MIPUSH_APPKEY")!!
        xiaomiAppKey = xiaomiAppKey.replace("XM_", "")

        val config = MixPushConfig()

        // 小米推送
        config.xmAppId = xiaomiAppId
        config.xmAppKey = xiaomiAppKey
        config.xmCertificateName = "XM"

        return config
    }

    /**
     * UIKit 配置
     */
    fun buildUIKitOptions(context: Context): UIKitOptions {
        // Places the UIKit cache in an "/app" folder beside the SDK's "/nim" folder under the same
        // root.
        val options = UIKitOptions()

        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(context) + "/app"

        return options
    }
}
