/*
 * Holds a single optional type string read from the "type" JSON key.
 */
package com.elrevio.onehd.core.data.model.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreatedBy(@SerializedName("type") val type: String? = null) : Serializable
