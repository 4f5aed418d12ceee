package com.elrevio.onehd.core.data.model.concurrency

import com.google.gson.annotations.SerializedName

/**
 * Answer of the lambda/concurrency calls; success false means the device may not play.
 */
data class ConcurrencyResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: Any?
)
