/*
 * Request body carrying one required mobile number, sent under the JSON key mobile.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class VerifyPhoneRequest(
    @SerializedName("mobile")
    val mobile: String
)
