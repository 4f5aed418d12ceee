package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Asks the OTP gateway to send a code to a mobile number.
 */
data class RequestOtpRequest(
    @SerializedName("mobile") val mobile: String
)
