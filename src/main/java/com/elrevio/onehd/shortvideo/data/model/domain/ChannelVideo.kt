package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * Domain channel video model (minimal video metadata).
 */
data class ChannelVideo(
    val id: String,
    val videoId: String,
    val thumbnailUrl: String?,
    val likeCount: Long,
    val viewCount: Long,
    val bookmarkCount: Long,
    val isPinned: Boolean,
    val status: String,
    val visibility: String,
    val playlistId: String? = null
)
