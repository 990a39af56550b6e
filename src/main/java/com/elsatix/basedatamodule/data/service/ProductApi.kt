/*
 * Declares the Retrofit endpoints for products. These cover fetching and paging instances
 * (anonymous full-text, logged-in, in-store, in-push and favourites views), estimates,
 * configuration values, creation and deletion, price and shelf changes, stock consumption,
 * distribution, stick records, favourites, order comments, sharing and a form-encoded machine
 * search. Each method with a token takes it first and sends it unchanged as the Authorization
 * header; every anon path here omits it. Bodies are RequestBody objects built by the caller.
 * ENDPOINT gives the base URL from the trading.server system property.
 */
package com.elsatix.basedatamodule.data.service

import com.elsatix.basedatamodule.bean.Comment
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.basedatamodule.bean.DistributionProdInstance
import com.elsatix.basedatamodule.bean.Machine
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdFavorites
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.ProdStick
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.bean.http.HttpResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    /**
     * Same lookup as AccountApi.ENDPOINT: the property is re-read on every access, and the default
     * is used while it is unset.
     */
    companion object {
        internal val ENDPOINT: String get() = System.getProperty("trading.server", "http://trade.example")
        fun getENDPOINT(): String {
            return ENDPOINT
        }
    }


    /**
     * The leading slash resolves this against the host root of the base URL; several paths below
     * omit it and resolve relative to the base URL path instead.
     */
    @GET("/prod/instance/id/{id}")
    fun getProdBean(@Header("Authorization") token: String,
                    @Path("id") id: String): Observable<ProdBean>


    /**
     * The anonymous counterpart of the logged-in paging calls below. All four page calls return
     * ProdPage, so one result handler can serve each view.
     */
    @POST("anon/prod/instance/full/text/page")
    fun getProdPage(@Body requestBody: RequestBody): Observable<ProdPage>

    /**
     * The Double is decoded from the envelope's data field; a non-200 status fails the call
     * instead of yielding a number.
     */
    @POST("/anon/est/estimate/estimate")
    fun estimate(@Body requestBody: RequestBody): Observable<Double>

    @POST("/prod/instance/page")
    fun getProdPageNeedLogin(@Header("Authorization") token: String,
                             @Body requestBody: RequestBody): Observable<ProdPage>

    @POST("/prod/instance/pageInStore")
    fun getProdPageStoreNeedLogin(@Header("Authorization") token: String,
                                  @Body requestBody: RequestBody): Observable<ProdPage>

    @POST("/prod/instance/pageInPush")
    fun getProdPagePushNeedLogin(@Header("Authorization") token: String,
                                 @Body requestBody: RequestBody): Observable<ProdPage>

    /**
     * Returns List<Conf> just as getProdConf does, but getConf requires the token while
     * getProdConf uses the anon path.
     */
    @POST("/conf/value/list")
    fun getConf(@Header("Authorization") token: String,
                @Body requestBody: RequestBody): Observable<List<Conf>>

    @POST("/anon/prod/conf/value/list")
    fun getProdConf(@Body requestBody: RequestBody): Observable<List<Conf>>


    /**
     * Posting creates a product instance and returns the created ProdBean. Callers do not need a
     * separate fetch afterwards.
     */
    @POST("/prod/instance")
    fun instanceProd(@Header("Authorization") token: String,
                     @Body requestBody: RequestBody): Observable<ProdBean>


    /**
     * The argument is named prodId but fills the {id} segment; Retrofit URL-encodes it.
     */
    @DELETE("prod/instance/id/{id}")
    fun delete(@Header("Authorization") token: String,
               @Path("id") prodId:String):Observable<HttpResponse>

    @POST("anon/po/order/comment/page")
    fun getOrderComment(@Body requestBody: RequestBody): Observable<com.elsatix.basedatamodule.bean.PageData<Comment>>


    @POST("prod/instance/pageInFavorites")
    fun getCollectPage(@Header("Authorization") token: String,
                       @Body requestBody: RequestBody): Observable<ProdPage>
    /**
     * Returns the created ProdFavorites record; deleteCollect removes a favourite by the id placed
     * in prod/favorites/id/{id}.
     */
    @POST("prod/favorites")
    fun addCollect(@Header("Authorization") token: String,
                   @Body requestBody: RequestBody): Observable<ProdFavorites>

    /**
     * The PUT calls from here to consume each send a caller-built body with the token and expect
     * only the envelope back.
     */
    @PUT("prod/instance/putOnSale")
    fun putOnSale(@Header("Authorization") token: String,
                  @Body requestBody: RequestBody): Observable<HttpResponse>

    @PUT("prod/instance/price")
    fun price(@Header("Authorization") token: String,
              @Body requestBody: RequestBody): Observable<HttpResponse>

    @PUT("prod/instance/pullOffShelves")
    fun pullOffShelves(@Header("Authorization") token: String,
                       @Body requestBody: RequestBody): Observable<HttpResponse>

    @PUT("prod/instance/customerPrice")
    fun customerPrice(@Header("Authorization") token: String,
                      @Body requestBody: RequestBody): Observable<HttpResponse>

    @PUT("prod/instance/stock/consume")
    fun consume(@Header("Authorization") token: String,
                @Body requestBody: RequestBody): Observable<HttpResponse>

    /**
     * Returns a DistributionProdInstance, while pageDistributionStoreInstanceByProd pages the
     * StoreInstanceBean records for a product.
     */
    @POST("prod/instance/distribute")
    fun distribute(@Header("Authorization") token: String,
                   @Body requestBody: RequestBody): Observable<DistributionProdInstance>

    @POST("store/instance/pageDistributionStoreInstanceByProd")
    fun pageDistributionStoreInstanceByProd(@Header("Authorization") token: String,
                                            @Body requestBody: RequestBody): Observable<PageData<StoreInstanceBean>>

    /**
     * Creates a ProdStick record; deleteStick removes one by the id in its path.
     */
    @POST("prod/stick")
    fun stick(@Header("Authorization") token: String,
              @Body requestBody: RequestBody): Observable<ProdStick>

    @DELETE("prod/stick/id/{id}")
    fun deleteStick(@Header("Authorization") token: String,
                    @Path("id") id: String): Observable<HttpResponse>

    @DELETE("prod/favorites/id/{id}")
    fun deleteCollect(@Header("Authorization") token: String,
                      @Path("id") prodId: String): Observable<HttpResponse>

    /**
     * The product id goes into the query string, under prod/collect rather than the prod/favorites
     * paths used by addCollect and deleteCollect.
     */
    @GET("prod/collect/isCollected")
    fun isCollected(@Header("Authorization") token: String,
                    @Query("prodId") prodId: String): Observable<Boolean>

    @FormUrlEncoded
    @POST("mary/eszsj/productSearch")
    fun productSearch(
            @Field("brand")
            bran: String?,
            @Field("machineType")
            machineType: String?,
            @Field("low")
            low: String,
            @Field("high")
            high: String,
            @Field("page")
            page: Int?,
            @Field("size")
            size: Int?
    ): Observable<List<Machine>>

    /**
     * Sends the share request body with the token; the result is only the status-checked envelope.
     */
    @PUT("prod/instance/share")
    fun share(@Header("Authorization") token: String,
              @Body requestBody: RequestBody): Observable<HttpResponse>


}
