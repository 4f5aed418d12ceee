package com.elrevio.onehd.core.data.model.collection

import com.google.gson.annotations.SerializedName

/**
 * Metadata of a collection (GET client/collections/{id}).
 */
data class CollectionResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
