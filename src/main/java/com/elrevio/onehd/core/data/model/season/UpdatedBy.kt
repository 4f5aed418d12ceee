package com.elrevio.onehd.core.data.model.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Who last updated a related video.
 */
data class UpdatedBy(
    @SerializedName("type") val type: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("email") val email: String? = null
) : Serializable
