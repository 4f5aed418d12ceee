package com.elrevio.onehd.home.viewmodel

import timber.log.Timber

/**
 * Shows the popup every time, with no stored-list check.
 */
internal fun HomeViewModel.showCampaignPopupFallback(
    campaignId: String,
    campaignImageUrl: String,
    campaignActionURL: String
) {
    Timber.d("No campaign list in preferences - showing popup")
    showPopUpDialog(campaignId, campaignImageUrl, campaignActionURL)
}
