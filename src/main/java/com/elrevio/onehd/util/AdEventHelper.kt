package com.elrevio.onehd.util

import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdPodInfo

/**
 * Helper object for safely handling AdEvent operations.
 * Centralizes null-safe access to AdEvent properties.
 */
object AdEventHelper {

    /**
     * Safely extracts the Ad from an AdEvent.
     * @param adEvent The AdEvent to extract the Ad from
     * @return The Ad object if available, null otherwise
     */
    fun safeGetAd(adEvent: AdEvent?): Ad? {
        // Returns null when either the event or its ad is null.
        return adEvent?.ad
    }

    /**
     * Safely extracts the AdPodInfo from an AdEvent.
     * @param adEvent The AdEvent to extract the AdPodInfo from
     * @return The AdPodInfo if available, null otherwise
     */
    fun safeGetAdPodInfo(adEvent: AdEvent?): AdPodInfo? {
        return adEvent?.ad?.adPodInfo
    }

    /**
     * Determines the Nielsen ad type based on the ad time offset.
     * @param timeOffset The time offset of the ad
     * @return The ad type description
     */
    fun getNielsenAdType(timeOffset: Double): String {
        return when {
            // Offsets are compared exactly. 0.0 is preroll, -1.0 is postroll, any positive value
            // is midroll, and any other negative value or NaN falls through to "ad".
            timeOffset == 0.0 -> "preroll"
            timeOffset == -1.0 -> "postroll"
            timeOffset > 0.0 -> "midroll"
            else -> "ad"
        }
    }

    /**
     * Determines the Google Analytics ad type based on the ad time offset.
     * @param timeOffset The time offset of the ad
     * @return The GA ad type description
     */
    fun getGAAdType(timeOffset: Double): String {
        return when {
            timeOffset == 0.0 -> "preroll"
            // GA uses "endroll" for -1.0. There is no fallback label here, so -2.0 or NaN also
            // returns "midroll".
            timeOffset == -1.0 -> "endroll"
            else -> "midroll"
        }
    }

    /**
     * Safely checks if an AdEvent contains valid ad information.
     * @param adEvent The AdEvent to validate
     * @return true if the event contains valid ad and pod info, false otherwise
     */
    fun isValidAdEvent(adEvent: AdEvent?): Boolean {
        // The event counts as valid only when both its ad and that ad's pod info are non-null.
        return adEvent?.ad != null && adEvent.ad?.adPodInfo != null
    }
}
