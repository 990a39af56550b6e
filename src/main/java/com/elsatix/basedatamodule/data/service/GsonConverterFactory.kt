/*
 * Converts Retrofit response bodies into either the response envelope itself or its data field,
 * and fails the call when the envelope's resultCode is not 200. create wraps a Gson instance in
 * the factory. responseBodyConverter hands out a GsonResponseBodyConverter for every return type.
 * That converter reads the body text, logs it, parses the envelope, checks the status and decodes
 * data into the requested type. Request bodies and string parameters are left to Retrofit's other
 * converters.
 */
package com.elsatix.basedatamodule.data.service

import com.google.gson.Gson
import com.elsatix.basedatamodule.bean.http.HttpApiException
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.util.LogUtil

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class GsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {
    companion object {
        private const val RESULT_STATUS = "status"
        private const val MESSAGE = "message"
        private const val DATA = "data"
        private const val TIMESTAMP = "timestamp"
        @JvmOverloads
        fun create(gson: Gson = Gson()): GsonConverterFactory {
            return GsonConverterFactory(gson)
        }
    }

    /**
     * Accepts every type and never returns null, so factories registered after this one are never
     * asked for response converters.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *>? {
        return GsonResponseBodyConverter<Any>(gson, type)
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String>? {
        return super.stringConverter(type, annotations, retrofit)
    }

    inner class GsonResponseBodyConverter<T>(private val gson: Gson, private val type: Type) : Converter<ResponseBody, T> {
        @Throws(IOException::class)
        override fun convert(value: ResponseBody): T {
            val s = value.string()
            LogUtil.d("response:" + s)
            value.use {
                val httpResponse = getHttpResponse(s)
                // A status other than 200 becomes an HttpApiException that carries the parsed
                // envelope and an empty message. Through the Observable, it reaches subscribers as
                // onError.
                if (httpResponse.resultCode != 200) {
                    throw HttpApiException("", httpResponse)
                }

                // For example, for getInterestAraeList the requested type is
                // PageData<NotificationSetting>. For that call, data is decoded into that
                // parameterized type by the injected gson, while a method declared with
                // Observable<HttpResponse> gets the envelope back.
                val data = httpResponse.data

                // HttpResponse itself is returned as is, anything else is parsed from the data field
                return (if (type == HttpResponse::class.java) httpResponse else gson.fromJson<Any>(data, type)) as T
            }

        }

        /**
         * Uses a new default Gson, so adapters registered on the injected gson affect only the
         * data field and not the envelope.
         */
        private fun getHttpResponse(responseString: String): HttpResponse {
            return Gson().fromJson(responseString, HttpResponse::class.java)
        }
    }


}
