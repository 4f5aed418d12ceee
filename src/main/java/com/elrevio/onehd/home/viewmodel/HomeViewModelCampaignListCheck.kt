package com.elrevio.onehd.home.viewmodel

import timber.log.Timber

internal fun HomeViewModel.checkCampaignInStoredList(
    storedList: ArrayList<String>?,
    campaignId: String,
    campaignImageUrl: String,
    campaignActionURL: String
) {
    // A null or empty list always shows the popup; only a campaignId already in the list stops it.
    if (!storedList.isNullOrEmpty()) {
        if (!storedList.contains(campaignId)) {
            Timber.d("campaignId=$campaignId not in storedList=$storedList - showing popup")
            showPopUpDialog(campaignId, campaignImageUrl, campaignActionURL)
        } else {
            Timber.d("campaignId=$campaignId found in storedList=$storedList - not showing popup")
        }
    } else {
        Timber.d("campaign list is empty - showing popup")
        showPopUpDialog(campaignId, campaignImageUrl, campaignActionURL)
    }
}
