/*
 * Gson model of an error body: a required message, plus optional error text and numeric status
 * code.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

data class ShortVideoErrorResponse(
    @SerializedName("message") val message: String,
    @SerializedName("error") val error: String?,
    @SerializedName("statusCode") val statusCode: Int?
)
