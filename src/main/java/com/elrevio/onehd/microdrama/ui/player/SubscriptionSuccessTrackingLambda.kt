package com.elrevio.onehd.microdrama.ui.player

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallType
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.SubscriptionSuccessRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.UserDataRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.microDramaSubscriptionSuccess
import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

private class SubscriptionSuccessTrackingLambda(
    private val fragment: MicroDramaPlayerFragment,
    private val episode: MicroDramaEpisode?
) {
    /**
     * Builds user and content records for the GA success event after a purchase.
     */
    suspend operator fun invoke() {
        try {
            // Prefers the product pending restore over the GA product; falls back to an empty
            // string when neither is set.
            val productIdForTracking = fragment.pendingProductIdForRestore
                ?: fragment.productIdForGATracking
                ?: ""
            val formattedProductId = fragment.formatProductIdForAnalytics(productIdForTracking)
            // Get user data and subscription status for GA tracking
            val subscriptionResult = fragment.subscriptionViewModel.syncSubscriptionStatusAndGetData()
            val user = subscriptionResult.userInfo
            val isSubscribed = subscriptionResult.isSubscribed
            val subscriptionPlanName = subscriptionResult.subscriptionPlanName
            // The UID and ad ID lookups run on the IO dispatcher, off the caller's thread.
            val (userId, adId) = withContext(Dispatchers.IO) {
                // Fetch Firebase UID and advertising ID in parallel
                WithinCoroutineScopeLambda(fragment)()
            }
            // The Firebase UID fills both of the first two fields and is empty when signed out.
            val userData = UserDataRecord(
                userId,
                userId,
                "",
                user?.email ?: "",
                user?.phone ?: "",
                fragment.gaTracker.getUserAge(),
                isSubscribed,
                subscriptionPlanName,
                adId,
                fragment.gaTracker.getDeviceId(),
                user?.gender ?: "",
                user?.date_of_birth ?: ""
            )

            // Track subscription success with GA4
            val successData = SubscriptionSuccessRecord(
                productId = formattedProductId,
                paywallType = PaywallType.MICRO_DRAMA_PREMIUM,
                dramaId = episode?.id ?: "",
                dramaName = fragment.formatContentNameForAnalytics(episode),
                contentType = episode?.contentType ?: "",
                tag = episode?.seriesGenre ?: emptyList()
            )

            microDramaSubscriptionSuccess(
                fragment.gaTracker,
                successData,
                userData
            )
        } catch (e: Exception) {
            // Any exception, including one from the subscription sync, is logged here and not
            // passed to the caller.
            Timber.tag("MicroDramaPlayer").e(e, "❌ Subscription success tracking failed")
        }
    }
}
