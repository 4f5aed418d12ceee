package com.elrevio.onehd.ui.detail

import kotlinx.coroutines.flow.collectLatest

/*
 * Collects the latest bookmark response for setUpUI.
 */
internal suspend fun ContentDetailScreen.collectBookMark() {
    // A new state cancels the handler still running for the previous one.
    myListViewModel.bookMark.collectLatest { bookMarkStateHandler(it) }
}
