/*
 * Describes one content item as Gson reads it from JSON, with each property bound to its wire key
 * by @SerializedName, so a Kotlin name can differ from its key, as descriptionTh does from
 * description_th.
 */
package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Only id and title are declared non-null. Every other property is nullable, so readers must
 * handle a missing key or a JSON null. The list properties genre and tags may be null rather than
 * empty.
 */
data class MicroDramaContentDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description_th") val descriptionTh: String?,
    @SerializedName("description_en") val descriptionEn: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("parentId") val parentId: String?,
    @SerializedName("genre") val genre: List<String>?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("poster") val poster: String?,
    @SerializedName("imgHorizontalUrl") val imgHorizontalUrl: String?,
    @SerializedName("imgVerticalUrl") val imgVerticalUrl: String?,
    @SerializedName("availability") val availability: String?,
    @SerializedName("pin") val pin: Boolean?,
    @SerializedName("pinOrder") val pinOrder: Int?,
    @SerializedName("pinBackgroundImage") val pinBackgroundImage: String?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("publishDate") val publishDate: String?,
    @SerializedName("takedownDate") val takedownDate: String?,
    @SerializedName("accessType") val accessType: String?,
    @SerializedName("contentType") val contentType: String?
)
