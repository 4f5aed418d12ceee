package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * Domain model for a channel videos page.
 */
data class ChannelVideosPage(
    val videos: List<ChannelVideo>,
    val hasMoreVideos: Boolean
)
