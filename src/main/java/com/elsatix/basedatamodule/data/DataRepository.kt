/*
 * Routes the app's data requests through one shared repository that forwards them to a remote
 * source. getInstance builds that repository lazily and reuses it until destroyInstance clears it.
 * Most IDataSource calls first ask the stored UserPrefs whether a user is logged in. If not, they
 * call needLogin on the caller's callback and send nothing; otherwise they hand the same arguments
 * and callback to the remote source, which reports the result through that callback. Some calls,
 * such as login, register and changePassword, skip that check and always forward. Beside the
 * forwarding, the repository keeps in-memory brand and series lists, a session id and a flag for
 * other code, and builds an upload URL and a store-picture URL from configured hosts.
 */
package com.elsatix.basedatamodule.data

import android.content.Context

import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.UserPrefs
import com.elsatix.basedatamodule.bean.AddrBean
import com.elsatix.basedatamodule.bean.BrandList
import com.elsatix.basedatamodule.bean.Comment
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.basedatamodule.bean.DistributionProdInstance
import com.elsatix.basedatamodule.bean.ImUserInfo
import com.elsatix.basedatamodule.bean.InvitedStore
import com.elsatix.basedatamodule.bean.Machine
import com.elsatix.basedatamodule.bean.NotificationSetting
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdFavorites
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.ProdStick
import com.elsatix.basedatamodule.bean.RoleBean
import com.elsatix.basedatamodule.bean.RuleList
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.bean.StoreRoleBean
import com.elsatix.basedatamodule.bean.UserInfo
import com.elsatix.basedatamodule.bean.VisitProdBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.bean.http.TranslateBean
import com.elsatix.xinyanyuantrading.data.service.ImageApi

import java.io.File

import kotlin.jvm.JvmStatic

import okhttp3.HttpUrl
import okhttp3.ResponseBody

/**
 * Implements IDataSource itself, so the repository can stand wherever a data source is expected
 * while it decides per call whether to forward. The Context is only used to build UserPrefs and is
 * not kept as a field.
 */
