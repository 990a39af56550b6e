/*
 * Declares the Retrofit endpoints for login and registration, verification codes, passwords, the
 * current user, visit records, stores, push settings, favourites, orders, addresses, interest
 * subscriptions, real-name applications and push-client registration. Retrofit generates the
 * implementation. Each method returns an RxJava Observable that sends nothing until it is
 * subscribed. Authenticated methods take the token as their first argument and send it as the
 * Authorization header. Request bodies are built by callers as RequestBody, so this interface
 * fixes no request schema. Responses are decoded by whatever converter the Retrofit instance
 * carries. When that is the GsonConverterFactory in this package, each typed result is the
 * envelope's data field, and non-200 statuses fail the call.
 */
package com.elsatix.basedatamodule.data.service

import com.elsatix.basedatamodule.bean.AddrBean
import com.elsatix.basedatamodule.bean.ImUserInfo
import com.elsatix.basedatamodule.bean.InvitedStore
import com.elsatix.basedatamodule.bean.NotificationSetting
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.RoleBean
import com.elsatix.basedatamodule.bean.RuleList
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.bean.StoreRoleBean
import com.elsatix.basedatamodule.bean.UserInfo
import com.elsatix.basedatamodule.bean.VisitProdBean
import com.elsatix.basedatamodule.bean.http.HttpResponse

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 账户信息
 */
interface AccountApi {
    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL.
     * Paths without a slash are resolved relative to the base URL's own path, so the two styles
     * agree only when the base URL has no path part. No Authorization header is sent. The String
     * result is whatever the converter yields for type String.
     */
    @POST("/authenticate/login")
    fun login(@Body requestBody: RequestBody): Observable<String>

    /**
     * The phone number goes into the query string and is URL-encoded by Retrofit. Because the
     * parameter is non-null, Kotlin rejects a null phone before any request is built.
     * getLoginVerifyCode and getRegisterVerifyCode request the other two kinds of code.
     */
    @GET("anon/sysUser/reset/code")
    fun getResetVerifyCode(@Query("phone") phone: String): Observable<HttpResponse>



    @POST("anon/sysUser/register")
    fun register(@Body requestBody: RequestBody): Observable<String>


    /**
     * Sent without an Authorization header, so it can run before the user has a session.
     */
    @POST("anon/sysUser/passwordResetByVC")
    fun changePasswordVerCode(@Body requestBody: RequestBody): Observable<String>


    /**
     * Like the reset above, this method declares no Authorization header, so any credential has to
     * be carried in the body or added outside this interface.
     */
    @POST("member/changePassword")
    fun changePassword(@Body requestBody: RequestBody): Observable<String>


    /**
     * The token string is sent unchanged as the header value; Retrofit adds no scheme prefix to
     * it.
     */
    @POST("/authenticate/login/record")
    fun loginRecord(@Header("Authorization") token: String,
                    @Body requestBody: RequestBody): Observable<HttpResponse>

    @POST("/authenticate/logout")
    fun logout(@Header("Authorization") token: String): Observable<HttpResponse>

    @GET("sysUser/currentUser")
    fun currentUser(@Header("Authorization") token: String): Observable<UserInfo>

    /**
     * Returns a StoreRoleBean, while currentUser returns a UserInfo. Both are read with the same
     * header only.
     */
    @GET("sysUser/current/userStoreRole")
    fun userStoreRole(@Header("Authorization") token: String): Observable<StoreRoleBean>

    /**
     * Retrofit URL-encodes the id before placing it in the path, so slashes or spaces in it cannot
     * change the route.
     */
    @GET("sysUser/id/{id}")
    fun getUserInfo(@Header("Authorization") token: String,
                    @Path("id") id: String): Observable<UserInfo>

    /**
     * Issues the same GET on the same path, with the same result type, as ownerSysUser.
     */
    @GET("sysUser/prod/owner/prodId/{prodId}")
    fun getProdOwned(@Header("Authorization") token: String,
                     @Path("prodId") id: String): Observable<UserInfo>


    /**
     * Posts to the anon path without a token. regesterGetuiWithLogin posts to
     * mp/getui/insertOrUpdate with one, and registerGetuiId uses PUT on app/push/getui.
     */
    @POST("anon/mp/getui")
    fun regesterGetuiWithoutLogin(@Body requestBody:RequestBody):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>

