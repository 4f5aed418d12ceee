/*
 * Sections holds one section of a page as Gson reads it from JSON, with each property filled from
 * the key named in its annotation. Its items and filters lists hold the nested Items and Filters
 * entries, content holds a nested ContentItems object, and the JSON key "nielson" fills the
 * nielsen property.
 */
package com.elrevio.onehd.core.data.model

import com.elrevio.onehd.core.data.model.videodetails.ContentItems
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor. Gson can
 * then leave items and filters as empty lists, not null, when those keys are absent.
 */
data class Sections(@SerializedName("templateRef") var templateRef: String? = null,
                    @SerializedName("id") var id: String? = null,
                    @SerializedName("type") var type: String? = null,
                    @SerializedName("name") var name: String? = null,
                    @SerializedName("hasMore") var hasMore: Boolean? = null,
                    @SerializedName("items") var items: ArrayList<Items> = ArrayList(),
                    @SerializedName("query") var query: String? = null,
                    @SerializedName("filters") var filters: ArrayList<Filters> = ArrayList(),
                    @SerializedName("video") var video: String? = null,
                    @SerializedName("collectionType") var collectionType: String? = null,
                    @SerializedName("image") var image: String? = null,
                    @SerializedName("showAds") var showAds: Boolean? = null,
                    @SerializedName("content") var contentItems: ContentItems? = null,
                    @SerializedName("nielson") var nielsen: PageNielsenData? = null,
                    @SerializedName("position") var position: Int? = null)
