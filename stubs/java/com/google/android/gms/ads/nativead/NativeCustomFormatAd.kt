// Stand-in for Google Mobile Ads native custom-format ads (play-services-ads): see
// com.google.android.gms.ads.MobileAds. Loads end in "no fill", so no ad object is ever handed out.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

interface NativeCustomFormatAd {
    fun interface OnCustomFormatAdLoadedListener {
        fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd)
    }

    fun interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomFormatAd, assetName: String)
    }

    val mediaContent: MediaContent?

    fun getImage(assetName: String): NativeAd.Image?

    fun performClick(assetName: String)

    fun recordImpression()

    fun destroy()
}

abstract class NativeAd {
    abstract class Image {
        abstract val drawable: Drawable?
    }
}

/** Shows an ad's video; with no ads served it stays empty. */
class MediaView(context: Context) : FrameLayout(context) {
    fun setMediaContent(content: MediaContent?) {}
}
