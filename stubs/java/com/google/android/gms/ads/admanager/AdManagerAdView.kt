// Stand-in for Google Ad Manager banners (play-services-ads): see com.google.android.gms.ads.MobileAds.
// The view shows nothing; every load ends in "no fill" through its ad listener.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds

class AdManagerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var sizes: List<AdSize> = emptyList()

    fun setAdSizes(vararg adSizes: AdSize) {
        sizes = adSizes.toList()
    }

    fun loadAd(request: AdManagerAdRequest) {
        MobileAds.noFill { adListener?.onAdFailedToLoad(it) }
    }

    fun pause() {}

    fun resume() {}

    fun destroy() {
        adListener = null
    }
}

class AdManagerAdRequest private constructor() : AdRequest() {
    class Builder {
        fun build() = AdManagerAdRequest()
    }
}
