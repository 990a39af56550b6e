/*
 * Implements IDataSource as the remote side of the repository. Each method builds its request
 * parameters, most often a JSON body that Gson makes from a HashMap. It adds the user token from
 * dataRepository's user prefs when the endpoint takes one, then sends the call through one of
 * several Retrofit service proxies that are created on first use. The request runs on the RxJava
 * io scheduler, and its outcome reaches an inline Observer on the Android main thread. onNext
 * passes the value to the callback's onSuccess. onError hands the throwable to praseErrorRequest,
 * which turns it into onFail, or into a cleared login flag plus needLogin for a 401 result code.
 */
package com.elsatix.basedatamodule.data

import com.google.gson.Gson
import com.elsatix.basedatamodule.Callback
import com.elsatix.basedatamodule.RemoteCallback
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
import com.elsatix.basedatamodule.bean.http.HttpApiException
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.bean.http.TranslateBean
import com.elsatix.basedatamodule.data.service.AccountApi
import com.elsatix.basedatamodule.data.service.GsonConverterFactory
import com.elsatix.basedatamodule.data.service.ProductApi
import com.elsatix.basedatamodule.service.TranslateApi
import com.elsatix.basedatamodule.util.Md5Utils
import com.elsatix.xinyanyuantrading.data.service.BrandApi
import com.elsatix.xinyanyuantrading.data.service.ImageApi
import com.elsatix.xinyanyuantrading.data.service.ServiceApi
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.ConnectException
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * dataRepository is asked for the token on each token-bearing call instead of the token being held
 * here. The token current when a method is invoked is therefore the one sent, and a new login
 * takes effect on the next request. praseErrorRequest also uses dataRepository to clear the login
 * flag.
 */
class RemoteDataSource(val dataRepository: DataRepository) : IDataSource {

    /**
     * Each client field starts null. It is filled by the matching create…Api method the first time
     * its get…Api helper runs, and later calls reuse the stored proxy instead of building another
     * OkHttpClient and Retrofit instance.
     */
    private var serviceApi: ServiceApi? = null
    private var productApi: ProductApi? = null
    private var brandApi: BrandApi? = null
    private var accountApi: AccountApi? = null
    private var imageApi: ImageApi? = null
    /**
     * huaweiApi has the same ImageApi type as imageApi, but createHuaweiApi builds it with its own
     * base URL, a scalars converter and full body logging. The two are separate proxies whose
     * responses are converted differently.
     */
    private var huaweiApi: ImageApi? = null
    /**
     * favoriteApi is an AccountApi proxy on the same endpoint as accountApi, but it is built with
     * a scalars converter instead of Gson. It is reached through getFavoriteApi and
     * createFavorityApi.
     */
    private var favoriteApi: AccountApi? = null
    /**
     * translateApi targets TranslateApi.ENDPOINT. Its requests carry an app-side signature
     * computed in getZHTranslate instead of the user token.
     */
    private var translateApi: TranslateApi? = null

