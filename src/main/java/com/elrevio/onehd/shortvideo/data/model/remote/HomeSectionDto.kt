package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Generic home section. The shape of [items] depends on the section type.
 */
data class HomeSectionDto(
    @SerializedName("id") val id: String?,
    @SerializedName("page_id") val pageId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("internal_name") val internalName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("showAds") val showAds: Boolean?,
    @SerializedName("collectionType") val collectionType: String?,
    @SerializedName("content") val content: HomeSectionContentDto?,
    @SerializedName("image") val image: String?,
    @SerializedName("items") val items: Any?
)
