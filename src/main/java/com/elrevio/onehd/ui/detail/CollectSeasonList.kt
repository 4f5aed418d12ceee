/*
 * Sends every seasonListData value to seasonListCollector; plain collect finishes each handler
 * before taking the next.
 */
package com.elrevio.onehd.ui.detail

/*
 * Collects seasonListData for setUpUI.
 */
internal suspend fun ContentDetailScreen.collectSeasonList() {
    detailsViewModel.seasonListData.collect { value -> seasonListCollector(value) }
}
