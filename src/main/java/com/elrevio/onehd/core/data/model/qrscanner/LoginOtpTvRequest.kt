/*
 * Gson request body that sends an activation code string and an integer expiry under the
 * snake_case keys.
 */
package com.elrevio.onehd.core.data.model.qrscanner

import com.google.gson.annotations.SerializedName

data class LoginOtpTvRequest(
    @SerializedName("activation_code")
    val activationCode: String,
    @SerializedName("expiry")
    val expiry: Int
)
