package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Playlist DTO nested inside playlist-highlights response
 */
data class PlaylistHighlightDto(
    @SerializedName("id") val id: String,
    @SerializedName("playlistId") val playlistId: String,
    @SerializedName("highlightId") val highlightId: String,
    @SerializedName("position") val position: Int,
    @SerializedName("playlist") val playlist: NestedPlaylistDto?
)
