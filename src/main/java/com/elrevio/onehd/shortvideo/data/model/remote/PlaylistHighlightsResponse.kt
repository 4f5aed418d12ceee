package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Playlist highlights response from API
 */
data class PlaylistHighlightsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: PlaylistHighlightsData,
    @SerializedName("pagination") val pagination: PaginationDto? = null
)
