package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * จำนวนตอน: ทั้งหมด, ฟรี และ premium
 */
data class EpisodeCountsDto(
    @SerializedName("total")   val total: Int,
    @SerializedName("free")    val free: Int,
    @SerializedName("premium") val premium: Int,
)
