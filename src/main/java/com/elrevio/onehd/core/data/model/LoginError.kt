package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Error payload of a login call: status code and message.
 */
data class LoginError(
    @SerializedName("status") var status: Int,
    @SerializedName("message") var message: String
)
