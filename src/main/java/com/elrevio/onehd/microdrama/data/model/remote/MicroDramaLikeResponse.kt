package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Represents the structured response of a like request.
 *
 * Model: com.elrevio.onehd.microdrama.data.model.remote.MicroDramaLikeResponse
 */
data class MicroDramaLikeResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: MicroDramaLikeData,
    @SerializedName("message") val message: String? = null
)
