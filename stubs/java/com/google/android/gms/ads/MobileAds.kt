// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): the versions served
// (8.4.0, 19.0.1) lack these APIs and 25.5.0 does not resolve. An ad service is not rebuilt: nothing is fetched,
// and every load ends in "no fill" (a test may serve its own ad: AdLoader.testAds). Only the members the app calls.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(InitializationStatus()) }
    }

    internal fun noFill(report: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post { report(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")) }
    }
}

open class AdRequest protected constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "{ Code: $code, Message: $message, Domain: $domain }"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

abstract class VideoController {
    abstract class VideoLifecycleCallbacks {
        open fun onVideoStart() {}
        open fun onVideoEnd() {}
    }

    abstract fun setVideoLifecycleCallbacks(callbacks: VideoLifecycleCallbacks?)
}

interface MediaContent {
    fun hasVideoContent(): Boolean
    val videoController: VideoController
}

/** Loads custom-format native ads; every load ends in "no fill" through the ad listener, unless a test serves [testAds]. */
class AdLoader private constructor(private val listener: AdListener?, private val loaded: com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener?) {
    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null
        private var loaded: com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener? = null

        fun forCustomFormatAd(
            formatId: String,
            loaded: com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
            clicked: com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomClickListener?,
        ) = apply { this.loaded = loaded }

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        fun build() = AdLoader(listener, loaded)
    }

    fun loadAd(request: AdRequest) {
        val ad = testAds?.invoke()
        if (ad != null && loaded != null) Handler(Looper.getMainLooper()).post { loaded.onCustomFormatAdLoaded(ad) }
        else MobileAds.noFill { listener?.onAdFailedToLoad(it) }
    }

    companion object {
        /** Set by tests alone: the ad each load is filled with (none: "no fill"). */
        var testAds: (() -> com.google.android.gms.ads.nativead.NativeCustomFormatAd)? = null
    }
}