    @POST("mp/getui/insertOrUpdate")
    fun regesterGetuiWithLogin(@Header("Authorization") token: String,
                               @Body requestBody:RequestBody):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>


    /**
     * Shares the PageData<VisitProdBean> result type with getVisitByProd. This call posts to
     * pageDetail and that one to pageGroupByProd, and the paging criteria travel in the caller's
     * body.
     */
    @POST("visit/record/pageDetail")
    fun getVisitPageDetail(@Header("Authorization") token: String,
                           @Body requestBody:RequestBody): Observable<PageData<VisitProdBean>>
    @POST("sysUser/page/invited")
    fun invitedList(@Header("Authorization") token: String,
                    @Body requestBody: RequestBody): Observable<PageData<InvitedStore>>

    @POST("visit/record/pageGroupByProd")
    fun getVisitByProd(@Header("Authorization") token: String,
                       @Body requestBody:RequestBody): Observable<PageData<VisitProdBean>>



    /**
     * Posting creates a concerned-store record and returns it. deleteStoreConcerned removes one by
     * the id in its path.
     */
    @POST("store/concerned")
    fun storeConcerned(@Header("Authorization") token: String,
                       @Body requestBody:RequestBody): Observable<StoreInstanceBean.StoreConcerned>


    /**
     * The leading slash resolves this read against the host root. The matching update
     * upDatePushRule has no slash and resolves relative to the base URL path.
     */
    @GET("/app/push/prod/rule/view")
    fun getPushRule(@Header("Authorization") token: String):Observable<RuleList>

    @PUT("app/push/prod/rule")
    fun upDatePushRule(@Header("Authorization") token: String,
                       @Body requestBody: RequestBody):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>

    @PUT("member")
    fun editAccount(@Header("Authorization") token: String,
                    @Body requestBody: RequestBody):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>


    /**
     * With the envelope converter, the Int is parsed from the data field. A non-200 status arrives
     * as an error instead of a count.
     */
    @GET("prod/favorites/count/invalid")
    fun favoritesInvalid(@Header("Authorization") token: String): Observable<Int>

    /**
     * A DELETE with no body and no id, so the request is identified only by its path and the
     * token.
     */
    @DELETE("prod/favorites/invalid")
    fun deleteFavoritesInvalid(@Header("Authorization") token: String): Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>

    @POST("po/order/page")
    fun getOrderList(@Header("Authorization") token: String,
                     @Body requestBody: RequestBody): Observable<PageData<OrderBean>>


    @POST("storeSettled/application")
    fun authStore(@Header("Authorization") token: String,
                  @Body requestBody: RequestBody):Observable<HttpResponse>

    /**
     * One of three parallel families (area, bsm and time), each with a POST to add, a GET list/all
     * to read and a DELETE by id to remove.
     */
    @POST("mp/interest/area")
    fun addInterestArae(@Header("Authorization") token: String,
                        @Body requestBody: RequestBody):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>

    @POST("mp/interest/bsm")
    fun addInterestBsm(@Header("Authorization") token: String,
                        @Body requestBody: RequestBody):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>


    @POST("mp/interest/time")
    fun addInterestTime(@Header("Authorization") token: String,
                        @Body requestBody: RequestBody):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>




    /**
     * Although the path says list/all, the declared result is a PageData wrapper, so the data
     * field must decode into that shape.
     */
    @GET("mp/interest/area/list/all")
    fun getInterestAraeList(@Header("Authorization") token: String):Observable<PageData<NotificationSetting>>

    @GET("mp/interest/bsm/list/all")
    fun getInterestBsmList(@Header("Authorization") token: String):Observable<PageData<NotificationSetting>>


    @GET("mp/interest/time/list/all")
    fun getInterestTimeList(@Header("Authorization") token: String):Observable<PageData<NotificationSetting>>


    /**
     * The id fills the {id} segment after URL-encoding. The bsm and time variants below follow the
     * same pattern.
     */
    @DELETE("mp/interest/area/id/{id}")
    fun deleteInterestArae(@Header("Authorization") token: String,
                           @Path("id") id: String): Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>

    @DELETE("mp/interest/bsm/id/{id}")
    fun deleteInterestBsm(@Header("Authorization") token: String,
                           @Path("id") id: String): Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>


