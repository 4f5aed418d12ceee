package com.elrevio.onehd.microdrama.ui.player

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallType
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.microDramaSubscriptionFail
import timber.log.Timber

/**
 * The product ID uses the same fallback as success tracking: pending restore first, then the GA
 * product.
 */
private class OnSubscriptionFailLambda(
    private val fragment: MicroDramaPlayerFragment
) : (Int, String) -> Unit {
    override fun invoke(responseCode: Int, errorMessage: String) {
        // Tracking exceptions are logged and not passed to the billing failure caller.
        try {
            // May be null; dramaId and dramaName then become empty strings.
            val episode = fragment.getEpisodeDataForTracking()

            // Track subscription failure with GA4
            // Use helper method to safely extract episode data
            microDramaSubscriptionFail(
                fragment.gaTracker,
                productId = fragment.formatProductIdForAnalytics(
                    fragment.pendingProductIdForRestore
                        ?: fragment.productIdForGATracking
                        ?: ""
                ),
                errorMessage = errorMessage,
                PaywallRecord(
                    paywallType = PaywallType.MICRO_DRAMA_PREMIUM,
                    dramaId = episode?.id ?: "",
                    dramaName = fragment.formatContentNameForAnalytics(episode) ?: ""
                )
            )
        } catch (e: Exception) {
            Timber.tag("MicroDramaPlayer").e(e, "❌ Subscription fail tracking failed")
        }
    }
}
