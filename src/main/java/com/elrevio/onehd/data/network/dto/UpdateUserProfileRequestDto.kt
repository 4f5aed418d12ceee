/*
 * Carries profile-edit values for Gson to serialize; it has the SignUpRequest fields plus phone,
 * and dateOfBirth is sent as date_of_birth.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

class UpdateUserProfileRequestDto(
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("date_of_birth")
    var dateOfBirth: String,
    @SerializedName("gender")
    var gender: String
)
