/*
 * Gson request body for OTP verification, whose three non-null fields must all be supplied when
 * built.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName("otp_token")
    val otpToken: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("mobile")
    val mobile: String
)
