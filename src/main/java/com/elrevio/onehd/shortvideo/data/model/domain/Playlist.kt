package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * Domain model for a Playlist.
 * Represents a collection of videos for organized playback.
 */
data class Playlist(
    val id: String,
    val name: String,
    val description: String?,
    val displayOrder: Int,
    val videoCount: Int
)
