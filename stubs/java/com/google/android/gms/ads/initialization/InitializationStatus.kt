// Stand-in for Google Mobile Ads initialization (play-services-ads): see com.google.android.gms.ads.MobileAds.
package com.google.android.gms.ads.initialization

/** No mediation adapters here: the status lists none. */
class InitializationStatus {
    override fun toString() = "InitializationStatus{adapters=[]}"
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
