/*
 * Plain class, not a data class, carrying a user's name, phone number, birth date and gender for
 * Gson.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

class PhoneRequest(
    @SerializedName("firstName") var firstName:String,
    @SerializedName("lastName") var lastName:String,
    @SerializedName("phone") var phone:String,
    @SerializedName("date_of_birth") var dateOfBirth:String,
    @SerializedName("gender") var gender:String
)
