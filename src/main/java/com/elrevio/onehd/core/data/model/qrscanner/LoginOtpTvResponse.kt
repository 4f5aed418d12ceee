/*
 * Gson model for a reply made up of a message string and a status string.
 */
package com.elrevio.onehd.core.data.model.qrscanner

import com.google.gson.annotations.SerializedName

data class LoginOtpTvResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String,
)
