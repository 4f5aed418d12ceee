package com.elrevio.onehd.shortvideo.data.repository

/**
 * Bookmark state snapshot.
 */
data class BookmarkState(
    val isBookmarked: Boolean
)
