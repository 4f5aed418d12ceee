/*
 * Keeps a pool of up to POOL_SIZE custom-format native ads loaded through the Google Mobile Ads
 * AdLoader and hands them out one at a time through getAd. Refills start from init, from getAd,
 * and from a check that runs every five minutes on the main thread whenever the pool holds
 * REFILL_THRESHOLD ads or fewer. tryRefillWithCooldown either loads at once or posts a single
 * delayed retry, so that batch starts are at least REQUEST_COOLDOWN_MS apart. isLoading blocks
 * overlapping batches until every request in a batch has called back. cleanup removes the posted
 * callbacks and destroys the pooled ads.
 */
package com.elrevio.onehd.shortvideo.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.elrevio.onehd.shortvideo.util.BP
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Simple native ad loader for short video feed
 * Clean implementation: 10 ads pool, refill logic, periodic expiry check
 * 6s cooldown between requests to avoid rate limiting
 */
class ShortVideoNativeAdLoader(private val context: Context) {

    companion object {
        private const val TAG = "NativeAds"
        const val AD_UNIT_ID = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID"
        const val CUSTOM_FORMAT_ID = "YOUR_CUSTOM_FORMAT_ID"
        const val ASSET_MAIN_IMAGE = "MainImage"
        const val ASSET_IMAGE = "AdImage"

        const val POOL_SIZE = 10
        const val REFILL_THRESHOLD = 4
        const val REQUEST_COOLDOWN_MS = 6_000L
        const val AD_EXPIRY_MS = 3_600_000L
        private const val AD_EXPIRY_BUFFER_MS = 600_000L // 10 min buffer before actual expiry
        private const val PERIODIC_CHECK_INTERVAL_MS = 5 * 60_000L // Check every 5 minutes
    }

    /**
     * Set from the start of a batch until its last request calls back, and checked by both refill
     * paths.
     */
    private var isLoading = false
    /**
     * Starts at zero, so the first refill always passes the cooldown check.
     */
    private var lastRequestTime = 0L
    /**
     * Keeps at most one pendingRefillRunnable posted at a time.
     */
    private var pendingRefillScheduled = false
    private var isCleanedUp = false
    private val adCache = mutableListOf<CachedAd>()
    private val handler = Handler(Looper.getMainLooper())

    private data class CachedAd(
        val ad: NativeCustomFormatAd,
        val loadedAt: Long
    )

    /**
     * Checks cleanup and pool size again when it runs, because ads can arrive or be taken during
     * the delay.
     */
    private val pendingRefillRunnable = Runnable {
        pendingRefillScheduled = false
        if (!isCleanedUp && adCache.size <= REFILL_THRESHOLD) {
            refillCache()
        }
    }

    /**
     * Posts itself again after each run, which repeats the check every five minutes until cleanup.
     */
    private val periodicCheckRunnable = object : Runnable {
        override fun run() {
            if (isCleanedUp) return
            checkExpiryAndRefill()
            handler.postDelayed(this, PERIODIC_CHECK_INTERVAL_MS)
        }
    }

    init {
        BP.d("$TAG: Init - preloading $POOL_SIZE ads")
        refillCache()
        // Start periodic check for expired ads
        handler.postDelayed(periodicCheckRunnable, PERIODIC_CHECK_INTERVAL_MS)
    }

    private fun checkExpiryAndRefill() {
        val now = System.currentTimeMillis()

        // Remove expired ads (with buffer to allow fresh ads in pool)
        val removed = adCache.filter { now - it.loadedAt > AD_EXPIRY_MS - AD_EXPIRY_BUFFER_MS }
        // Ads older than AD_EXPIRY_MS minus the buffer, which is 3,000,000 ms or 50 minutes, count
        // as expiring. For example, an ad loaded 51 minutes ago is removed and destroyed.
        if (removed.isNotEmpty()) {
            adCache.removeAll { now - it.loadedAt > AD_EXPIRY_MS - AD_EXPIRY_BUFFER_MS }
            removed.forEach { it.ad.destroy() }
            BP.d("$TAG: Periodic check - removed ${removed.size} expiring ads")
        }

        // Refill if pool is low (respecting cooldown)
        if (adCache.size <= REFILL_THRESHOLD) {
            BP.d("$TAG: Periodic check - pool low (${adCache.size}), refilling...")
            tryRefillWithCooldown()
        }
    }

    fun getAd(): NativeCustomFormatAd? {
        // Ads are appended as they load, so this takes the oldest one. On an empty pool it returns
        // null but still triggers the refill check.
        val cachedAd = adCache.removeFirstOrNull()

        // For example, a pool of 5 drops to 4 after this take, and 4 ≤ 4 starts a refill.
        if (adCache.size <= REFILL_THRESHOLD) {
            tryRefillWithCooldown()
        }

        val result = cachedAd?.ad
        return result
    }

    private fun tryRefillWithCooldown() {
        if (isLoading) return
        val timeSinceLast = System.currentTimeMillis() - lastRequestTime
        if (timeSinceLast >= REQUEST_COOLDOWN_MS) {
            refillCache()
        } else if (!pendingRefillScheduled) {
            // For example, if the last batch started 2,000 ms ago, the retry is posted 4,000 ms
            // later.
            val delay = REQUEST_COOLDOWN_MS - timeSinceLast
            handler.postDelayed(pendingRefillRunnable, delay)
            pendingRefillScheduled = true
            BP.d("$TAG: Need refill but in cooldown, will retry in ${delay / 1000}s")
        }
    }

    private fun refillCache() {
        if (isLoading) return
        // For example, a pool of 4 sends 6 separate requests, each with its own AdLoader.
        val needed = POOL_SIZE - adCache.size
        if (needed <= 0) return

        isLoading = true
        lastRequestTime = System.currentTimeMillis()
        BP.d("$TAG: Loading $needed ads...")

        var successCount = 0
        var failCount = 0
        val totalToLoad = needed

        // isLoading clears only when successes plus failures reach totalToLoad.
        repeat(needed) {
            loadSingleAd(
                onSuccess = {
                    successCount++
                    if (successCount + failCount >= totalToLoad) {
                        isLoading = false
                        BP.d("$TAG: Ready (${adCache.size} ads)")
                    }
                },
                onError = {
                    failCount++
                    if (successCount + failCount >= totalToLoad) {
                        isLoading = false
                        if (failCount > 0) {
                            BP.w("$TAG: Ready (${adCache.size} ads, $failCount failed)")
                        }
                    }
                }
            )
        }
    }

    private fun loadSingleAd(onSuccess: () -> Unit, onError: () -> Unit) {
        // A loaded ad is stamped with the current time for the expiry check and appended to the
        // pool before onSuccess counts it.
        val adLoader = AdLoader.Builder(context, AD_UNIT_ID)
            .forCustomFormatAd(
                CUSTOM_FORMAT_ID,
                { nativeAd ->
                    adCache.add(CachedAd(nativeAd, System.currentTimeMillis()))
                    onSuccess()
                },
                null
            )
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    BP.w("$TAG: Ad failed: ${error.message}")
                    onError()
                }
            })
            .build()

        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * Sets isCleanedUp first, so a runnable that is already executing stops instead of refilling
     * or reposting itself.
     */
    fun cleanup() {
        isCleanedUp = true
        handler.removeCallbacks(pendingRefillRunnable)
        handler.removeCallbacks(periodicCheckRunnable)
        pendingRefillScheduled = false
        val count = adCache.size
        adCache.forEach { it.ad.destroy() }
        adCache.clear()
        isLoading = false
        BP.d("$TAG: Cleanup ($count ads)")
    }
}
