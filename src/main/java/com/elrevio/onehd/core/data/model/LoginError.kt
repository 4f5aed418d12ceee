/*
 * Holds a numeric status and message that Gson parses from JSON.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

class LoginError(
    @SerializedName("status")
    var status: Int,
    @SerializedName("message")
    var message: String
)
