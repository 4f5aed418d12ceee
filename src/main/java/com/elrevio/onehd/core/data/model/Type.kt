/*
 * Serializable Gson model holding a single optional type string.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Type (
    @SerializedName("type") var type: String? = null) : Serializable
