package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Pagination แบบ cursor สำหรับ load more ตอน
 */
data class EpisodePaginationDto(
    @SerializedName("nextCursor") val nextCursor: String?,
    @SerializedName("hasMore")    val hasMore: Boolean,
)
