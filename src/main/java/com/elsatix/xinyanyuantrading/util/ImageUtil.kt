package com.elsatix.xinyanyuantrading.util

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object ImageUtil {
    /** Saves the picture into the gallery (the media store scans it in). Called off the main thread. */
    @JvmStatic
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        MediaStore.Images.Media.insertImage(context.contentResolver, bmp, "IMG_" + System.currentTimeMillis(), null)
    }
}
