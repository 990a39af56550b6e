/*
 * Keeps the signed-in user's profile, session tokens, store details and notification switches in
 * one private SharedPreferences file so they survive restarts. Each property reads its key from
 * the shared sp instance on every access and writes through Editor.apply(), so the class caches
 * nothing except the plain user_login_password field. Key strings live in the companion object,
 * and each getter supplies its own default for keys never written. The later block adds
 * JVM-renamed functions that give Java callers the accessor names they use without clashing with
 * the accessors Kotlin already generates for the properties.
 */
package com.elsatix.basedatamodule

import android.content.Context

/**
 * Construction is cheap: Android returns the same SharedPreferences object for a given file name
 * within a process, so separate UserPrefs instances see each other's writes at once.
 */
class UserPrefs(context: Context) {
    /**
     * Opened in MODE_PRIVATE under the SP_SMART_USER name; renaming that constant points the class
     * at a new, empty file, and every getter then falls back to its default.
     */
    private val sp = context.getSharedPreferences(
        SP_SMART_USER,
        Context.MODE_PRIVATE
    )

    /**
     * Held only in memory and never written to sp, so it starts as null on each new UserPrefs and
     * is independent of the persisted password property.
     */
    var user_login_password: String? = null

    var isLogin: Boolean
        get() = sp.getBoolean(USER_IS_LOGIN, false)
        set(login) {
            // apply() updates the in-memory map at once and writes to disk in the background, so a
            // read right after the set already sees the new value, but a failed disk write is not
            // reported to the caller.
            sp.edit().putBoolean(USER_IS_LOGIN, login).apply()
        }

    /**
     * Stored under DEBUG and read back as false when never set; exposed as a function pair rather
     * than a property.
     */
    fun setDebugMode(isDebug: Boolean) {
        sp.edit().putBoolean(DEBUG, isDebug).apply()
    }

    fun getDebugMode(): Boolean {
        return sp.getBoolean(DEBUG, false)
    }

    var userId: String?
        get() = sp.getString(USER_ID, null)
        set(userId) {
            // Editor.putString with null removes the key, so assigning null here makes userId read
            // back as null.
            sp.edit().putString(USER_ID, userId).apply()
        }

    /**
     * Defaults to "" rather than null, so callers get an empty string when no store was saved;
     * assigning null deletes the key, and the next read gives "" again, not null.
     */
    var storeId: String?
        get() = sp.getString(STORE_ID, "")
        set(storeId) {
            sp.edit().putString(STORE_ID, storeId).apply()
        }

    var username: String?
        get() = sp.getString(USER_NAME, null)
        set(username) {
            sp.edit().putString(USER_NAME, username).apply()
        }

    var userPhone: String?
        get() = sp.getString(USER_PHONE, null)
        set(phone) {
            sp.edit().putString(USER_PHONE, phone).apply()
        }

    var password: String?
        get() = sp.getString(USER_PASSWORD, null)
        set(password) {
            sp.edit().putString(USER_PASSWORD, password).apply()
        }

    /**
     * Falls back to "86" when no code is stored, including after the property has been set to
     * null.
     */
    var countryCode: String?
        get() = sp.getString(USER_COUNTRY_CODE, "86")
        set(code) {
            sp.edit().putString(USER_COUNTRY_CODE, code).apply()
        }

    var isAutoLogin: Boolean
        get() = sp.getBoolean(USER_AUTO_LOGIN, false)
        set(autoLogin) {
            sp.edit().putBoolean(USER_AUTO_LOGIN, autoLogin).apply()
        }

    /**
     * profilePicture, storeProfilePicture, tuiId, appVersion and storeId default to "";
     * countryCode defaults to "86"; all the other string properties default to null.
     */
    var profilePicture: String?
        get() = sp.getString(USER_PROFILE_PICTURE, "")
        set(picture) {
            sp.edit().putString(USER_PROFILE_PICTURE, picture).apply()
        }

    var storeProfilePicture: String?
        get() = sp.getString(STORE_PROFILE_PICTURE, "")
        set(picture) {
            sp.edit().putString(STORE_PROFILE_PICTURE, picture).apply()
        }

