/*
 * Holds two process-wide MutableLiveData<String> channels and a save-to-gallery shortcut that
 * delegates to ImageUtil. Each getter returns the same instance on every call, so every observer
 * sees the same values.
 */
package com.elsatix.xinyanyuantrading.util

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData

object DataUtils {
    private val successToast = MutableLiveData<String>()
    private val exceptionToast = MutableLiveData<String>()

    @JvmStatic
    fun saveToAlbum(bmp: Bitmap, context: Context) = ImageUtil.saveImageToGallery(context, bmp)

    @JvmStatic
    fun getSuccessToast(): MutableLiveData<String> = successToast

    @JvmStatic
    fun getExceptionToast(): MutableLiveData<String> = exceptionToast
}
