/*
 * Signup body pairing a register_token with birth date and gender; every field is required.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class PhoneSignupRequest(
    @SerializedName("register_token")
    val registerToken: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("gender")
    val gender: String
)
