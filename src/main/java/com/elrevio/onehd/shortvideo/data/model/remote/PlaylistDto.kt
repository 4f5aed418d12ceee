package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * A channel's playlist in the channel profile.
 */
data class PlaylistDto(
    @SerializedName("playlistId") val playlistId: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("displayOrder") val displayOrder: Int
)
