/*
 * Holds one user's identity and profile values in a data class that Java serialization can write.
 */
package com.elrevio.onehd.core.data.model

import java.io.Serializable

/**
 * Only uid is required; the rest default to empty strings or false, and changing a var field
 * changes equals and hashCode.
 */
data class User(
    val uid: String,
    val name: String? = "",
    val email: String? = "",
    val phone: String? = "",
    var userToken: String? = "",
    val profilePicture: String? = "",
    var date_of_birth: String? = "",
    var gender: String? = "",
    var isAuthenticated: Boolean? = false,
    var isNew:Boolean? = false,
    var isCreated:Boolean = false,
    var lastName:String = "",
    var loginProviderId: String = ""
) : Serializable
