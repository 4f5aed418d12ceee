/*
 * Gson-mapped holder for one nullable "type" string, defaulting to null.
 */
package com.elrevio.onehd.data.network.dto.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreatedByDto(
    @SerializedName("type")
    val type: String? = null
): Serializable
