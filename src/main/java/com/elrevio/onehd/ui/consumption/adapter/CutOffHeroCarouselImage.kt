/*
 * A Glide bitmap transformation that takes its crop height from the banner_height dimension and
 * keeps the full width. The requested outWidth and outHeight are not used.
 */
package com.elrevio.onehd.ui.consumption.adapter

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.elrevio.onehd.R

import java.security.MessageDigest

class CutOffHeroCarouselImage(val context: Context): BitmapTransformation() {
    // Keeps only the top part of the image, as tall as the banner.
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val bannerHeight = context.resources.getDimension(R.dimen.banner_height)
        // Example: a 1080-pixel-tall bitmap with a 400-pixel banner gives 680 here, so the crop
        // height below is 1080 - 680 = 400.
        val resultHeight = toTransform.height - bannerHeight.toInt()
        // The bitmap must be at least banner height tall; otherwise the crop area runs past its
        // bottom edge and createBitmap throws.
        val result = Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height - resultHeight)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }
}
