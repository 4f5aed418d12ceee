/*
 * Carries the bookmark flag returned inside ShortVideoBookmarkResponse's data field.
 */
package com.elrevio.onehd.shortvideo.data.api

data class BookmarkResponseData(
    val isBookmarked: Boolean
)