    /**
     * isAuth, isAuthenticatedUser and isLogin use separate keys, so setting one never changes the
     * others.
     */
    var isAuth: Boolean
        get() = sp.getBoolean(USER_AUTH, false)
        set(value) {
            sp.edit().putBoolean(USER_AUTH, value).apply()
        }

    var tuiId: String?
        get() = sp.getString(USER_TUI_ID, "")
        set(value) {
            sp.edit().putString(USER_TUI_ID, value).apply()
        }

    var isSettingNotification: Boolean
        get() = sp.getBoolean(SETTING_NOTIFICATION, false)
        set(value) {
            sp.edit().putBoolean(SETTING_NOTIFICATION, value).apply()
        }

    var isAuthenticatedUser: Boolean
        get() = sp.getBoolean(USER_AUTHENTICATED, false)
        set(authenticatedUser) {
            sp.edit().putBoolean(USER_AUTHENTICATED, authenticatedUser).apply()
        }

    var isStoreComingIn: Boolean
        get() = sp.getBoolean(USER_STORE_COMEIN, false)
        set(storeComeIn) {
            sp.edit().putBoolean(USER_STORE_COMEIN, storeComeIn).apply()
        }

    /**
     * Unlike the other message switches, this one defaults to true, so it reads as open until
     * setMessageSwitch(false) is called.
     */
    val isMessageOpen: Boolean
        get() = sp.getBoolean(USER_MESSAGE_SWITCH, true)

    fun setMessageSwitch(switch: Boolean) {
        sp.edit().putBoolean(USER_MESSAGE_SWITCH, switch).apply()
    }

    /**
     * A read-only property paired with a setter function below; the warning, trouble, scene and
     * device switches all follow this pattern and default to false.
     */
    val isWarningOpen: Boolean
        get() = sp.getBoolean(USER_WARNING_MESSAGE, false)

    fun setWarningMessage(switch: Boolean) {
        sp.edit().putBoolean(USER_WARNING_MESSAGE, switch).apply()
    }

    val isTroubleOpen: Boolean
        get() = sp.getBoolean(USER_TROUBLE_MESSAGE, false)

    fun setTroubleMessage(switch: Boolean) {
        sp.edit().putBoolean(USER_TROUBLE_MESSAGE, switch).apply()
    }

    val isSceneOpen: Boolean
        get() = sp.getBoolean(USER_SCENE_MESSAGE, false)

    fun setSceneMessage(switch: Boolean) {
        sp.edit().putBoolean(USER_SCENE_MESSAGE, switch).apply()
    }

    val isDeviceOpen: Boolean
        get() = sp.getBoolean(USER_DEVICE_MESSAGE, false)

    fun setDeviceMessage(switch: Boolean) {
        sp.edit().putBoolean(USER_DEVICE_MESSAGE, switch).apply()
    }

    var userNickname: String?
        get() = sp.getString(USER_NICKNAME, null)
        set(userNickname) {
            sp.edit().putString(USER_NICKNAME, userNickname).apply()
        }

    var userToken: String?
        get() = sp.getString(USER_TOKEN, null)
        set(userToken) {
            sp.edit().putString(USER_TOKEN, userToken).apply()
        }

    var userUpdateToken: String?
        get() = sp.getString(USER_UPDATE_TOKEN, null)
        set(token) {
            sp.edit().putString(USER_UPDATE_TOKEN, token).apply()
        }

    var userRealname: String?
        get() = sp.getString(USER_REALNAME, null)
        set(realname) {
            sp.edit().putString(USER_REALNAME, realname).apply()
        }

    var storeRealname: String?
        get() = sp.getString(STORE_REALNAME, null)
        set(realname) {
            sp.edit().putString(STORE_REALNAME, realname).apply()
        }

    var userSex: String?
        get() = sp.getString(USER_SEX, null)
        set(sex) {
            sp.edit().putString(USER_SEX, sex).apply()
        }

    var userBirth: String?
        get() = sp.getString(USER_BIRTH, null)
        set(birth) {
            sp.edit().putString(USER_BIRTH, birth).apply()
        }

