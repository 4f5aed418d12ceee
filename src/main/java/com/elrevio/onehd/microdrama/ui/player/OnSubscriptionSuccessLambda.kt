package com.elrevio.onehd.microdrama.ui.player

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Updates fragment state synchronously, then launches GA tracking in lifecycleScope, so tracking
 * stops if that lifecycle ends.
 */
private class OnSubscriptionSuccessLambda(
    private val fragment: MicroDramaPlayerFragment
) : () -> Unit {
    /**
     * Episode data is read before reloadEpisodes, so tracking uses the pre-reload episode.
     */
    override fun invoke() {
        // Set subscription success flag
        fragment.isSubscriptionSuccess = true
        fragment.isInBillingFlow = false

        // Clean up subscription bottom sheet
        fragment.hideSubscriptionBottomSheet()

        // Hide episode sheet if it's open
        if (fragment.pendingEpisodeNumberAfterSubscribe != null) {
            fragment.hideEpisodeSelectionSheet()
        }

        // Capture episode data for tracking before launching coroutine
        val episodeForTracking = fragment.getEpisodeDataForTracking()

        // Reload episodes
        fragment.viewModel.reloadEpisodes()

        // Track subscription success with GA4
        fragment.lifecycleScope.launch { SubscriptionSuccessTrackingLambda(fragment, episodeForTracking)() }
    }
}
