/*
 * Sends every moreLikeThis value to moreLikeThisCollector; plain collect finishes each handler
 * before taking the next.
 */
package com.elrevio.onehd.ui.detail

/*
 * Collects moreLikeThis for setUpUI.
 */
internal suspend fun ContentDetailScreen.collectMoreLikeThis() {
    detailsViewModel.moreLikeThis.collect { value -> moreLikeThisCollector(value) }
}
