/*
 * Loads a drawable resource id into an ImageView through Glide, for calls made outside data
 * binding.
 */
package com.elrevio.onehd.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtil {

    fun loadImageFromDrawable(imageView: ImageView, drawableId: Int) {
        Glide.with(imageView.context)
            .load(drawableId)
            .into(imageView)
    }
}
