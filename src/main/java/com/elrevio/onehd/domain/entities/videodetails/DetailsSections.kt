/*
 * Models one section of a details response: descriptive text fields plus an optional ContentItems
 * payload read from "content".
 */
package com.elrevio.onehd.domain.entities.videodetails

import com.google.gson.annotations.SerializedName

/**
 * The JSON key for collectionType is camelCase, unlike the snake_case keys in CustomFields; each
 * field stays null when its key is missing.
 */
data class DetailsSections(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("genre")
    var genre: String? = null,
    @SerializedName("collectionType")
    var collectionType: String? = null,

    @SerializedName("content")
    var contentItems: ContentItems? = null
)
