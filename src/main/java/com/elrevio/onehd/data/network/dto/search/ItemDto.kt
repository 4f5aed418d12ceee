/*
 * Gson builds one search result from JSON, matching each property to the key in its
 * SerializedName, with nested CustomFields and ImagesDTO objects. Most fields are read-only. Image
 * and isFavorite are var, so callers can replace the image or mark the item as a favorite after
 * parsing. isFavorite has no SerializedName, so Gson maps it by its field name.
 */
package com.elrevio.onehd.data.network.dto.search

import com.elrevio.onehd.data.network.dto.ImagesDTO
import com.google.gson.annotations.SerializedName

data class ItemDto(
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
) {
    /**
     * Prefers the label inside customFields and falls back to the top-level label, which is
     * private and reachable only here; if both are null, the result is null.
     */
    fun getCustomFieldsLabel() = customFields?.label ?: label;
}
