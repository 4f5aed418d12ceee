/*
 * Maps an error body's name, message, path, version and code keys.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so a key missing from the JSON can leave its non-null-typed field null.
 */
class SignUpResponseError(
    @SerializedName("name")
    var errorName: String,
    @SerializedName("message")
    var message:String,
    @SerializedName("path")
    var path:String,
    @SerializedName("version")
    var version:String,
    @SerializedName("code")
    var code:String
)
