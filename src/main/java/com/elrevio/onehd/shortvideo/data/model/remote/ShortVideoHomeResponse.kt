package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Body of v1/short-highlight/home: the pinned channels and the recommended highlights.
 */
data class ShortVideoHomeResponse(
    @SerializedName("pinnedChannels") val pinnedChannels: List<ShortVideoChannel>,
    @SerializedName("recommendations") val recommendations: List<ShortVideoDto>
)
