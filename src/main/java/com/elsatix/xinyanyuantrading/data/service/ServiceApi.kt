/*
 * Retrofit interface for product paging, product search, login and password calls, each returning
 * an RxJava Observable. The base URL is read from system property trading.server, with a fallback.
 * Paging and search send form-encoded fields, while login and the password calls send a
 * RequestBody built by the caller.
 */
package com.elsatix.xinyanyuantrading.data.service

import com.elsatix.basedatamodule.bean.Machine
import com.elsatix.basedatamodule.bean.http.HttpResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ServiceApi {
    @FormUrlEncoded
    @POST("member-a/eszsj/productPage")
    fun getProductPage( @Field("page")page: Int,
                        @Field("size")size: Int): Observable<List<Machine>>

    @FormUrlEncoded
    @POST("member-b/eszsj/productSearch")
    fun productSearch( @Field("brand")brand:String,
                       @Field("machineType")machineType:String,
                       @Field("low")low:Int?,
                       @Field("high")high:Int?,
                       @Field("page")page:Int?,
                       @Field("size")size:Int?): Observable<List<Machine>>

    @POST("login")
    fun loginWithPwd(@Header("Authorization") authorization: String,
                     @Body requestBody: RequestBody):Observable<HttpResponse>

    /**
     * Fixes the request type to JSON, while loginWithPwd and resetPassword send whatever content
     * type their body carries.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("member/initPwd")
    fun initPwd(@Header("Authorization") authorization: String,
                       @Body requestBody: RequestBody):Observable<HttpResponse>

    @POST("member/changePwd")
    fun resetPassword(@Body requestBody: RequestBody):Observable<HttpResponse>
    companion object{
        val ENDPOINT: String get() = System.getProperty("trading.server", "https://api.example")
    }
}
