/*
 * Gson model wrapping the login error found under the JSON key error.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

class LoginResponseError (

    @SerializedName("error") var error: LoginError


)
