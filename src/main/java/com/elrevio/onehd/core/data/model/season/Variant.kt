package com.elrevio.onehd.core.data.model.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A language variant of a related video's texts.
 */
data class Variant(
    @SerializedName("language") val language: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null
) : Serializable
