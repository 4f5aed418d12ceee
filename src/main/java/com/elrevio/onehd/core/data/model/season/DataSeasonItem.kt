/*
 * Holds one season entry that Gson reads from JSON, with each snake_case key mapped to a camelCase
 * property through @SerializedName. Every property is nullable and defaults to null, so Kotlin
 * emits a no-argument constructor and any key missing from the payload stays null.
 */
package com.elrevio.onehd.core.data.model.season

import com.elrevio.onehd.core.data.model.ImagesDTO
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of an instance also writes the nested CustomFields, ImagesDTO and
 * RelatedContent values and the List<Any> elements, so those must be Serializable too. Gson fills
 * List<Any> entries with generic maps, strings, doubles or booleans. Only duration is a var, so it
 * alone can change after parsing.
 */
data class DataSeasonItem(
    @SerializedName("contained_in_collections")
    val containedInCollections: List<Any>? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("cue_points")
    val cuePoints: List<Any>? = null,
    @SerializedName("custom_fields")
    val customFields: CustomFields? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("image")
    val imageUrl: String? = null,
    @SerializedName("images")
    val images: ImagesDTO? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("long_description")
    val longDescription: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("parent_id")
    val parentId: String? = null,
    @SerializedName("parent_name")
    val parentName: String? = null,
    @SerializedName("parent_type")
    val parentType: String? = null,
    @SerializedName("playback_rights_id")
    val playbackRightsId: String? = null,
    @SerializedName("reference_id")
    val referenceId: String? = null,
    @SerializedName("related_content")
    val relatedContent: List<RelatedContent>? = null,
    @SerializedName("series_id")
    val seriesId: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("trailer_id")
    val trailerId: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("video_id")
    val videoId: String? = null
) : Serializable
