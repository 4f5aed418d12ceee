/*
 * Holds a login error's numeric status and message, mapped from the JSON keys status and message.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

class LoginError {

    @SerializedName("status")
    var status : Int

    @SerializedName("message")
    var message : String

    constructor(status: Int, message: String){
        this.status = status
        this.message = message
    }
}
