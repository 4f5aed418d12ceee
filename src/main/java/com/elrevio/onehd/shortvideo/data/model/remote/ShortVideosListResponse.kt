package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Cursor-paged list of short videos (for-you, following, highlight-from-playlist feeds).
 */
data class ShortVideosListResponse(
    @SerializedName("data") val data: List<ShortVideoDto>,
    @SerializedName("pagination") val pagination: ShortVideoPagination
)
