/*
 * Holds the custom fields of a search result as Gson maps them from JSON, with each property tied
 * by @SerializedName to its snake_case or short JSON key, so renaming a Kotlin property keeps the
 * mapping.
 */
package com.elrevio.onehd.domain.entities.search

import com.google.gson.annotations.SerializedName

/**
 * Every field but label is a non-null String with no default; label alone is a nullable var
 * defaulting to null, so it can be left out of the constructor call and changed after creation.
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
    var label: String?= null
)
