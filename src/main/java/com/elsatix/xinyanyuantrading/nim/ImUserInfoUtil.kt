/*
 * Builds IM login credentials from stored user preferences and shares one instance per process
 * through a lazily created singleton. Callers get the instance with getInstance and then read
 * loginInfo, which is rebuilt from the stored account and token on every access, so it reflects
 * preference changes made after construction.
 */
package com.elsatix.xinyanyuantrading.nim

import android.content.Context
import android.text.TextUtils
import com.elsatix.basedatamodule.UserPrefs
import com.netease.nimlib.sdk.auth.LoginInfo

class ImUserInfoUtil private constructor(context: Context){

    var userPrefs: UserPrefs = UserPrefs(context)

    /**
     * Without the JvmName, this method and the property's own getter would both compile to
     * getLoginInfo on the JVM; Java callers call loginInfo() instead.
     */
    @JvmName("loginInfo") fun getLoginInfo() = loginInfo
    val loginInfo: LoginInfo?
        get() {
            val account: String? = userPrefs.userImAccount
            val token: String? = userPrefs.userImToken
            // Either value being null or empty yields null; for example, a stored account with an
            // empty token gives no LoginInfo.
            return if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
                LoginInfo(account, token, "YOUR_NIM_APP_KEY")
            } else {
                null
            }
        }

    companion object {
        @Volatile
        private var mInstance: ImUserInfoUtil? = null
        /**
         * Double-checked locking on a volatile field: only the first call's context is used, and
         * later calls ignore their argument and return the existing instance.
         */
        fun getInstance(context: Context): ImUserInfoUtil {
            if (mInstance == null) {
                synchronized(ImUserInfoUtil::class) {
                    if (mInstance == null) {
                        mInstance = ImUserInfoUtil(context)
                    }
                }
            }
            return mInstance!!
        }
    }
}
