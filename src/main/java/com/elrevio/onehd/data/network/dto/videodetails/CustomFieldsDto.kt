/*
 * Holds the custom fields of one video's details as Gson reads them from snake_case JSON keys, so
 * each Kotlin name differs from its key, for example lastep_collection_id becomes
 * lastepCollectionId.
 */
package com.elrevio.onehd.data.network.dto.videodetails

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null; isTrailer starts as false, not null, and year and rating are kept as
 * Strings, not numbers.
 */
data class CustomFieldsDto(
        @SerializedName("genre") var genre: String? = null,
        @SerializedName("studio") var studio: String? = null,
        @SerializedName("cast") var cast: String? = null,
        @SerializedName("year") var year: String? = null,
        @SerializedName("content_type") var contentType: String? = null,
        @SerializedName("rating") var rating: String? = null,
        @SerializedName("director") var director: String? = null,
        @SerializedName("trailer_id") var trailerId: String? = null,
        @SerializedName("trailer_content_ids") var trailerContentIds: String? = null,
        @SerializedName("label") var label: String? = null,
        @SerializedName("is_trailer") var isTrailer: Boolean? = false,
        @SerializedName("lastep_collection_id") var lastepCollectionId: String? = null,
        @SerializedName("next_up") var nextUp:String? = null
        )
