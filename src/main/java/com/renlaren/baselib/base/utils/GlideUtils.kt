package com.renlaren.baselib.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads images into ImageViews with Glide: a URL or path with an optional placeholder (shown while
 * loading and when the URL is empty or fails), or with rounded corners of radius pixels.
 */
object GlideUtils {
    @JvmStatic
    fun load(context: Context, view: ImageView, url: String?) {
        Glide.with(context).load(url).into(view)
    }

    @JvmStatic
    fun load(context: Context, view: ImageView, placeholder: Int, url: String?) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun showUrl(context: Context, view: ImageView, url: String?, placeholder: Int, radius: Int) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
            .transform(RoundedCorners(radius.coerceAtLeast(1))).into(view)
    }

    @JvmStatic
    fun showDrawable(context: Context, view: ImageView, drawable: Drawable?, radius: Int) {
        Glide.with(context).load(drawable).transform(RoundedCorners(radius.coerceAtLeast(1))).into(view)
    }
}
