package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Playlist DTO for short-highlights response
 */
data class ShortHighlightPlaylistDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
)
