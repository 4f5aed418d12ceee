/*
 * Reply to phone verification, reduced to the single success flag that Gson reads.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class VerifyPhoneResponse(
    @SerializedName("success")
    val success: Boolean
)
