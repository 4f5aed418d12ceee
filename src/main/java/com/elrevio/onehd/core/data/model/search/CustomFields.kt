/*
 * Holds the custom field values of a search result as strings, filled from JSON by Gson using each
 * property's serialized key.
 */
package com.elrevio.onehd.core.data.model.search

import com.google.gson.annotations.SerializedName

/**
 * Gson creates this class without calling its constructor, so a missing key can leave a non-null
 * property null and a default of null is not applied; the four var properties can be reassigned
 * after parsing.
 */
data class CustomFields(
    @SerializedName("studio")
    val studio: String,

    @SerializedName("prgname")
    val prgname: String,

    @SerializedName("cast")
    val cast: String,

    @SerializedName("content_type")
    val contentType: String,

    @SerializedName("content_episode")
    var contentEpisode: String? = null,

    @SerializedName("content_format")
    var contentFormat: String? = null,

    @SerializedName("genre")
    val genre: String,

    @SerializedName("rating")
    val rating: String,

    @SerializedName("theme")
    val theme: String,

    @SerializedName("display_name")
    val displayName: String,

    @SerializedName("parent_content_ids")
    val parentContentIds: String,

    @SerializedName("main_content_ids")
    val mainContentIds: String,

    @SerializedName("prgcode")
    val prgcode: String,

    @SerializedName("year")
    val year: String,

    @SerializedName("label")
    var label: String? = null
)