    var userProvince: String?
        get() = sp.getString(USER_PROVINCE, null)
        set(province) {
            sp.edit().putString(USER_PROVINCE, province).apply()
        }

    var userCity: String?
        get() = sp.getString(USER_CITY, null)
        set(city) {
            sp.edit().putString(USER_CITY, city).apply()
        }

    var userDistrict: String?
        get() = sp.getString(USER_DISTRICT, null)
        set(district) {
            sp.edit().putString(USER_DISTRICT, district).apply()
        }

    var userImToken: String?
        get() = sp.getString(USER_IM_TOKEN, null)
        set(token) {
            sp.edit().putString(USER_IM_TOKEN, token).apply()
        }

    var userImAccount: String?
        get() = sp.getString(USER_IM_ACCOUNT, null)
        set(account) {
            sp.edit().putString(USER_IM_ACCOUNT, account).apply()
        }

    var geTuiClientId: String?
        get() = sp.getString(GETUI_CLIENT_ID, null)
        set(id) {
            sp.edit().putString(GETUI_CLIENT_ID, id).apply()
        }

    var appVersion: String?
        get() = sp.getString(APP_VERSION, "")
        set(version) {
            sp.edit().putString(APP_VERSION, version).apply()
        }

    /**
     * The Java accessor forms of the properties above, as the callers write them.
     */
    @JvmName("login")
    fun isLogin() = isLogin

    /**
     * Both this and isLogin() above are renamed to login on the JVM. That is allowed because one
     * takes no argument and the other takes a Boolean, and it stops them colliding with isLogin()
     * and setLogin(boolean), which the compiler already generates for the isLogin property.
     */
    @JvmName("login")
    fun setLogin(login: Boolean) {
        isLogin = login
    }

    /**
     * A second Kotlin name for the same stored flag: reads and writes go through isLogin, so login
     * and isLogin always agree.
     */
    var login: Boolean
        get() = isLogin
        /**
         * The default setter name setLogin would clash with the isLogin property's setter, so it
         * is renamed loginOf; Java sees getLogin() and loginOf(boolean).
         */
        @JvmName("loginOf")
        set(login) {
            isLogin = login
        }

    /**
     * Same scheme as the login block: the functions become auth() and auth(boolean) on the JVM,
     * and the auth property's setter becomes authOf, leaving isAuth() and setAuth(boolean) to the
     * isAuth property.
     */
    @JvmName("auth")
    fun isAuth() = isAuth

    @JvmName("auth")
    fun setAuth(value: Boolean) {
        isAuth = value
    }

    var auth: Boolean
        get() = isAuth
        @JvmName("authOf")
        set(value) {
            isAuth = value
        }

    /**
     * Renamed because the isSettingNotification property already produces
     * setSettingNotification(boolean) on the JVM.
     */
    @JvmName("settingNotification")
    fun setSettingNotification(value: Boolean) {
        isSettingNotification = value
    }

    /**
     * Each getter function here returns the property of the same name. The JVM rename to the bare
     * name avoids a clash with the property's own getX() accessor, so Java can reach the value as
     * both getUserToken() and userToken().
     */
    @JvmName("userToken")
    fun getUserToken() = userToken

    @JvmName("storeId")
    fun getStoreId() = storeId

    @JvmName("storeProfilePicture")
    fun getStoreProfilePicture() = storeProfilePicture

    @JvmName("storeRealname")
    fun getStoreRealname() = storeRealname

    @JvmName("tuiId")
    fun getTuiId() = tuiId

    @JvmName("userCity")
    fun getUserCity() = userCity

    @JvmName("userDistrict")
    fun getUserDistrict() = userDistrict

    @JvmName("userId")
    fun getUserId() = userId

    @JvmName("userImAccount")
    fun getUserImAccount() = userImAccount

    @JvmName("userPhone")
    fun getUserPhone() = userPhone

    @JvmName("userProvince")
    fun getUserProvince() = userProvince

    /**
     * Each setter function assigns its property and is exposed to Java under the bare property
     * name. Where a matching getter function exists above, the two are told apart by argument
     * count, as with storeId() and storeId(String).
     */
    @JvmName("profilePicture")
    fun setProfilePicture(value: String?) {
        profilePicture = value
    }

