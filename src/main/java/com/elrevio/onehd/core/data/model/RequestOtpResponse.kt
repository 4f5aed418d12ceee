package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of request-otp: the token to verify the code with, and "register" as action for a new
 * number.
 */
data class RequestOtpResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: RequestOtpData? = null
)

data class RequestOtpData(
    @SerializedName("action") val action: String? = null,
    @SerializedName("otp_token") val otpToken: String? = null,
    @SerializedName("mobile") val mobile: String? = null
)
