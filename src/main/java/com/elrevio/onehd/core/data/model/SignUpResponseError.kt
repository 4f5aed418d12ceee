/*
 * Gson model of a sign-up error body; the JSON name field maps to errorName, while the others keep
 * their JSON names.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

class SignUpResponseError (

    @SerializedName("name")      var errorName:  String,
    @SerializedName("message")      var message: String,
    @SerializedName("path")      var path: String,
    @SerializedName("version")      var version: String,
    @SerializedName("code")      var code: String,
)
