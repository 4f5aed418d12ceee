package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Sent as JSON; the birth date key is snake_case, unlike the others.
 */
class SignUpRequest(
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("date_of_birth")
    var dateOfBirth: String,
    @SerializedName("gender")
    var gender: String
)
