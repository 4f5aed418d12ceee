/*
 * Holds custom metadata fields mapped by Gson, with each property bound to its snake_case JSON key
 * through @SerializedName.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, including year, rating, episode and collection id, so
 * callers must handle null and parse numbers themselves.
 */
data class CustomFieldsDto(
    @SerializedName("studio") val studio: String?,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("genre") val genre: String?,
    @SerializedName("year") val year: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("content_format") val contentFormat: String?,
    @SerializedName("content_episode") val contentEpisode: String?,
    @SerializedName("display_name") val displayName: String?,
    @SerializedName("cast") val cast: String?,
    @SerializedName("director") val director: String?,
    @SerializedName("theme") val theme: String?,
    @SerializedName("search_keyword") val searchKeyword: String?,
    @SerializedName("lastep_collection_id") val lastEpCollectionId: String?,
)
