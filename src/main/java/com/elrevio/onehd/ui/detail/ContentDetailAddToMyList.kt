package com.elrevio.onehd.ui.detail

/*
 * Adds the current video to my list; launched from setOnClickListener.
 */
internal suspend fun ContentDetailScreen.addContentToMyList() {
    // Reads the screen's videoId at call time, so it must already be set when this is launched.
    myListViewModel.addContentToMyList(videoId)
}
