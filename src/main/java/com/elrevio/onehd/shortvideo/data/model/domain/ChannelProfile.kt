package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * Domain model for channel profile.
 */
data class ChannelProfile(
    val channel: Channel,
    val playlists: List<Playlist>,
    val videos: List<ChannelVideo>,
    val hasMoreVideos: Boolean
)
