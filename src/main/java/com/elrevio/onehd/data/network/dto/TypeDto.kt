/*
 * Wraps the JSON type value, which stays null when the key is absent.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TypeDto (

    @SerializedName("type")
    var type : String? = null

): Serializable
