/*
 * Holds the custom metadata of a search result as strings, read by Gson through the
 * @field:SerializedName keys.
 */
package com.elrevio.onehd.data.network.dto.search

import com.google.gson.annotations.SerializedName

/**
 * Every field but label is a non-null String without a default, even year and both content id
 * fields; label alone is mutable and optional, starting as null.
 */
data class CustomFields(
    @field:SerializedName("studio")
    val studio: String,

    @field:SerializedName("prgname")
    val prgname: String,

    @field:SerializedName("cast")
    val cast: String,

    @field:SerializedName("content_type")
    val contentType: String,

    @field:SerializedName("genre")
    val genre: String,

    @field:SerializedName("rating")
    val rating: String,

    @field:SerializedName("theme")
    val theme: String,

    @field:SerializedName("display_name")
    val displayName: String,

    @field:SerializedName("parent_content_ids")
    val parentContentIds: String,

    @field:SerializedName("main_content_ids")
    val mainContentIds: String,

    @field:SerializedName("prgcode")
    val prgcode: String,

    @field:SerializedName("year")
    val year: String,

    @field:SerializedName("label")
    var label: String? = null
)