    /**
     * Requests a translation of str with the literal language arguments "auto" and "zh". No user
     * token is read, so this call works while logged out.
     */
    override fun getZHTranslate(str: String, callback: RemoteCallback<TranslateBean>) {
        // loadStartTime is read once and used both inside the hashed string and as the salt
        // argument, so the salt that is sent is the salt that was hashed. Reading the clock twice
        // could let the two differ by a millisecond.
        val loadStartTime = System.currentTimeMillis()
        // sign = MD5(appId + query + salt + secret), the salt being the current time
        val signStr = "YOUR_TRANSLATE_APP_ID" + str + loadStartTime + "YOUR_TRANSLATE_SECRET"
        // Worked example: with str "abc" and loadStartTime 1234, the hashed text is the app id,
        // then "abc", then "1234", then the secret. "1234" is also sent as the salt, because
        // concatenating a Long writes the same decimal digits that toString() returns.
        val sign = Md5Utils.getStringMD5(signStr)
        // The arguments are positional, so their order (query, source, target, app id, salt, sign)
        // must stay in step with TranslateApi.getTranslate. Building the Observable does no I/O.
        // subscribeOn puts the blocking call on the io scheduler, and observeOn brings onNext and
        // onError back to the main thread, so callbacks may touch views directly.
        getTranslateApi().getTranslate(str, "auto", "zh", "YOUR_TRANSLATE_APP_ID", loadStartTime.toString(), sign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TranslateBean> {
                // A Retrofit body Observable emits one onNext followed by onComplete, or a single
                // onError. Once onNext has reported the value there is nothing left to do at
                // completion, and this holds for the same empty handler in each method.
                override fun onComplete() {

                }

                // The Disposable is not kept, so a request started here cannot be cancelled
                // through this class. Its callback runs whenever the response arrives.
                override fun onSubscribe(d: Disposable) {

                }

                // The whole TranslateBean is passed through unchanged. The second onSuccess
                // argument is an empty string here as in most methods; getImageObjectKey and
                // upLoadImage2HUawei put the object key there instead.
                override fun onNext(data: TranslateBean) {
                    callback?.onSuccess(data, "")
                }

                // onError receives connection failures, non-2xx HTTP responses as HttpException,
                // and conversion errors. praseErrorRequest decides which callback method reports
                // each one.
                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Fetches the UserInfo for the user identified by tuId, authorised with the current user's
     * token.
     */
    override fun getTargetUserInfo(tuId: String, callback: RemoteCallback<UserInfo>) {
        // The token is read and unwrapped with !! on the calling thread while the Observable is
        // being built. With no stored token, a NullPointerException is thrown straight to the
        // caller and never reaches onError or praseErrorRequest. This applies to every method that
        // reads the token the same way.
        getAccountApi().getUserInfo(dataRepository.getMUserPrefs().getUserToken()!!, tuId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserInfo> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: UserInfo) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Reports a login with the app version. deviceType and appEdition are fixed literals, and the
     * returned HttpResponse is handed to the callback unchanged.
     */
    override fun loginRecord(appVersion: String, callback: RemoteCallback<HttpResponse>) {
        // Gson writes this map as a flat JSON object. For appVersion "a1" it produces
        // {"appVersion":"a1","deviceType":"android","appEdition":"TRADE_EDITION"}, with key order
        // following HashMap iteration, which is not fixed.
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map.put("appVersion", appVersion)
        map.put("deviceType", "android")
        map.put("appEdition", "TRADE_EDITION")
        // RequestBody.create with a String encodes the text in the charset named by the media
        // type, here UTF-8. Each JSON-body method in this class uses the same media type string.
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().loginRecord(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Loads ImUserInfo for the logged-in user. The token is the only input.
     */
    override fun getImUserInfo(callback: RemoteCallback<ImUserInfo>) {
        getAccountApi().getImUserInfo(dataRepository.getMUserPrefs().getUserToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ImUserInfo> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ImUserInfo) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Fetches a page of VisitProdBean records. The caller builds the whole query map, including
     * any paging keys, and it is sent as the JSON body without being checked or extended.
     */
    override fun getVisitPageDetail(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<VisitProdBean>>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().getVisitPageDetail(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<VisitProdBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<VisitProdBean>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Same request shape as getVisitPageDetail, but posted to AccountApi.getVisitByProd. Only the
     * endpoint differs, and the result is again a PageData of VisitProdBean.
     */
    override fun getVisitByProd(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<VisitProdBean>>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().getVisitByProd(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<VisitProdBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<VisitProdBean>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Returns a page of InvitedStore entries for the caller-built map. An empty map serialises to
     * {} and is still sent.
     */
    override fun invitedList(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<InvitedStore>>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().invitedList(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<InvitedStore>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<InvitedStore>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Sets a customer price for one product through ProductApi.customerPrice. price is a Long, so
     * Gson writes it as a JSON integer: 1999 becomes "customerPrice":1999 with no decimal point.
     */
    override fun changeCustomerPrice(
        prodId: String,
        price: Long,
        callback: RemoteCallback<HttpResponse>
    ) {
        val map = HashMap<String, Any>()
        map.put("customerPrice", price)
        map.put("prodId", prodId)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().customerPrice(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Sends caller-supplied store fields as JSON to AccountApi.putStoreInstance. Nothing is added
     * to or checked in the map here.
     */
    override fun putStoreInstance(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().putStoreInstance(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Takes only the token and returns the server's HttpResponse. The related favoritesInvalid
     * call uses the same token-only form but declares an Int result.
     */
    override fun deleteFavoritesInvalid(callback: RemoteCallback<HttpResponse>) {
        getAccountApi().deleteFavoritesInvalid(dataRepository.getMUserPrefs().getUserToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * The declared result type is Int. A response body the converter cannot turn into an Int ends
     * in onError and is reported through praseErrorRequest as a failure.
     */
    override fun favoritesInvalid(callback: RemoteCallback<Int>) {
        getAccountApi().favoritesInvalid(dataRepository.getMUserPrefs().getUserToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: Int) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts {"prodId": prodId} with the token to ProductApi.share. The body shape is the same one
     * putOnSale, pullOffShelves and stick use, and only the endpoint differs.
     */
    override fun share(prodId: String, callback: RemoteCallback<HttpResponse>) {
        val map = HashMap<String, Any>()
        map.put("prodId", prodId)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().share(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * The id goes to ProductApi.deleteStick as a separate argument, not inside a JSON body. stick,
     * by contrast, posts a product id and returns a ProdStick.
     */
    override fun deleteStick(id: String, callback: RemoteCallback<HttpResponse>) {
        getProductApi().deleteStick(dataRepository.getMUserPrefs().getUserToken()!!, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Fetches a page of StoreInstanceBean from AccountApi using the caller's map as the JSON body.
     * pageDistributionStoreInstanceByProd returns the same type, but from ProductApi.
     */
    override fun storeInstancePage(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<StoreInstanceBean>>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().storeInstancePage(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<StoreInstanceBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<StoreInstanceBean>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Calls AccountApi.getProdOwned with the product id as a plain argument and returns a
     * UserInfo. ownerSysUser makes a call of the same shape to AccountApi.ownerSysUser.
     */
    override fun getProdOwner(prodId: String, callback: RemoteCallback<UserInfo>) {
        getAccountApi().getProdOwned(dataRepository.getMUserPrefs().getUserToken()!!, prodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserInfo> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: UserInfo) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's map to ProductApi.pageDistributionStoreInstanceByProd and returns a
     * PageData of StoreInstanceBean.
     */
    override fun pageDistributionStoreInstanceByProd(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<StoreInstanceBean>>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().pageDistributionStoreInstanceByProd(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<StoreInstanceBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<StoreInstanceBean>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * prodId is passed to ProductApi.delete as its own argument rather than in a JSON body. The
     * result is reported as a plain HttpResponse.
     */
    override fun delete(prodId: String, callback: RemoteCallback<HttpResponse>) {
        getProductApi().delete(dataRepository.getMUserPrefs().getUserToken()!!, prodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts {"prodId": prodId} to ProductApi.putOnSale. The request matches pullOffShelves except
     * for the endpoint.
     */
    override fun putOnSale(prodId: String, callback: RemoteCallback<HttpResponse>) {
        val map = HashMap<String, Any>()
        map.put("prodId", prodId)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().putOnSale(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts {"prodId": prodId} to ProductApi.stick and returns the ProdStick the server sends
     * back. That record's id is what deleteStick takes.
     */
    override fun stick(prodId: String, callback: RemoteCallback<ProdStick>) {
        val map = HashMap<String, Any>()
        map.put("prodId", prodId)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().stick(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProdStick> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ProdStick) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the product id together with an integer stock value to ProductApi.consume. For stock
     * 3, Gson writes "stock":3 next to "prodId".
     */
    override fun consume(prodId: String, stock: Int, callback: RemoteCallback<HttpResponse>) {
        val map = HashMap<String, Any>()
        map.put("prodId", prodId)
        map.put("stock", stock)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().consume(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts {"prodId": prodId} to ProductApi.pullOffShelves. The request matches putOnSale except
     * for the endpoint.
     */
    override fun pullOffShelves(prodId: String, callback: RemoteCallback<HttpResponse>) {
        val map = HashMap<String, Any>()
        map.put("prodId", prodId)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().pullOffShelves(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Parallel to changeCustomerPrice, but sends the Long under the key "price" to
     * ProductApi.price. For 500 the body holds "price":500 and the product id.
     */
    override fun changePrice(prodId: String, price: Long, callback: RemoteCallback<HttpResponse>) {
        val map = HashMap<String, Any>()
        map.put("price", price)
        map.put("prodId", prodId)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().price(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's map with the token to ProductApi.getProdPageStoreNeedLogin and returns a
     * ProdPage. It has the same shape as searchProdPageNeedLogin and searchProdPagePushNeedLogin,
     * differing only in the endpoint.
     */
    override fun getProdPageStoreNeedLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<ProdPage>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().getProdPageStoreNeedLogin(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProdPage> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ProdPage) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Sends {"clientId": clientId} with the token to AccountApi.registerGetuiId.
     * registerGetuiWithLogin and registerGetuiWithoutLogin instead take a map the caller has
     * built.
     */
    override fun registerGetuiId(clientId: String, callback: RemoteCallback<HttpResponse>) {
        val map = HashMap<String, Any>()
        map.put("clientId", clientId)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().registerGetuiId(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Fetches one ProdBean by product id, passed as a separate argument with the token.
     */
    override fun getProdBean(prodId: String, callback: RemoteCallback<ProdBean>) {
        getProductApi().getProdBean(dataRepository.getMUserPrefs().getUserToken()!!, prodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProdBean> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ProdBean) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's rule map with the token to AccountApi.upDatePushRule. getPushRule reads
     * the stored rules back as a RuleList.
     */
    override fun upDatePushRule(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().upDatePushRule(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Takes only the token and returns a RuleList.
     */
    override fun getPushRule(callback: RemoteCallback<RuleList>) {
        getAccountApi().getPushRule(dataRepository.getMUserPrefs().getUserToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RuleList> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: RuleList) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Despite its name, this method calls ProductApi.getProdPagePushNeedLogin with the token and
     * the caller's map as the JSON body.
     */
    override fun searchProdPagePushNeedLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<ProdPage>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().getProdPagePushNeedLogin(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProdPage> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ProdPage) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Calls AccountApi.ownerSysUser with the product id as a plain argument and returns a
     * UserInfo.
     */
    override fun ownerSysUser(prodId: String,  callback: RemoteCallback<UserInfo>) {
        getAccountApi().ownerSysUser(dataRepository.getMUserPrefs().getUserToken()!!, prodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserInfo> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: UserInfo) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Deletes by id as a plain argument. storeConcerned, by contrast, sends its id inside a JSON
     * body under "storeId".
     */
    override fun deleteStoreConcerned(id: String, callback: RemoteCallback<HttpResponse>) {
        getAccountApi().deleteStoreConcerned(
            dataRepository.getMUserPrefs().getUserToken()!!, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * The id parameter is sent under the key "storeId". The server's reply is converted to the
     * nested StoreInstanceBean.StoreConcerned type.
     */
    override fun storeConcerned(
        id: String,
        callback: RemoteCallback<StoreInstanceBean.StoreConcerned>
    ) {
        val map = HashMap<String, Any>()
        map.put("storeId", id)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().storeConcerned(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StoreInstanceBean.StoreConcerned> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: StoreInstanceBean.StoreConcerned) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Fetches one StoreInstanceBean by id, passed as a plain argument with the token.
     */
    override fun storeInstance(id: String, callback: RemoteCallback<StoreInstanceBean>) {
        getAccountApi().storeInstance(dataRepository.getMUserPrefs().getUserToken()!!, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StoreInstanceBean> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: StoreInstanceBean) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's map to ProductApi.distribute and returns the DistributionProdInstance the
     * server creates or reports.
     */
    override fun distribute(
        map: HashMap<String, Any>,
        callback: RemoteCallback<DistributionProdInstance>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().distribute(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<DistributionProdInstance> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: DistributionProdInstance) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Unlike getProdConf, this takes a single read-only Map, adds the token, and posts a JSON
     * object rather than an array. Both methods return a List of Conf.
     */
    override fun getConf(
        map: Map<String, Any>,
        callback: RemoteCallback<List<Conf>>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().getConf(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<Conf>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: List<Conf>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Takes only the token and returns the StoreRoleBean from AccountApi.userStoreRole.
     */
    override fun getUserStoreRole(callback: RemoteCallback<StoreRoleBean>) {
        getAccountApi().userStoreRole(dataRepository.getMUserPrefs().getUserToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StoreRoleBean> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: StoreRoleBean) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Only informs the server. The local login flag is not touched on success, and on failure the
     * error goes through praseErrorRequest like any other call.
     */
    override fun logout(callback: RemoteCallback<HttpResponse>) {
        getAccountApi().logout(dataRepository.getMUserPrefs().getUserToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Adds an entry with the caller's map. This is one of three add/delete/list groups for Arae,
     * Bsm and Time, and each group's list method returns a PageData of NotificationSetting.
     */
    override fun addInterestArae(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().addInterestArae(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Deletes an Arae entry by id, passed as a plain argument with the token.
     */
    override fun deleteInterestArae(id: String, callback: RemoteCallback<HttpResponse>) {
        getAccountApi().deleteInterestArae(dataRepository.getMUserPrefs().getUserToken()!!, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Takes no paging input, so the server alone decides what the returned PageData holds.
     */
    override fun getInterestAraeList(callback: RemoteCallback<PageData<NotificationSetting>>) {
        getAccountApi().getInterestAraeList(dataRepository.getMUserPrefs().getUserToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<NotificationSetting>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<NotificationSetting>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Adds a Bsm entry by posting the caller's map with the token to AccountApi.addInterestBsm.
     */
    override fun addInterestBsm(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().addInterestBsm(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Deletes a Bsm entry by id, passed as a plain argument with the token.
     */
    override fun deleteInterestBsm(id: String, callback: RemoteCallback<HttpResponse>) {
        getAccountApi().deleteInterestBsm(dataRepository.getMUserPrefs().getUserToken()!!, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Lists Bsm entries with only the token as input, in the same PageData of NotificationSetting
     * that the Arae and Time lists use.
     */
    override fun getInterestBsmList(callback: RemoteCallback<PageData<NotificationSetting>>) {
        getAccountApi().getInterestBsmList(dataRepository.getMUserPrefs().getUserToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<NotificationSetting>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<NotificationSetting>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Adds a Time entry by posting the caller's map with the token to AccountApi.addInterestTime.
     */
    override fun addInterestTime(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().addInterestTime(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Deletes a Time entry by id, passed as a plain argument with the token.
     */
    override fun deleteInterestTime(id: String, callback: RemoteCallback<HttpResponse>) {
        getAccountApi().deleteInterestTime(dataRepository.getMUserPrefs().getUserToken()!!, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Lists Time entries with only the token as input.
     */
    override fun getInterestTimeList(callback: RemoteCallback<PageData<NotificationSetting>>) {
        getAccountApi().getInterestTimeList(dataRepository.getMUserPrefs().getUserToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<NotificationSetting>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<NotificationSetting>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * The caller's map is sent without any token, so this call can run before login, when no token
     * is stored and the !! in the other register methods would throw.
     */
    override fun registerGetuiWithoutLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        // The AccountApi method is spelled regesterGetuiWithoutLogin, so a rename on either side
        // has to follow that spelling.
        getAccountApi().regesterGetuiWithoutLogin(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Same map-as-body request as registerGetuiWithoutLogin, but with the stored token, so it
     * requires a logged-in user.
     */
    override fun registerGetuiWithLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().regesterGetuiWithLogin(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's account fields as JSON with the token to AccountApi.editAccount. No field
     * is validated here.
     */
    override fun editAccount(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().editAccount(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's map with the token to AccountApi.authPerson. authStore takes the same
     * form against its own endpoint.
     */
    override fun authPerson(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().authPerson(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's map with the token to AccountApi.authStore and reports the HttpResponse.
     */
    override fun authStore(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().authStore(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Deletes an address by addrId, passed as a plain argument. The other address calls here send
     * JSON bodies.
     */
    override fun deleteAddr(addrId: String, callback: RemoteCallback<HttpResponse>) {
        getAccountApi().deleteAddr(dataRepository.getMUserPrefs().getUserToken()!!, addrId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's map to AccountApi.defaultAddr. The server decides, from the map's
     * contents, which address the change applies to.
     */
    override fun defaultAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().defaultAddr(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's edited address fields as JSON with the token to AccountApi.editAddr.
     */
    override fun editAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().editAddr(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's map with the token to AccountApi.confirmAddr and reports the
     * HttpResponse.
     */
    override fun confirmAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().confirmAddr(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Returns a PageData of AddrBean for the caller's query map, which carries any paging keys.
     */
    override fun getAddrList(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<AddrBean>>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().getAddrList(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<AddrBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<AddrBean>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Returns a PageData of OrderBean for the caller's query map, sent with the token to
     * AccountApi.getOrderList.
     */
    override fun getOrderList(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<OrderBean>>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().getOrderList(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<OrderBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<OrderBean>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Goes to ProductApi, not AccountApi, and sends no token, so comments can be read without a
     * login.
     */
    override fun getOrderComment(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<Comment>>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().getOrderComment(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageData<Comment>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: PageData<Comment>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Token-bearing counterpart of searchProdPage. Both take the caller's map as the JSON body and
     * return a ProdPage, but this one calls ProductApi.getProdPageNeedLogin.
     */
    override fun searchProdPageNeedLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<ProdPage>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().getProdPageNeedLogin(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProdPage> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ProdPage) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's map with the token to ProductApi.getCollectPage and returns a ProdPage.
     * addCollect, deleteCollect and isCollected act on single products.
     */
    override fun getCollectPage(
        map: HashMap<String, Any>,
        callback: RemoteCallback<ProdPage>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().getCollectPage(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProdPage> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ProdPage) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * The token comes from the token parameter and travels inside the JSON body, not from the user
     * prefs. This call therefore works when nothing is stored, and it is not affected by the !!
     * rule.
     */
    override fun changePassword(
        phone: String,
        password: String,
        token: String,
        callback: RemoteCallback<String>
    ) {
        // For phone "p", password "w" and token "t", the body is
        // {"password":"w","phone":"p","userClientTypeEnum":"android","token":"t"}, in unspecified
        // key order.
        val map = HashMap<String, Any>()
        map.put("password", password)
        map.put("phone", phone)
        map.put("userClientTypeEnum", "android")
        map.put("token", token)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().changePassword(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: String) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Sends the verification code in place of a token, with phone and the new password, to
     * AccountApi.changePasswordVerCode. It needs no stored token.
     */
    override fun changePasswordVerCode(
        phone: String,
        code: String,
        password: String,
        callback: RemoteCallback<String>
    ) {
        val map = HashMap<String, Any>()
        map.put("code", code)
        map.put("phone", phone)
        map.put("password", password)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().changePasswordVerCode(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: String) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Sends only the phone number, as a plain argument, to AccountApi.getResetVerifyCode.
     * getLoginVerifyCode and getRegisterVerifyCode take the same form against their own endpoints.
     */
    override fun getResetVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>) {
        getAccountApi().getResetVerifyCode(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's map to ProductApi.estimate without a token. The reply is converted to a
     * Double and passed to onSuccess unchanged.
     */
    override fun estimate(map: HashMap<String, Any>, callback: RemoteCallback<Double>) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().estimate(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Double> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: Double) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })

    }

    /**
     * Returns the UserInfo of the logged-in user through AccountApi.currentUser. getTargetUserInfo
     * is the variant for another user's id.
     */
    override fun getUserInfo(callback: RemoteCallback<UserInfo>) {
        getAccountApi().currentUser(dataRepository.getMUserPrefs().getUserToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserInfo> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: UserInfo) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Fetches the List of RoleBean for the given id, passed as a plain argument with the token.
     */
    override fun getRoleList(
        id: String,
        callback: RemoteCallback<List<RoleBean>>
    ) {
        getAccountApi().getRoleList(dataRepository.getMUserPrefs().getUserToken()!!, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<RoleBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: List<RoleBean>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Posts the caller's product fields with the token to ProductApi.instanceProd and returns the
     * resulting ProdBean.
     */
    override fun instanceProd(
        map: HashMap<String, Any>,
        callback: RemoteCallback<ProdBean>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().instanceProd(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProdBean> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ProdBean) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Uploads one image file to the given url through the huaweiApi client. No user token is sent,
     * and the raw ResponseBody is passed on together with objectKey.
     */
    override fun upLoadImage2HUawei(
        url: String,
        objectKey: String,
        image: File,
        callback: RemoteCallback<ResponseBody>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("image/*"), image)
        // url and objectKey are both handed to ImageApi.upLoadImage. The base URL set in
        // createHuaweiApi matters only if the declaration does not use url as the full target.
        getHuaweiApi().upLoadImage(url,objectKey,body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ResponseBody) {
                    // objectKey is returned as the second onSuccess argument. When several uploads
                    // run at once, the caller can tell which one finished.
                    callback?.onSuccess(data, objectKey)
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Creates an object key on the device, sends it with the token to ImageApi.getImageObjectKey,
     * and returns the server's String together with that key. The caller can then pass the same
     * key to upLoadImage2HUawei.
     */
    override fun getImageObjectKey(callback: RemoteCallback<String>) {
        val uuid = UUID.randomUUID().toString()
        // Removing the hyphens leaves the 32 hex digits of a random UUID. For example,
        // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
        val objectKey = uuid.replace("-", "")
        getImageApi().getImageObjectKey(dataRepository.getMUserPrefs().getUserToken()!!, objectKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: String) {
                    // The server's String is the first argument and the locally made objectKey the
                    // second, so the caller receives both without parsing.
                    callback?.onSuccess(data, objectKey)
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })

    }

    /**
     * Removes a product from the collection by prodId, passed as a plain argument with the token.
     */
    override fun deleteCollect(prodId: String, callback: RemoteCallback<HttpResponse>) {
        getProductApi().deleteCollect(dataRepository.getMUserPrefs().getUserToken()!!, prodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Asks whether prodId is in the user's collection. The reply is converted to Boolean, and a
     * body that cannot be converted ends in onError.
     */
    override fun isCollected(prodId: String, callback: RemoteCallback<Boolean>) {
        getProductApi().isCollected(dataRepository.getMUserPrefs().getUserToken()!!, prodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: Boolean) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Adds prodId to the collection by posting {"prodId": prodId}, and returns the ProdFavorites
     * record the server sends back.
     */
    override fun addCollect(prodId: String, callback: RemoteCallback<ProdFavorites>) {
        val map = HashMap<String, Any>()
        map.put("prodId", prodId)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().addCollect(dataRepository.getMUserPrefs().getUserToken()!!, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProdFavorites> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ProdFavorites) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Sends no token, so product search works logged out. The caller's map is posted to
     * ProductApi.getProdPage, the same endpoint getHotProdPage uses with a fixed map.
     */
    override fun searchProdPage(
        map: HashMap<String, Any>,
        callback: RemoteCallback<ProdPage>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getProductApi().getProdPage(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProdPage> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ProdPage) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * The list is serialised as a JSON array: two maps {"k":1} and {"k":2} give [{"k":1},{"k":2}],
     * and an empty list gives []. No token is sent.
     */
    override fun getProdConf(
        list: List<Map<String, Any>>,
        callback: RemoteCallback<List<Conf>>
    ) {
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(list))
        getProductApi().getProdConf(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<Conf>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: List<Conf>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Builds a fixed query and posts it to ProductApi.getProdPage without a token. Nothing about
     * the request depends on the caller.
     */
    override fun getHotProdPage(callback: RemoteCallback<ProdPage>) {
        // asc and desc are sent as empty strings. pageNum 0 and pageSize 8 are constant, so only
        // that one page can be requested through this method.
        val map = HashMap<String, Any>()
        map.put("asc", "")
        map.put("desc", "")
        map.put("pageNum", 0)
        map.put("pageSize", 8)
        // The filter is nested under "data", so the body is
        // {"asc":"","desc":"","pageNum":0,"pageSize":8,"data":{"approveTypeEnum":"PassApprove"}},
        // in unspecified key order.
        val data = HashMap<String, Any>()
        data.put("approveTypeEnum", "PassApprove")
        map.put("data", data)
        getProductApi().getProdPage(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProdPage> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ProdPage) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Logs in with a phone number and a verification code through the same AccountApi.login
     * endpoint as login. The String result is passed on as received.
     */
    override fun loginWithVerify(
        userPhone: String,
        userVerify: String,
        callback: RemoteCallback<String>
    ) {
        // The body nests the phone and code:
        // {"credentialObject":{"credential":code,"credentialType":"captcha"},"principalObject":{"principal":phone}}.
        // Unlike login, it sends credentialType "captcha" and no appEdition key.
        val map = HashMap<String, Any>()
        val credentialObject = HashMap<String, Any>()
        credentialObject.put("credential", userVerify)
        credentialObject.put("credentialType", "captcha")
        map.put("credentialObject", credentialObject)

        val principalObject = HashMap<String, Any>()
        principalObject.put("principal", userPhone)
        map.put("principalObject", principalObject)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().login(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: String) {
                    callback?.onSuccess(data,"")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })

    }

    /**
     * Sends only the phone number to AccountApi.getLoginVerifyCode. The code it requests is what
     * loginWithVerify later takes.
     */
    override fun getLoginVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>) {
        getAccountApi().getLoginVerifyCode(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Sends only the phone number to AccountApi.getRegisterVerifyCode. The code it requests is
     * what register later takes.
     */
    override fun getRegisterVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>) {
        getAccountApi().getRegisterVerifyCode(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResponse> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResponse) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Registers a phone number with a password and a verification code. No token is involved, and
     * the String result is passed on as received.
     */
    override fun register(
        userPhone: String,
        userPwd: String,
        code: String,
        callback: RemoteCallback<String>
    ) {
        // For phone "p", password "w" and code "c", the body is
        // {"code":"c","password":"w","phone":"p","appEdition":"TRADE_EDITION"}. appEdition is the
        // same literal that login and loginRecord send.
        val map = HashMap<String, Any>()
        map.put("code", code)
        map.put("password", userPwd)
        map.put("phone", userPhone)
        map.put("appEdition", "TRADE_EDITION")
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().register(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: String) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })

    }

    override fun addProduct(
        map: HashMap<String, String>,
        callback: RemoteCallback<ResponseBody>
    ) {
        // The String map is handed to AccountApi.addProduct as it is, with no JSON conversion and
        // no token here. The result is the raw ResponseBody, which the callback is left to read.
        getAccountApi().addProduct(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: ResponseBody) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })

    }

    /**
     * Uploads a file as a multipart form part through the imageApi client and passes on the
     * server's String reply. No token is sent.
     */
    override fun uploadImage(
        file: File,
        callback: RemoteCallback<String>
    ) {
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file)
        // The part is named "file", and the file's own name is its filename. For /tmp/a.jpg, the
        // form field is file with filename a.jpg.
        val body:MultipartBody.Part = MultipartBody.Part.createFormData("file",file.name,requestBody)
        getImageApi().upLoadImage(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: String) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * getBrandList is the only caller of getBrandApi, so the brand client, with Retrofit's stock
     * Gson converter and full body logging, is built only when brands are first requested.
     */
    override fun getBrandList(callback: RemoteCallback<BrandList>) {
        getBrandApi().getBrandList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BrandList> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: BrandList) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Logs in with phone and password through AccountApi.login and passes on the String result
     * unchanged. How the caller stores it is decided outside this method.
     */
    override fun login(userPhone: String, userPwd: String, callback: RemoteCallback<String>) {
        val map = HashMap<String, Any>()
        val credentialObject = HashMap<String, Any>()
        credentialObject.put("credential", userPwd)
        credentialObject.put("credentialType", "password")
        map.put("credentialObject", credentialObject)
        val principalObject = HashMap<String, Any>()
        principalObject.put("principal", userPhone)
        map.put("principalObject", principalObject)
        // appEdition sits at the top level next to the two nested objects. loginWithVerify builds
        // the same nesting but omits this key and uses credentialType "captcha".
        map.put("appEdition", "TRADE_EDITION")
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))
        getAccountApi().login(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: String) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })

    }

    /**
     * low and high must be non-null, while brand, machineType, page and size may be null. All six
     * are forwarded in this order to ProductApi.productSearch without any check, and no token is
     * sent.
     */
    override fun productSearch(
        brand: String?,
        machineType: String?,
        low: String,
        high: String,
        page: Int?,
        size: Int?,
        callback: RemoteCallback<List<Machine>>
    ) {
        getProductApi().productSearch(brand, machineType, low, high, page, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<Machine>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: List<Machine>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * getProductPage is the only method that goes through getServiceApi. page and size are sent as
     * given, without a token.
     */
    override fun getProductPage(page: Int, size: Int, callback: RemoteCallback<List<Machine>>) {
        getServiceApi().getProductPage(page, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<Machine>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: List<Machine>) {
                    callback?.onSuccess(data, "")
                }

                override fun onError(e: Throwable) {
                    praseErrorRequest(e, callback)
                }

            })
    }

    /**
     * Each get…Api helper returns the cached proxy or, when the field is still null, calls the
     * create method, which stores the new proxy in the field. These helpers are the only path to a
     * proxy that is certain to be non-null.
     */
    private fun getServiceApi() =
        serviceApi ?: createServiceApi()

    private fun getProductApi() = productApi ?: createProductApi()

    private fun getAccountApi() = accountApi?: createAccountApi()

    private fun getBrandApi() = brandApi ?: createBrandApi()

    private fun getImageApi() = imageApi ?: createImageApi()

    private fun getHuaweiApi() = huaweiApi ?: createHuaweiApi()

    private fun getFavoriteApi() = favoriteApi ?: createFavorityApi()

    private fun getTranslateApi() = translateApi ?: createTranslateApi()

    /**
     * Builds the ServiceApi proxy against ServiceApi.ENDPOINT, stores it in serviceApi and returns
     * it. Each create method repeats this pattern with its own logging level, base URL and
     * converter, and each builds a new OkHttpClient, so the clients share no connection pool or
     * dispatcher.
     */
    private fun createServiceApi(): ServiceApi {
        val interceptor = HttpLoggingInterceptor()
        // BODY makes the interceptor write request and response headers and full bodies to the
        // log. The product, account and image clients use BASIC instead.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        val gson: Gson = Gson()
        // RxJava2CallAdapterFactory.create() makes synchronous calls. A request runs on whichever
        // thread subscribes, which the calling methods set to Schedulers.io() with subscribeOn.
        serviceApi = Retrofit.Builder()
            .baseUrl(ServiceApi.ENDPOINT)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ServiceApi::class.java)
        // serviceApi is a nullable var, so Kotlin cannot smart-cast it after the assignment. The
        // ?: throw gives the non-null return type, and it cannot fire, because Retrofit.create has
        // just stored a non-null proxy.
        return serviceApi?: throw NullPointerException()
    }

    private fun createProductApi(): ProductApi {
        val interceptor = HttpLoggingInterceptor()
        // BASIC logs only the request line and the response status line with size and timing.
        // Product requests carry the token, and their headers and bodies are not written to the
        // log.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        val gson: Gson = Gson()
        // The Gson converter here, like those for the service and account clients, is the module's
        // own GsonConverterFactory, imported by simple name. The brand and translate clients use
        // Retrofit's stock converter instead.
        productApi = Retrofit.Builder()
            .baseUrl(ProductApi.ENDPOINT)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ProductApi::class.java)
        return productApi?: throw NullPointerException()
    }

    private fun createAccountApi(): AccountApi {
        val interceptor = HttpLoggingInterceptor()
        // account requests carry passwords and tokens, so bodies and headers are not logged
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        val gson: Gson = Gson()
        accountApi = Retrofit.Builder()
            .baseUrl(AccountApi.ENDPOINT)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AccountApi::class.java)
        return accountApi?: throw NullPointerException()
    }

    private fun createBrandApi(): BrandApi {
        val interceptor = HttpLoggingInterceptor()
        // The brand client logs full bodies, unlike the product and account clients. The list it
        // fetches carries no user token.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        val gson: Gson = Gson()
        // The converter is named by its full package because the simple name GsonConverterFactory
        // already refers to the module class imported at the top of the file.
        brandApi = Retrofit.Builder()
            .baseUrl(BrandApi.ENDPOINT)
            .client(okHttpClient)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(BrandApi::class.java)
        return brandApi?: throw NullPointerException()
    }

    /**
     * Builds the ImageApi proxy used by getImageObjectKey and uploadImage. BASIC logging keeps
     * multipart file contents out of the log.
     */
    private fun createImageApi(): ImageApi {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        // The module converter is created without a Gson, so it supplies its own.
        imageApi = Retrofit.Builder()
            .baseUrl(ImageApi.ENDPOINT)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ImageApi::class.java)
        return imageApi?: throw NullPointerException()
    }

    /**
     * Builds the second ImageApi proxy, used only by upLoadImage2HUawei. The scalars converter
     * handles plain-text and primitive values, and a ResponseBody result is returned by Retrofit
     * without conversion.
     */
    private fun createHuaweiApi(): ImageApi {
        val interceptor = HttpLoggingInterceptor()
        // BODY logging applies to this client's uploads as well, so the interceptor writes each
        // upload request and reply to the log.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        // placeholder base URL; the upload calls pass the full target URL
        huaweiApi = Retrofit.Builder()
            .baseUrl("http://www.baidu.com/")
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ImageApi::class.java)
        return huaweiApi?: throw NullPointerException()
    }

    /**
     * Builds an AccountApi proxy on AccountApi.ENDPOINT with only a scalars converter and BODY
     * logging. It differs from createAccountApi in both the converter and the logging level.
     */
    private fun createFavorityApi(): AccountApi {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        favoriteApi = Retrofit.Builder()
            .baseUrl(AccountApi.ENDPOINT)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AccountApi::class.java)
        return favoriteApi?: throw NullPointerException()
    }

    /**
     * Builds the translate client with Retrofit's stock Gson converter, so TranslateBean is parsed
     * by plain Gson. The signature fields are built in getZHTranslate, not here.
     */
    private fun createTranslateApi(): TranslateApi {
        val interceptor = HttpLoggingInterceptor()
        // At BODY level the signed query, including the sign and salt values, appears in the log
        // along with the response.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        val gson: Gson = Gson()
        translateApi = Retrofit.Builder()
            .baseUrl(TranslateApi.ENDPOINT)
            .client(okHttpClient)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(TranslateApi::class.java)
        return translateApi?: throw NullPointerException()
    }

    /**
     * Turns one request failure into exactly one of needLogin or onFail on the callback. It tests
     * HttpApiException first, then Retrofit's HttpException, then ConnectException, and sends
     * anything else to the last branch.
     */
    private fun praseErrorRequest(e: Throwable, callback: Callback?) {
        // With a null callback the error is dropped without any report, and the login flag stays
        // unchanged even for a 401 result code.
        if (callback != null) {
            if (e is HttpApiException) {
                // error is computed before the 401 check but used only for result codes other than
                // 401. For resultCode 500 with message "x", the callback receives onFail("x").
                val error = e.mHttpResponse.message.toString()
                // 401: the session is no longer valid, so the user must log in again
                if (e.mHttpResponse.resultCode == 401) {
                    // setLogin(false) runs before needLogin, so any code the callback triggers
                    // already sees the user as logged out. A 401 produces no onFail.
                    dataRepository!!.getMUserPrefs().setLogin(false)
                    callback.needLogin()
                } else {

                    callback.onFail(error)
                }
            } else if (e is HttpException) {
                // An HttpException comes from a non-2xx HTTP status. The raw error body text is
                // passed to onFail unparsed, and string() consumes the body, so it can be read
                // only once.
                val res = e.response()!!.errorBody()!!.string()
                callback.onFail(res)
            } else if (e is ConnectException) {
                // ConnectException covers refused or unreachable connections. A fixed message
                // replaces the exception text, so the callback cannot tell these failures apart.
                callback.onFail("请检查网络连接")
            } else {
                // Everything else, including UnknownHostException, SocketTimeoutException and
                // conversion errors, reaches onFail as toString(): the class name, followed by ":
                // " and the message when there is one.
                callback.onFail(e.toString())
            }
        }
    }
}
