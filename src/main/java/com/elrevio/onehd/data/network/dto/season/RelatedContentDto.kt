/*
 * Holds one related video record parsed from a JSON response by Gson. Each @SerializedName key
 * maps a snake_case JSON field onto a camelCase property. Nested objects such as creator, cue
 * points, custom fields, link, sharing, images and variants are decoded into their own DTO types.
 * Loosely typed fields are kept as Any?, so their JSON shape is not fixed here.
 */
package com.elrevio.onehd.data.network.dto.season

import com.elrevio.onehd.data.network.dto.ImagesDTO
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. Any key absent from the JSON then keeps its default, which is null for most fields
 * and false for complete. Fields typed Any?, and the elements of textTracks and transcripts,
 * receive whatever Gson builds for an Object target. For example, a JSON number 12 becomes the
 * Double 12.0 and a JSON object becomes a map, so callers must cast before use.
 */
data class RelatedContentDto(
    @SerializedName("account_id")
    val accountId: String? = null,
    @SerializedName("ad_keys")
    val adKeys: Any? = null,
    @SerializedName("clip_source_video_id")
    val clipSourceVideoId: Any? = null,
    @SerializedName("complete")
    val complete: Boolean = false,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("created_by")
    val createdBy: CreatedByDto? = null,
    @SerializedName("cue_points")
    val cuePoints: List<CuePointDto>? = null,
    @SerializedName("custom_fields")
    val customFields: CustomFieldsRelatedContentDto? = null,
    @SerializedName("delivery_type")
    val deliveryType: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("digital_master_id")
    val digitalMasterId: Any? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("economics")
    val economics: String? = null,
    @SerializedName("folder_id")
    val folderId: Any? = null,
    @SerializedName("geo")
    val geo: Any? = null,
    @SerializedName("has_digital_master")
    val has_digitalMaster: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("images")
    val images: ImagesDTO? = null,
    @SerializedName("ingestion_profile_id")
    val ingestionProfileId: String? = null,
    @SerializedName("link")
    val link: LinkDto? = null,
    @SerializedName("long_description")
    val longDescription: Any? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("original_filename")
    val originalFilename: String? = null,
    @SerializedName("playback_rights_id")
    val playbackRightsId: String? = null,
    @SerializedName("projection")
    val projection: Any? = null,
    @SerializedName("published_at")
    val publishedAt: String? = null,
    @SerializedName("reference_id")
    val referenceId: String? = null,
    @SerializedName("schedule")
    val schedule: Any? = null,
    @SerializedName("sharing")
    val sharing: SharingDto? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("text_tracks")
    val textTracks: List<Any?>? = null,
    @SerializedName("transcripts")
    val transcripts: List<Any?>? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("updated_by")
    val updatedBy: UpdatedByDto? = null,
    @SerializedName("variants")
    val variants: List<VariantDto>? = null,
    @SerializedName("video_id")
    val videoId: String? = null
): Serializable
