/*
 * Gson request body of five required strings, with dateOfBirth serialized as date_of_birth while
 * firstName and lastName keep camelCase.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

class PhoneRequest(
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("date_of_birth")
    var dateOfBirth: String,
    @SerializedName("gender")
    var gender: String
)
