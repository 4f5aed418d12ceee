/*
 * Models one content section, mapped by Gson from JSON keys of the same names. It carries identity
 * and layout fields, a page of item entries, and optional filters, query, video and image.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

data class SectionsDto(
    @SerializedName("templateRef") var templateRef: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("hasMore") var hasMore: Boolean? = null,
    @SerializedName("items") var items: ArrayList<ItemsDto> = arrayListOf(),
    @SerializedName("query") var query: String? = null,
    @SerializedName("filters") var filters: ArrayList<FiltersDto> = arrayListOf(),
    @SerializedName("video") var video: String? = null,
    @SerializedName("collectionType") var collectionType: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("showAds") var showAds: Boolean? = null,
)
