/*
 * Holds a user profile that Gson fills from JSON keys, including favorites and watching lists of
 * ItemsDto.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

data class UserInfoDto(
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("date_of_birth") var dateOfBirth: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("favorites") var favorites: ArrayList<ItemsDto> = arrayListOf(),
    @SerializedName("watching") var watching: ArrayList<ItemsDto> = arrayListOf()
)