    @DELETE("mp/interest/time/id/{id}")
    fun deleteInterestTime(@Header("Authorization") token: String,
                           @Path("id") id: String): Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>




    /**
     * Address operations split by HTTP verb on po/address: POST page lists, POST creates, PUT
     * updates, PUT default marks one as default, and DELETE by id removes.
     */
    @POST("po/address/page")
    fun getAddrList(@Header("Authorization") token: String,
                    @Body requestBody: RequestBody):Observable<com.elsatix.basedatamodule.bean.PageData<AddrBean>>


    @DELETE("po/address/id/{addrId}")
    fun deleteAddr(@Header("Authorization") token: String,
                   @Path("addrId") addrId:String):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>


    /**
     * The address to make default is described by the caller's body, not by a path segment.
     */
    @PUT("po/address/default")
    fun defaultAddr(@Header("Authorization") token: String,
                    @Body requestBody: RequestBody):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>


    @PUT("po/address")
    fun editAddr(@Header("Authorization") token: String,
                 @Body requestBody: RequestBody):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>


    /**
     * Same path as editAddr; only the POST verb distinguishes this call from the PUT update.
     */
    @POST("po/address")
    fun confirmAddr(@Header("Authorization") token: String,
                    @Body requestBody: RequestBody):Observable<com.elsatix.basedatamodule.bean.http.HttpResponse>


    @DELETE("store/concerned/id/{id}")
    fun deleteStoreConcerned(@Header("Authorization") token: String,
                             @Path("id") id: String):Observable<HttpResponse>


    @POST("real/name/apply")
    fun authPerson(@Header("Authorization") token: String,
                   @Body requestBody: RequestBody):Observable<HttpResponse>


    /**
     * Unauthenticated like the reset and register code requests. Each of the three puts the phone
     * number in the query string.
     */
    @GET("anon/authenticate/login/code")
    fun getLoginVerifyCode(@Query("phone") phone: String): Observable<HttpResponse>



    @GET("anon/sysUser/register/code")
    fun getRegisterVerifyCode(@Query("phone") phone: String): Observable<HttpResponse>


    @PUT("store/instance")
    fun putStoreInstance(@Header("Authorization") token: String,
                         @Body requestBody: RequestBody):Observable<HttpResponse>

    @GET("yunxin/IM/info")
    fun getImUserInfo(@Header("Authorization") token: String):Observable<ImUserInfo>

    @PUT("app/push/getui")
    fun registerGetuiId(@Header("Authorization") token: String,
                        @Body requestBody: RequestBody):Observable<HttpResponse>


    /**
     * The path is under anon/, yet this method still sends the Authorization header.
     */
    @GET("anon/sysUser/roleList/id/{id}")
    fun getRoleList(@Header("Authorization") token: String,
                    @Path("id") id: String): Observable<List<RoleBean>>

    @GET("sysUser/prod/owner/prodId/{prodId}")
    fun ownerSysUser(@Header("Authorization") token: String,
                     @Path("prodId") prodId:String):Observable<UserInfo>



    /**
     * Form-encoded; each map entry becomes one field. Retrofit's built-in converter handles a
     * ResponseBody return type before any added factory, so the raw body is delivered without the
     * envelope status check.
     */
    @FormUrlEncoded
    @POST("nicolas/eszsj/productAdd")
    fun addProduct( @FieldMap hashMap: HashMap<String, String>):Observable<ResponseBody>

    @GET("store/instance/id/{id}")
    fun storeInstance(@Header("Authorization") token: String,
                      @Path("id") id: String):Observable<StoreInstanceBean>

    @POST("store/instance/page")
    fun storeInstancePage(@Header("Authorization") token: String,
                          @Body requestBody: RequestBody):Observable<PageData<StoreInstanceBean>>

    /**
     * ENDPOINT has a custom getter, so the trading.server system property is read again on every
     * access. Changing the property at runtime changes the URL returned, and the default applies
     * while the property is unset.
     */
    companion object {
        internal val ENDPOINT: String get() = System.getProperty("trading.server", "http://trade.example")
        // Returns the same value as ENDPOINT, but is not internal, so code outside this module can
        // read the base URL.
        fun getENDPOINT(): String {
            return ENDPOINT
        }
    }


}