    @JvmName("storeId")
    fun setStoreId(value: String?) {
        storeId = value
    }

    @JvmName("storeProfilePicture")
    fun setStoreProfilePicture(value: String?) {
        storeProfilePicture = value
    }

    @JvmName("storeRealname")
    fun setStoreRealname(value: String?) {
        storeRealname = value
    }

    @JvmName("tuiId")
    fun setTuiId(value: String?) {
        tuiId = value
    }

    @JvmName("userCity")
    fun setUserCity(value: String?) {
        userCity = value
    }

    @JvmName("userDistrict")
    fun setUserDistrict(value: String?) {
        userDistrict = value
    }

    @JvmName("userId")
    fun setUserId(value: String?) {
        userId = value
    }

    @JvmName("userImAccount")
    fun setUserImAccount(value: String?) {
        userImAccount = value
    }

    @JvmName("userImToken")
    fun setUserImToken(value: String?) {
        userImToken = value
    }

    @JvmName("userNickname")
    fun setUserNickname(value: String?) {
        userNickname = value
    }

    @JvmName("userPhone")
    fun setUserPhone(value: String?) {
        userPhone = value
    }

    @JvmName("userProvince")
    fun setUserProvince(value: String?) {
        userProvince = value
    }

    @JvmName("userRealname")
    fun setUserRealname(value: String?) {
        userRealname = value
    }

    @JvmName("userSex")
    fun setUserSex(value: String?) {
        userSex = value
    }

    /**
     * Key names for sp. Changing a string here orphans the value saved under the old key. Two
     * properties must not share a key: reading a key stored as a String with getBoolean throws
     * ClassCastException.
     */
    companion object {
        private const val STORE_REALNAME = "store_real_name"
        private val TAG = UserPrefs::class.java.simpleName
        /**
         * Name of the preferences file opened in the constructor, not a key inside it.
         */
        private var SP_SMART_USER = "smart_user_info"
        private var USER_ID = "user_id"
        private var USER_NAME = "user_name"
        private var USER_PHONE = "user_phone"
        private var USER_PASSWORD = "user_password"
        private var USER_COUNTRY_CODE = "user_country_code"
        private var USER_AUTO_LOGIN = "user_auto_login"
        private var USER_AUTHENTICATED = "user_authenticatedUser"
        private var USER_STORE_COMEIN = "user_store_comein"
        private var USER_NICKNAME = "user_nick_name"
        private var USER_REALNAME = "user_real_name"
        private var USER_SEX = "user_sex"
        private var USER_BIRTH = "user_birth"
        private var USER_PROVINCE = "user_province"
        private var USER_CITY = "user_city"
        private var USER_DISTRICT = "user_district"
        private var USER_TOKEN = "user_token"
        private const val USER_REGION = "user_region"
        private var USER_UPDATE_TOKEN = "user_update_token"
        private const val USER_SHARE_CODE = "share_code"
        private var USER_MESSAGE_SWITCH = "user_message_switch"
        private var USER_WARNING_MESSAGE = "user_warning_message"
        private var USER_TROUBLE_MESSAGE = "user_trouble_message"
        private var USER_SCENE_MESSAGE = "user_scene_message"
        private var USER_DEVICE_MESSAGE = "user_device_message"
        private var USER_PROFILE_PICTURE = "user_profile_picture"
        private var STORE_PROFILE_PICTURE = "store_profile_picture"
        private var SETTING_NOTIFICATION = "setting_notification"
        private var STORE_ID = "store_id"
        private var USER_AUTH = "user_auth"
        private var USER_TUI_ID = "user_tui_id"
        private var GETUI_CLIENT_ID = "getui_client_id"
        private const val START_MODE = "start_mode"
        private var DEBUG = "debug"
        private var USER_IS_LOGIN = "user_is_login"
        private var USER_IM_TOKEN = "user_im_token"
        private var USER_IM_ACCOUNT = "user_im_account"
        private var APP_VERSION = "app_version"
    }
}
