/*
 * Sends every contentDetailsData value to detailsStateCollector; plain collect finishes each
 * handler before taking the next.
 */
package com.elrevio.onehd.ui.detail

/*
 * Collects contentDetailsData for setUpUI.
 */
internal suspend fun ContentDetailScreen.collectDetailsState() {
    detailsViewModel.contentDetailsData.collect { value -> detailsStateCollector(value) }
}
