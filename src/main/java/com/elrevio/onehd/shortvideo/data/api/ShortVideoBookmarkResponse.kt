package com.elrevio.onehd.shortvideo.data.api

/**
 * Response data classes for short video API interactions
 */
data class ShortVideoBookmarkResponse(
    val success: Boolean,
    val data: BookmarkResponseData,
    val message: String? = null
)
