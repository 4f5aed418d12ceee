/*
 * Gson maps a home section's content object onto this class, and HomeSectionDto holds it in its
 * content field.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

data class HomeSectionContentDto(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("collection_type") val collectionType: String?,
    @SerializedName("image") val image: String?
)
