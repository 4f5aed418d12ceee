/*
 * Holds optional season metadata that Gson maps from snake_case JSON keys, and can be written
 * through Java serialization.
 */
package com.elrevio.onehd.core.data.model.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so a missing key leaves it null; content id lists stay raw
 * strings.
 */
data class CustomFields(
    @SerializedName("cast")
    val cast: String? = null,
    @SerializedName("genre")
    val genre: String? = null,
    @SerializedName("main_content_ids")
    val mainContentIds: String? = null,
    @SerializedName("parent_content_ids")
    val parentContentIds: String? = null,
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("label")
    val label: String? = null,
) : Serializable
