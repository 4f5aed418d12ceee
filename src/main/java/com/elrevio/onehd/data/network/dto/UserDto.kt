/*
 * Holds a user's profile and sign-in state in one Serializable record; only uid is required, and
 * the other fields default to empty strings or false.
 */
package com.elrevio.onehd.data.network.dto

import java.io.Serializable

data class UserDto(
    val uid: String,
    val name: String? = "",
    val email: String? = "",
    val phone: String? = "",
    var userToken: String? = "",
    val profilePicture: String? = "",
    var date_of_birth: String? = "",
    var gender: String? = "",
    var isAuthenticated: Boolean? = false,
    var isNew: Boolean? = false,
    var isCreated: Boolean = false,
    var lastName: String = "",
    var loginProviderId: String = ""
): Serializable