class DataRepository(
    application: Context
) :
    IDataSource {
    /**
     * Both sources receive this repository while it is still being constructed, before mUserPrefs
     * and the lists below are initialised. Anything they read from it in their own constructors
     * would therefore still be unset.
     */
    val remoteIDataSource: IDataSource = RemoteDataSource(this)
    val localIDataSource: IDataSource = LocalDataSource(this)
    /**
     * Declared var, so the preferences object can be replaced at runtime. Every login check below
     * reads whichever instance is current when the call is made.
     */
    var mUserPrefs: UserPrefs = UserPrefs(application)
    /**
     * In this class it is changed only by praseBrandList. Because it is a val, the list object
     * keeps its identity, and anyone holding the reference sees the cleared and refilled contents.
     */
    val brandList = mutableListOf<Conf>()
    /**
     * Exposed as a mutable list with a stable identity, like brandList; this class itself never
     * adds to or clears it.
     */
    val seriesList = mutableListOf<Conf>()
    /**
     * Public state with no logic attached; neither this flag nor sessionId is read or written
     * anywhere in this class. They live on the single shared instance, so every holder of the
     * repository sees the same values.
     */
    var isNeedUserInfo = false
    var sessionId: String? = null

    /**
     * The property mUserPrefs already yields a JVM getter called getMUserPrefs. An explicit fun
     * with that name would clash with it, so JvmName gives these functions the JVM names
     * mUserPrefs(), brandList() and seriesList(). Kotlin callers still write getMUserPrefs().
     * getBrandList() with no arguments coexists with the override getBrandList(callback) further
     * down as an ordinary overload.
     */
    @JvmName("mUserPrefs") fun getMUserPrefs() = mUserPrefs
    @JvmName("brandList") fun getBrandList() = brandList
    @JvmName("seriesList") fun getSeriesList() = seriesList
    /**
     * Creates a new ImageBucket on every call, passing this repository. Nothing is cached, so two
     * calls give two separate objects.
     */
    fun getImageBucket() = ImageBucket(this)

    /**
     * The multipart upload address (part "file") that UploadFileTask posts to.
     */
    fun getUrl(): String = HttpUrl.get(ImageApi.ENDPOINT).resolve("qiniu/upload/test").toString()

    /**
     * The store's picture that the share screens save beside a product's photos; its host is
     * the trading.server setting, as the Retrofit base URLs' are.
     */
    fun getStoreImageUrl(storeId: String?): String = HttpUrl.get(System.getProperty("trading.server", "http://shop.example"))
            .resolve("anon/store/instance/storeId/$storeId").toString()

    /**
     * Holds the process-wide instance. JvmStatic lets Java code call
     * DataRepository.getInstance(ctx) and destroyInstance() directly instead of going through
     * Companion.
     */
    companion object {
        // Volatile makes a write by one thread visible to threads reading INSTANCE outside the
        // lock, which the first, unlocked check in getInstance relies on.
        @Volatile
        private var INSTANCE: DataRepository? = null

        @JvmStatic
        fun getInstance(context: Context): DataRepository {
            // Double-checked creation: the fast path reads without locking, and only a null result
            // takes the class lock. Inside the lock it checks again. For example, if two threads
            // both see null, one builds and stores the repository, and the second then finds it
            // non-null and returns that same object. Once an instance exists, the context passed
            // on later calls is ignored.
            return INSTANCE ?: synchronized(DataRepository::class.java) {
                INSTANCE ?: DataRepository(context).also { INSTANCE = it }
            }
        }

        @JvmStatic
        fun destroyInstance() {
            // Only drops the static reference, without locking. Objects already holding the old
            // repository keep using it, and the next getInstance builds a fresh one with empty
            // lists and a new UserPrefs.
            INSTANCE = null
        }
    }

    /**
     * No login check: the text is forwarded to the remote source even when nobody is logged in.
     */
    override fun getZHTranslate(str: String, callback: RemoteCallback<TranslateBean>) {
        remoteIDataSource.getZHTranslate(str, callback)
    }

    override fun getTargetUserInfo(tuId: String, callback: RemoteCallback<UserInfo>) {
        // This is the login gate repeated by most methods below. When isLogin is false, needLogin
        // runs at once on the calling thread and the remote source is never touched, so that
        // callback receives no other call from this path. When it is true, the arguments go on
        // unchanged.
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getTargetUserInfo(tuId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun loginRecord(appVersion: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.loginRecord(appVersion, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getImUserInfo(callback: RemoteCallback<ImUserInfo>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getImUserInfo(callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getVisitPageDetail(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<VisitProdBean>>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getVisitPageDetail(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getVisitByProd(map: HashMap<String, Any>, callback: RemoteCallback<PageData<VisitProdBean>>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getVisitByProd(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun invitedList(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<InvitedStore>>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.invitedList(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun changeCustomerPrice(
        prodId: String,
        price: Long,
        callback: RemoteCallback<HttpResponse>
    ) {
        // The price is forwarded exactly as given; no unit conversion or range check happens here,
        // so zero or negative values reach the remote source as they are.
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.changeCustomerPrice(prodId, price, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun putStoreInstance(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.putStoreInstance(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun deleteFavoritesInvalid(callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.deleteFavoritesInvalid(callback)
        } else {
            callback.needLogin()
        }
    }

    override fun favoritesInvalid(callback: RemoteCallback<Int>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.favoritesInvalid(callback)
        } else {
            callback.needLogin()
        }
    }

    override fun share(prodId: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.share(prodId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun deleteStick(id: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.deleteStick(id, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun storeInstancePage(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<StoreInstanceBean>>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.storeInstancePage(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getProdOwner(prodId: String, callback: RemoteCallback<UserInfo>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getProdOwner(prodId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun pageDistributionStoreInstanceByProd(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<StoreInstanceBean>>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.pageDistributionStoreInstanceByProd(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun delete(prodId: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.delete(prodId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun putOnSale(prodId: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.putOnSale(prodId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun stick(prodId: String, callback: RemoteCallback<ProdStick>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.stick(prodId, callback)
        } else {
            callback.needLogin()
        }
    }

    /**
     * stock is not validated here either; whatever Int the caller passes, including zero or a
     * negative number, goes to the remote source.
     */
    override fun consume(prodId: String, stock: Int, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.consume(prodId, stock, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun pullOffShelves(prodId: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.pullOffShelves(prodId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun changePrice(prodId: String, price: Long, callback: RemoteCallback<HttpResponse>) {
        // Same pass-through as changeCustomerPrice: the Long price and product id are handed on
        // untouched once the login check succeeds.
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.changePrice(prodId, price, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getProdPageStoreNeedLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<ProdPage>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getProdPageStoreNeedLogin(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun registerGetuiId(clientId: String, callback: RemoteCallback<HttpResponse>) {
        // Gated on login, unlike registerGetuiWithoutLogin further down, which sends its map
        // whatever isLogin reports.
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.registerGetuiId(clientId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getProdBean(prodId: String, callback: RemoteCallback<ProdBean>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getProdBean(prodId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun upDatePushRule(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.upDatePushRule(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getPushRule(callback: RemoteCallback<RuleList>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getPushRule(callback)
        } else {
            callback.needLogin()
        }
    }

    override fun searchProdPagePushNeedLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<ProdPage>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.searchProdPagePushNeedLogin(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun ownerSysUser(prodId: String, callback: RemoteCallback<UserInfo>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.ownerSysUser(prodId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun storeConcerned(
        id: String,
        callback: RemoteCallback<StoreInstanceBean.StoreConcerned>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.storeConcerned(id, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun deleteStoreConcerned(id: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.deleteStoreConcerned(id, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun storeInstance(id: String, callback: RemoteCallback<StoreInstanceBean>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.storeInstance(id, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun distribute(
        map: HashMap<String, Any>,
        callback: RemoteCallback<DistributionProdInstance>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.distribute(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getConf(map: Map<String, Any>, callback: RemoteCallback<List<Conf>>) {
        // This method does not touch brandList or seriesList. Storing a fetched result there needs
        // a separate call such as praseBrandList.
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getConf(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getUserStoreRole(callback: RemoteCallback<StoreRoleBean>) {
        // No login check here or in logout below; both reach the remote source in either login
        // state.
        remoteIDataSource.getUserStoreRole(callback)
    }

    override fun logout(callback: RemoteCallback<HttpResponse>) {
        // Only forwards the request: this class does not change mUserPrefs, sessionId or the
        // cached lists as part of logging out.
        remoteIDataSource.logout(callback)
    }

    override fun addInterestArae(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        // The Arae, Bsm and Time groups below share one shape behind the same gate. The add
        // methods take a map, the delete methods only an id string, and the list methods nothing
        // but the callback.
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.addInterestArae(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun deleteInterestArae(id: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.deleteInterestArae(id, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getInterestAraeList(callback: RemoteCallback<PageData<NotificationSetting>>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getInterestAraeList(callback)
        } else {
            callback.needLogin()
        }
    }

    override fun addInterestBsm(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.addInterestBsm(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun deleteInterestBsm(id: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.deleteInterestBsm(id, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getInterestBsmList(callback: RemoteCallback<PageData<NotificationSetting>>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getInterestBsmList(callback)
        } else {
            callback.needLogin()
        }
    }

    override fun addInterestTime(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.addInterestTime(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun deleteInterestTime(id: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.deleteInterestTime(id, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getInterestTimeList(callback: RemoteCallback<PageData<NotificationSetting>>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getInterestTimeList(callback)
        } else {
            callback.needLogin()
        }
    }

    override fun registerGetuiWithoutLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        // Deliberately ungated counterpart of registerGetuiWithLogin below: the map is forwarded
        // even when isLogin is false, so needLogin is never called from here.
        remoteIDataSource.registerGetuiWithoutLogin(map, callback)
    }

    override fun registerGetuiWithLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.registerGetuiWithLogin(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun editAccount(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.editAccount(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun authPerson(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.authPerson(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun authStore(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.authStore(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun deleteAddr(addrId: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.deleteAddr(addrId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun defaultAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.defaultAddr(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun editAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.editAddr(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun confirmAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.confirmAddr(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getAddrList(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<AddrBean>>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getAddrList(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getOrderList(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<OrderBean>>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getOrderList(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getOrderComment(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<Comment>>
    ) {
        // Ungated, while getOrderList just above requires a login, so order comments are requested
        // in either state.
        remoteIDataSource.getOrderComment(map, callback)
    }

    override fun searchProdPageNeedLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<ProdPage>
    ) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.searchProdPageNeedLogin(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun getCollectPage(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getCollectPage(map, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun changePassword(
        phone: String,
        password: String,
        token: String,
        callback: RemoteCallback<String>
    ) {
        // The password-reset, verification-code, estimate, user-info, role and instanceProd calls
        // that follow all forward without a login check. This lets them run before a session
        // exists.
        remoteIDataSource.changePassword(phone, password, token, callback)
    }

    override fun changePasswordVerCode(
        phone: String,
        code: String,
        password: String,
        callback: RemoteCallback<String>
    ) {
        remoteIDataSource.changePasswordVerCode(phone, code, password, callback)
    }

    override fun getResetVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>) {
        remoteIDataSource.getResetVerifyCode(phone, callback)
    }

    override fun estimate(map: HashMap<String, Any>, callback: RemoteCallback<Double>) {
        remoteIDataSource.estimate(map, callback)
    }

    override fun getUserInfo(callback: RemoteCallback<UserInfo>) {
        remoteIDataSource.getUserInfo(callback)
    }

    override fun getRoleList(id: String, callback: RemoteCallback<List<RoleBean>>) {
        remoteIDataSource.getRoleList(id, callback)
    }

    override fun instanceProd(map: HashMap<String, Any>, callback: RemoteCallback<ProdBean>) {
        remoteIDataSource.instanceProd(map, callback)
    }

    override fun upLoadImage2HUawei(
        url: String,
        objectKey: String,
        file: File,
        callback: RemoteCallback<ResponseBody>
    ) {
        // The upload itself is forwarded without a login check, even though getImageObjectKey just
        // below is gated. The url and objectKey therefore come from the caller, not from this
        // class.
        remoteIDataSource.upLoadImage2HUawei(url, objectKey, file, callback)
    }

    override fun getImageObjectKey(callback: RemoteCallback<String>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.getImageObjectKey(callback)
        } else {
            callback.needLogin()
        }
    }

    override fun deleteCollect(prodId: String, callback: RemoteCallback<HttpResponse>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.deleteCollect(prodId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun isCollected(prodId: String, callback: RemoteCallback<Boolean>) {
        // Ungated, while addCollect below and deleteCollect above are gated, so a logged-out
        // caller gets a remote answer here rather than needLogin.
        remoteIDataSource.isCollected(prodId, callback)
    }

    override fun addCollect(prodId: String, callback: RemoteCallback<ProdFavorites>) {
        if (mUserPrefs.isLogin()) {
            remoteIDataSource.addCollect(prodId, callback)
        } else {
            callback.needLogin()
        }
    }

    override fun searchProdPage(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>) {
        remoteIDataSource.searchProdPage(map, callback)
    }

    override fun getProdConf(list: List<Map<String, Any>>, callback: RemoteCallback<List<Conf>>) {
        // Each map in the list is passed on as is; an empty list is forwarded unchanged too.
        remoteIDataSource.getProdConf(list, callback)
    }

    override fun getHotProdPage(callback: RemoteCallback<ProdPage>) {
        remoteIDataSource.getHotProdPage(callback)
    }

    override fun loginWithVerify(
        userPhone: String,
        userVerify: String,
        callback: RemoteCallback<String>
    ) {
        remoteIDataSource.loginWithVerify(userPhone, userVerify, callback)
    }

    override fun getLoginVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>) {
        remoteIDataSource.getLoginVerifyCode(phone, callback)
    }

    override fun getRegisterVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>) {
        remoteIDataSource.getRegisterVerifyCode(phone, callback)
    }

    override fun register(
        userPhone: String,
        userPwd: String,
        code: String,
        callback: RemoteCallback<String>
    ) {
        remoteIDataSource.register(userPhone, userPwd, code, callback)
    }

    override fun addProduct(
        map: HashMap<String, String>,
        callback: RemoteCallback<ResponseBody>
    ) {
        remoteIDataSource.addProduct(map, callback)
    }

    override fun uploadImage(file: File, callback: RemoteCallback<String>) {
        remoteIDataSource.uploadImage(file, callback)
    }

    override fun getBrandList(callback: RemoteCallback<BrandList>) {
        // Overloads the no-argument getBrandList near the top. This one fetches remotely and
        // leaves the local brandList untouched until praseBrandList is called with a result.
        remoteIDataSource.getBrandList(callback)
    }

    override fun login(userPhone: String, userPwd: String, callback: RemoteCallback<String>) {
        remoteIDataSource.login(userPhone, userPwd, callback)
    }

    override fun productSearch(
        brand: String?,
        machineType: String?,
        low: String,
        high: String,
        page: Int?,
        size: Int?,
        callback: RemoteCallback<List<Machine>>
    ) {
        // brand, machineType, page and size may be null and are forwarded as null; low and high
        // are required strings, and no check orders them.
        remoteIDataSource.productSearch(brand, machineType, low, high, page, size, callback)
    }

    override fun getProductPage(page: Int, size: Int, callback: RemoteCallback<List<Machine>>) {
        remoteIDataSource.getProductPage(page, size, callback)
    }

    // Moves the "其他" (other) brand to the end of the list before storing it
    fun praseBrandList(brands: MutableList<Conf>) {
        // Clears the cached list first, then rearranges the caller's list in place. The caller's
        // own list is changed as a side effect, so it ends up in the same order as brandList.
        // Passing brandList itself would leave it empty, because the clear runs before the copy.
        brandList.clear()
        // Only the first matching entry is moved. Any later entry with the same name stays where
        // it is, and with no match the order is kept as given.
        for (conf in brands) {
            if (conf.name == "其他") {
                // Removing and re-adding moves the entry to the end: for [A, X, B], where X
                // carries the matched name, the list becomes [A, B, X]. The break right after is
                // required, because asking the iterator for another element after the list was
                // modified during a for-each loop throws ConcurrentModificationException.
                brands.remove(conf)
                brands.add(conf)
                break
            }
        }
        // Copies the possibly reordered elements into the shared list. An empty input leaves
        // brandList empty after the clear above.
        brandList.addAll(brands)
    }
}
