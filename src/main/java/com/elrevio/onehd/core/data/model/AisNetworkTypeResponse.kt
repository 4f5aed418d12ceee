/*
 * Gson-decoded network type response with code, message and success; missing success reads false.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class AisNetworkTypeResponse(
    @SerializedName("code") val code : Int,
    @SerializedName("message") val message : String,
    @SerializedName("success") val success : Boolean = false
)
