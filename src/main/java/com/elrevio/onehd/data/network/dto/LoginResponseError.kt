/*
 * Wraps a LoginError under the JSON key error, for parsing nested error bodies.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

class LoginResponseError {

    @SerializedName("error")
    var error : LoginError

    constructor(error: LoginError){
        this.error = error
    }
}
