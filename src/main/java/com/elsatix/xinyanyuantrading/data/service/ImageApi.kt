/*
 * Retrofit calls for image upload. One PUT asks the server to sign an object key using an
 * Authorization token. A second PUT sends a raw body to a full URL given by the caller, and a
 * multipart POST uploads a single file part.
 */
package com.elsatix.xinyanyuantrading.data.service

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface ImageApi {
    @PUT("obs/sign/obs637fBucket/objectKey/{objectKey}")
    fun getImageObjectKey(@Header("Authorization") token: String,
                          @Path("objectKey") objectKey: String): Observable<String>

    @Headers("Content-Type:text/plain", "bucketName:obs-637f")
    @PUT
    fun upLoadImage(@Url url: String,
                    @Header("objectKey") objectKey:String,
                    @Body file: RequestBody): Observable<ResponseBody>

    @Multipart
    @POST("qiniu/upload/test")
    fun upLoadImage(@Part filePart: MultipartBody.Part): Observable<String>
    companion object{
        val ENDPOINT: String get() = System.getProperty("trading.server", "https://api.example")
    }
}
