/*
 * Gson-mapped page of channel videos paired with its pagination details.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

data class ChannelContentsResponse(
    @SerializedName("data") val data: List<ChannelVideoDto>,
    @SerializedName("pagination") val pagination: PaginationDto
)
