/*
 * Adapts ImageWatcher's loader to Glide: each load call starts a Glide request for the uri into an
 * anonymous CustomTarget that forwards load start, success and failure to the watcher's
 * LoadCallback.
 */
package com.elsatix.xinyanyuantrading.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.ielse.imagewatcher.ImageWatcher

/** Loads the full-screen photos of the image watcher with Glide. */
class GlideSimpleLoader : ImageWatcher.Loader {
    override fun load(context: Context, uri: Uri, lc: ImageWatcher.LoadCallback) {
        // The no-argument CustomTarget asks Glide for the image at its original size, not scaled
        // to a view.
        Glide.with(context).load(uri).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                lc.onResourceReady(resource)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                lc.onLoadStarted(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                lc.onLoadFailed(errorDrawable)
            }

            // Nothing is forwarded when Glide clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
