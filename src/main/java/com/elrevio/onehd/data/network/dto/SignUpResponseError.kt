/*
 * Maps a JSON error object with Gson; the key name fills errorName, and code is read as a String,
 * not a number.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

class SignUpResponseError (
    @SerializedName("name")
    var errorName: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("path")
    var path: String,
    @SerializedName("version")
    var version: String,
    @SerializedName("code")
    var code: String
)
