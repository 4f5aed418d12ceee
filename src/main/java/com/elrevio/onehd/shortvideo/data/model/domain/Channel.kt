package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * Domain channel model.
 */
data class Channel(
    val id: String,
    val channelId: String,
    val name: String,
    val description: String,
    val avatarUrl: String?,
    val coverUrl: String?,
    val isVerified: Boolean,
    val followerCount: Long = 0,
    val likeCount: Long = 0,
    val isFollowing: Boolean = false
)
