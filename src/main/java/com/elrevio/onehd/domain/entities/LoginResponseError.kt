/*
 * Wraps a LoginError that Gson reads from the JSON key "error".
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

class LoginResponseError(
    @SerializedName("error")
    var error: LoginError
)
