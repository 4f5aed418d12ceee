/*
 * Holds sign-up form values that Gson turns into a JSON body, with dateOfBirth written under the
 * snake_case key date_of_birth.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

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
