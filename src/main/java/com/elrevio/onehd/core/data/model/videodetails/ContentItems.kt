/*
 * Holds one video or collection entry parsed from JSON by Gson, mapping snake_case keys onto
 * Kotlin properties, along with its related items and cue points. Derived flag isNonPlaylist reads
 * two of those ids to tell playlist-linked entries from standalone ones.
 */
package com.elrevio.onehd.core.data.model.videodetails

import com.elrevio.onehd.core.data.model.ImagesDTO
import com.elrevio.onehd.player.CuePointsResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin provides a no-arg constructor and keys missing from the
 * JSON keep these defaults. playlistId has no serialized name and is set outside the fixed key
 * mapping.
 */
data class ContentItems(
    @SerializedName(value = "video_id")
    var videoId: String? = null,
    @SerializedName(value = "id")
    var id: String? = null,
    @SerializedName(value = "type")
    var type: String? = null,
    @SerializedName(value = "collection_type")
    var collectionType: String? = null,
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "display_name")
    var displayName: String? = null,
    @SerializedName(value = "reference_id")
    var referenceId: String? = null,
    @SerializedName(value = "long_description")
    var longDescription: String? = null,
    @SerializedName(value = "custom_fields")
    var customFields: CustomFields? = null,
    @SerializedName(value = "images")
    var image: ImagesDTO? = ImagesDTO(),
    @SerializedName(value = "series_id")
    var seriesId: String? = null,
    @SerializedName(value = "trailer_id")
    var trailerId: String? = null,
    @SerializedName(value = "start_date")
    var startDate: String = "",
    @SerializedName(value = "end_date")
    var endDate: String = "",
    @SerializedName("related_content")
    var relatedContentItems: ArrayList<RelatedContentItems> = arrayListOf(),
    @SerializedName("cue_points")
    var cuePoints: ArrayList<CuePointsResponse> = arrayListOf(),
    @SerializedName("duration")
    var duration: String = "",
    var playlistId: String? = null,
) {
    /**
     * True only when both playlistId and referenceId are null; for example playlistId "p1" with a
     * null referenceId gives false. The type is nullable, but the getter never returns null.
     */
    val isNonPlaylist: Boolean? get() = playlistId == null && referenceId == null
}
