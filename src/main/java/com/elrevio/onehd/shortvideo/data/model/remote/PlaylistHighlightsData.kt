package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Data DTO wrapper for playlist highlights response
 */
data class PlaylistHighlightsData(
    @SerializedName("channel") val channel: ChannelDto,
    @SerializedName("playlists") val playlists: PlaylistDetailDto
)
