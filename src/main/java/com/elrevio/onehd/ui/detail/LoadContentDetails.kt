package com.elrevio.onehd.ui.detail

/*
 * Requests the details of the current video; launched from setUpUI.
 */
internal suspend fun ContentDetailScreen.loadContentDetails() {
    // Uses the videoId current at launch.
    detailsViewModel.getContentDetails(videoId)
}
