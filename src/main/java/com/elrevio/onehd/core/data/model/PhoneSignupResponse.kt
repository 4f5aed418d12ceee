/*
 * Signup reply: a success flag plus optional data holding the custom token.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class PhoneSignupResponse(
    @SerializedName("data")
    val data: PhoneSignupData? = null,
    @SerializedName("success")
    val success: Boolean
)
