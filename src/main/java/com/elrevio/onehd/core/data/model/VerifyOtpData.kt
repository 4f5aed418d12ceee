/*
 * Holds the optional custom and register tokens that Gson reads from the data object of an OTP
 * reply.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpData(
    @SerializedName("custom_token")
    val customToken: String? = null,
    @SerializedName("register_token")
    val registerToken: String? = null
)
