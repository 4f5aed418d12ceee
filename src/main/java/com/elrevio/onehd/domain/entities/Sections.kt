/*
 * Describes one section read by Gson from JSON. It holds the section's identity, template, type
 * and name, its items and filters, and optional media, content and ad flag fields.
 */
package com.elrevio.onehd.domain.entities

import com.elrevio.onehd.domain.entities.videodetails.ContentItems
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor. Gson then keeps the
 * empty items and filters lists when those keys are absent, but an explicit JSON null still sets
 * them to null. The content key lands in contentItems.
 */
data class Sections(
    @SerializedName("templateRef") var templateRef: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("hasMore") var hasMore: Boolean? = null,
    @SerializedName("items") var items: ArrayList<Items> = arrayListOf(),
    @SerializedName("query") var query: String? = null,
    @SerializedName("filters") var filters: ArrayList<Filters> = arrayListOf(),
    @SerializedName("video") var video: String? = null,
    @SerializedName("collectionType") var collectionType: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("content") var contentItems: ContentItems? = null,
    @SerializedName("showAds") var showAds: Boolean? = null
)
