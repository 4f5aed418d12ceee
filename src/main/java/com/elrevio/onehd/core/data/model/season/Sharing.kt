package com.elrevio.onehd.core.data.model.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sharing state of a related video in the media portal.
 */
data class Sharing(
    @SerializedName("by_external_acct") val byExternalAcct: Boolean? = null,
    @SerializedName("by_id") val byId: String? = null,
    @SerializedName("source_id") val sourceId: String? = null
) : Serializable
