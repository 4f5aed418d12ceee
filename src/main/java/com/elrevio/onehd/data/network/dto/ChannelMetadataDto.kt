/*
 * Holds one channel-metadata JSON object as Gson reads it, with each property bound to its
 * snake_case key through @SerializedName. Nested objects go to their own DTOs (MetadataGeoDto for
 * geo, CreatedByInfoDto for created_by and updated_by). Fields whose shape the class leaves open
 * are typed Any, so Gson fills them with its generic maps, lists, strings or numbers, and callers
 * must cast them before use.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can use. A key missing from the JSON then keeps its default: null for nullable
 * fields, false for the two flags, 0 for duration and an empty list for cue_points, text_tracks
 * and tags. All properties are var, so later code can change them.
 */
data class ChannelMetadataDto(
    @SerializedName("digital_master_id")
    var digitalMasterId: String? = null,
    @SerializedName("has_digital_master")
    var hasDigitalMaster: Boolean = false,
    @SerializedName("reference_id")
    var referenceId: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("playback_rights_id")
    var playbackRightsId: String? = null,
    @SerializedName("cue_points")
    var cuePoints: ArrayList<Any> = arrayListOf(),
    @SerializedName("duration")
    var duration: Long = 0,
    @SerializedName("geo")
    var geo: MetadataGeoDto? = null,
    @SerializedName("original_filename")
    var originalFilename: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("delivery_type")
    var deliveryType: String? = null,
    @SerializedName("text_tracks")
    var textTracks: ArrayList<Any> = arrayListOf(),
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("projection")
    var projection: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("published_at")
    var publishedAt: String? = null,
    @SerializedName("ad_keys")
    var adKeys: Any? = null,
    @SerializedName("images")
    var images: Any? = null,
    @SerializedName("transcripts")
    var transcripts: Any? = null,
    @SerializedName("custom_fields")
    var customFields: Any? = null,
    @SerializedName("long_description")
    var longDescription: String? = null,
    @SerializedName("sharing")
    var sharing: Any? = null,
    @SerializedName("created_by")
    var createdBy: CreatedByInfoDto? = null,
    @SerializedName("ingestion_profile_id")
    var ingestionProfileId: String? = null,
    @SerializedName("tags")
    var tags: ArrayList<String> = arrayListOf(),
    @SerializedName("schedule")
    var schedule: Any? = null,
    @SerializedName("economics")
    var economics: String? = null,
    @SerializedName("account_id")
    var accountId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("updated_by")
    var updatedBy: CreatedByInfoDto? = null,
    @SerializedName("clip_source_video_id")
    var clipSourceVideoId: String? = null,
    @SerializedName("complete")
    var complete: Boolean = false,
    @SerializedName("folder_id")
    var folderId: String? = null
)
