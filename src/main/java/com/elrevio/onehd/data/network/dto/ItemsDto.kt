/*
 * Gson-mapped record for one content item from the network API. Most fields are nullable so any
 * key may be absent. Comment groups mark fields used for video details, resume progress, continue
 * watching and collections. A collection nests child items of this same shape through items.
 * isFavorite has no SerializedName, so Gson matches it by its field name.
 */
package com.elrevio.onehd.data.network.dto

import com.elrevio.onehd.data.network.dto.videodetails.CustomFieldsDto
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin code can build an instance with no arguments.
 */
data class ItemsDto (

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("urlSafeName")
        var urlSafeName: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("display_name")
        var displayName: String? = null,

        @SerializedName("type_")
        var type: String? = "",

        @SerializedName("image")
        var imageUrl: String? = null,

        @SerializedName("images")
        var image: ImagesDTO? = ImagesDTO(),

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("trailerId")
        var trailerId: String? = null,

        @SerializedName("genre")
        var genre: String? = null,

        @SerializedName("duration")
        var duration: Long? = null,

        @SerializedName("publishedAt")
        var publishedAt: String? = null,

        @SerializedName("featured")
        var featured: Boolean? = null,

        @SerializedName("live")
        var isLive: Boolean? = null,

        //Video details
        @SerializedName("video_id")
        var videoId: String = "",

        @SerializedName("reference_id")
        var referenceId: String? = null,

        @SerializedName("custom_fields")
        var customFields: CustomFieldsDto?=null,

        //Resume video
        @SerializedName("status")
        var status: String? = null,

        @SerializedName("progress")
        var progress: Int? = 0,



        // Continue watching
        @SerializedName("label")
        var label: String? = null,

        @SerializedName("watched_at")
        var watchedAt: String? = null,

        // Collections
        @SerializedName("items")
        val items: List<ItemsDto>? = null,

        @SerializedName("collection_type")
        var collectionType: String? = null,

        var isFavorite: Boolean=false


) : Serializable {
        // Prefers the label inside customFields and falls back to this item's own label. For
        // example, with customFields null and label "New", the result is "New". It is null only
        // when both are missing.
        fun getCustomFieldsLabel(): String? = customFields?.label ?: label
}
