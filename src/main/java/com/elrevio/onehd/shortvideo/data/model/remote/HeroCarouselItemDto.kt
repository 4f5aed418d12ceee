package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Hero carousel item. It may hold nested carousel items in [items].
 */
data class HeroCarouselItemDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type_") val type: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("collection_type") val collectionType: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("trailerId") val trailerId: String?,
    @SerializedName("custom_fields") val customFields: CustomFieldsDto?,
    @SerializedName("images") val images: ImagesDto?,
    @SerializedName("items") val items: List<HeroCarouselItemDto>?
)
