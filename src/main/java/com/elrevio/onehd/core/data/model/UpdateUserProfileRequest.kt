/*
 * UpdateUserProfileRequest carries six profile values that Gson writes under the keys named in
 * their annotations.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it gets no generated equals or copy. It has no defaults, so
 * every field must be given a non-null String.
 */
class UpdateUserProfileRequest(@SerializedName("firstName") var firstName: String,
                               @SerializedName("lastName") var lastName: String,
                               @SerializedName("email") var email: String,
                               @SerializedName("phone") var phone: String,
                               @SerializedName("date_of_birth") var dateOfBirth: String,
                               @SerializedName("gender") var gender: String)
