package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Who created or last updated a channel's video in the media portal.
 */
data class CreatedByInfo(
    @SerializedName("type") var type: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("email") var email: String? = null
)
