/*
 * Models one section of the video details response, parsed by Gson. It pairs the section's text
 * fields and its "image" background with nested ContentItems and a list of Items.
 */
package com.elrevio.onehd.core.data.model.videodetails

import com.elrevio.onehd.core.data.model.Items
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * carouselBgImageUrl has no default, so no no-argument constructor exists. The arrayListOf()
 * default for items applies only when Kotlin code calls the constructor.
 */
data class DetailsSections(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image")
    var carouselBgImageUrl: String,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("genre")
    var genre: String? = null,
    @SerializedName("collectionType")
    var collectionType: String? = null,
    @SerializedName("content")
    var contentItems: ContentItems? = null,
    @SerializedName("items")
    var items: ArrayList<Items> = arrayListOf()
)
