/*
 * Syncs subscription status through the view model, loads the uid and advertising id on the IO
 * dispatcher, and sends a subscription-success analytics event built from both plus the given plan
 * and content details. When the sync reports a subscription, it then switches to the main thread
 * to clear the ad config, recheck AVOD friction and hide the bottom sheet. A failure at any step
 * is logged and not rethrown.
 */
package com.elrevio.onehd.details

import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.EventCategory
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.SubscriptionSuccessRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.UserDataRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.subscriptionSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Tracks a successful subscription and, if the user is now subscribed, refreshes the AVOD
 * friction on the main thread.
 */
internal suspend fun ContentDetailsActivity.trackSubscriptionSuccess(
        pricePlan: String,
        contentType: String,
        contentGenre: List<String>,
) {
    // Everything runs inside this try, so a failed sync skips the event entirely and the caller
    // never receives the exception.
    try {
        // Syncs the subscription status with the server
        val syncData = viewModel.syncSubscriptionStatusAndGetData()
        val userInfoData = syncData.userInfo
        val isSubscribed = syncData.isSubscribed
        val subscriptionPlanName = syncData.subscriptionPlanName

        // A signed-out user yields an empty uid, which then fills both userId and memberId below.
        val (uid, adId) = loadUserIdsInScope()

        // Missing profile fields are sent as empty strings rather than null. signInType is
        // always empty.
        val userData = UserDataRecord(
                userId = uid,
                memberId = uid,
                signInType = "",
                userEmail = userInfoData?.email ?: "",
                userPhone = userInfoData?.phone ?: "",
                userAge = gaTracker.getUserAge(),
                svodStatus = isSubscribed,
                svodSubscriptionPackage = subscriptionPlanName,
                userAdId = adId,
                deviceId = gaTracker.getDeviceId(),
                userGender = userInfoData?.gender ?: "",
                userDob = userInfoData?.dateOfBirth ?: "",
        )
        // The content id and name fall back to empty strings when gaItem is null, so the event is
        // still sent.
        gaTracker.subscriptionSuccess(
                EventCategory.VIDEO,
                SubscriptionSuccessRecord(
                        pricePlan = pricePlan,
                        paywallType = getPaywallType(),
                        contentId = viewModel.gaItem?.videoId ?: "",
                        contentName = viewModel.gaItem?.displayName ?: "",
                        contentType = contentType,
                        contentGenre = contentGenre,
                ),
                userData,
        )

        // Otherwise only the event is tracked and the screen is left unchanged.
        if (isSubscribed) {
            Timber.tag(BrightcovePlayerActivity.TAG).d(
                    "Subscription success: isSubscribed=$isSubscribed -> refreshing AVOD Friction and loading video"
            )
            withContext(Dispatchers.Main) {
                // Cleared first so that checkAvodFriction(true) runs against the emptied ad
                // config.
                adConfig = ""
                checkAvodFriction(true)
                hideBottomSheet()
            }
        }
    } catch (e: Exception) {
        Timber.tag(BrightcovePlayerActivity.TAG).e(e, "Subscription success tracking failed")
    }
}
