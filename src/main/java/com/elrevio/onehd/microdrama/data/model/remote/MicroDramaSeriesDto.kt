package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Represents a single Micro Drama item (series) from the API.
 *
 * Model: com.elrevio.onehd.microdrama.data.model.remote.MicroDramaSeriesDto
 */
data class MicroDramaSeriesDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description_th") val descriptionTh: String?,
    @SerializedName("description_en") val descriptionEn: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("genre") val genre: List<String>?,
    @SerializedName("imgHorizontalUrl") val imgHorizontalUrl: String?,
    @SerializedName("imgVerticalUrl") val imgVerticalUrl: String?,
    @SerializedName("availability") val availability: String?,
    @SerializedName("pin") val pin: Boolean?,
    @SerializedName("pinOrder") val pinOrder: Int?,
    @SerializedName("pinBackgroundImage") val pinBackgroundImage: String?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("publishDate") val publishDate: String?,
    @SerializedName("accessType") val accessType: String?,
    @SerializedName("contentType") val contentType: String?
)
