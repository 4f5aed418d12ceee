package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * Domain model for channel content.
 */
data class ChannelItem(
    val id: String,
    val channelName: String,
    val profileUrl: String,
    val description: String,
    val isFollowed: Boolean,
    val pinnedVideos: List<ShortVideoItem>
)
