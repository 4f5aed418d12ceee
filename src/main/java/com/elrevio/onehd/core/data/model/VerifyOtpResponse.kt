/*
 * Wraps an OTP verification reply as a success flag plus optional data, which stays null when
 * absent.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("data")
    val data: VerifyOtpData? = null,
    @SerializedName("success")
    val success: Boolean
)
