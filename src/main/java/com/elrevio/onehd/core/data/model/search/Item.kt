/*
 * Describes one search result as Gson reads it from JSON. Each property is bound to a snake_case
 * key through @SerializedName, so renaming a Kotlin property does not change the key it maps to.
 * Results carries a list of these under items, and isFavorite, which has no annotation, is matched
 * by its own field name.
 */
package com.elrevio.onehd.core.data.model.search

import com.elrevio.onehd.core.data.model.ImagesDTO
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson builds instances without this constructor and the
 * defaults for image and isFavorite only apply when an Item is created in code.
 */
data class Item(
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("video_id")
    val videoId: String,
    @SerializedName("long_description")
    val longDescription: String,
    @SerializedName("label")
    private val label: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("availability")
    val availability: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("series_id")
    val seriesId: String,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("custom_fields")
    val customFields: CustomFields? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("trailer_id")
    val trailerId: String,
    @SerializedName("reference_id")
    val referenceId: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("playback_rights_id")
    val playbackRightsId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("cue_points")
    val cuePoints: List<Any>,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("images")
    var image: ImagesDTO? = ImagesDTO(),
    @SerializedName("description")
    val description: String,
    var isFavorite: Boolean = false
)
