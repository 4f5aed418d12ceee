package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Page-number pagination of channel contents and playlist highlights.
 */
data class PaginationDto(
    @SerializedName("hasNextPage") val hasNextPage: Boolean
)
