/*
 * Retrofit declaration of one GET returning all brands and series; the base URL comes from system
 * property trading.server, with a fallback.
 */
package com.elsatix.xinyanyuantrading.data.service

import com.elsatix.basedatamodule.bean.BrandList
import io.reactivex.Observable
import retrofit2.http.GET

interface BrandApi {
    @GET("GuJia/findAllBrandAndSeries")
    fun getBrandList(): Observable<BrandList>

    companion object{
        val ENDPOINT: String get() = System.getProperty("trading.server", "http://api.example")
    }
}
