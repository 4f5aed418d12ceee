package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Profile sent on sign-up with email (POST client/user/profile).
 */
data class SignUpRequest(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("date_of_birth") val dob: String? = null,
    @SerializedName("gender") val gender: String? = null
)
