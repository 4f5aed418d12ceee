/*
 * Data binding adapters that let layout attributes load images through Glide or set a text color;
 * the generated binding code calls each static function with the bound value.
 */
package com.elrevio.onehd.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.elrevio.onehd.R

object BindingAttributes {

    @JvmStatic
    @BindingAdapter("glideImageUrlHorizontal")
    fun bindImageWithPlaceholder(image: ImageView, url: String?) {
        // A null or empty url skips the load entirely, so the view keeps whatever image it already
        // had.
        if (!url.isNullOrEmpty()) {
            Glide.with(image.context)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.video_placeholder_horizontal)
                .error(R.drawable.video_placeholder_horizontal)
                .into(image)
        }
    }

    @JvmStatic
    @BindingAdapter("setTextColor")
    fun setTextColor(view: TextView, colorResource: Int) {
        // colorResource must be a color resource id, not a packed color value; the null theme
        // resolves it without theme attributes.
        view.setTextColor(view.context.resources.getColor(colorResource, null))
    }

    @BindingAdapter("setIcon")
    @JvmStatic
    fun setIcon(imageView: ImageView, @DrawableRes drawableId: Int) {
        Glide.with(imageView.context)
            .load(drawableId)
            .into(imageView)
    }
}
