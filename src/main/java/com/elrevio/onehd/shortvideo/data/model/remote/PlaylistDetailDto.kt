package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * One playlist with its highlights, in the playlist-highlights response.
 */
data class PlaylistDetailDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("highlights") val highlights: List<ShortVideoDto>
)
