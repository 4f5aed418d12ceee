/*
 * Carries sign-up fields under the JSON keys named in Gson's SerializedName annotations.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only firstName and lastName are nullable with defaults; dob is sent under the key date_of_birth.
 */
class SignUpRequest(
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String,
    @SerializedName("date_of_birth")
    var dob: String,
    @SerializedName("gender")
    var gender: String
)
