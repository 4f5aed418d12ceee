package com.elrevio.onehd.data.network.dto.videodetails

import com.elrevio.onehd.data.network.dto.ImagesDTO
import com.google.gson.annotations.SerializedName

/**
 * isNonPlaylist is read from the current playlistId and referenceId, so it follows what Gson fills
 * in. The image, the dates and relatedContentItems default to empty values instead of null.
 */
data class ContentItemsDto(
        @SerializedName("video_id") var videoId: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("display_name") var displayName: String? = null,
        @SerializedName("reference_id") var referenceId: String? = null,
        @SerializedName("long_description") var longDescription: String? = null,
        @SerializedName("custom_fields") var customFields: CustomFieldsDto? = null,
        @SerializedName("images") var image:ImagesDTO? =ImagesDTO(),
        @SerializedName("series_id") var seriesId: String? = null,
        @SerializedName("trailer_id") var trailerId:String?=null,
        @SerializedName("start_date") var startDate: String="",
        @SerializedName("end_date") var endDate: String="",
        @SerializedName("related_content") var relatedContentItems:ArrayList<RelatedContentItemsDto> = ArrayList(),
        var playlistId:String? =null,
        ) {
    val isNonPlaylist:Boolean? get() = playlistId==null && referenceId==null
}
