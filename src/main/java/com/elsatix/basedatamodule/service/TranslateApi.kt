/*
 * Declares the Retrofit GET call that asks the translation service for a text in another language.
 * The call returns an RxJava Observable of TranslateBean. The file also gives the base address
 * that the call uses.
 */
package com.elsatix.basedatamodule.service

import com.elsatix.basedatamodule.bean.http.TranslateBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslateApi {
    /**
     * sign = MD5(appid + q + salt + secret); the reply is not wrapped in the envelope.
     */
    @GET("api/trans/vip/translate")
    fun getTranslate(@Query("q") q: String,
                     @Query("from") from: String,
                     @Query("to") to: String,
                     @Query("appid") appid: String,
                     @Query("salt") salt: String,
                     @Query("sign") sign: String): Observable<TranslateBean>

    companion object {
        // This is a getter, so the system property trading.server is read again on every access. A
        // fixed default applies while the property is unset.
        val ENDPOINT: String get() = System.getProperty("trading.server", "http://translate.example")
    }
}
