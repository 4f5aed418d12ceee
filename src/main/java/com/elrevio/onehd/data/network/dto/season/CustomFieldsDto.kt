/*
 * Gson holder for extra content fields; every value, including the id fields, stays an unparsed
 * nullable string.
 */
package com.elrevio.onehd.data.network.dto.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters default to null, so a key missing from the JSON leaves its property null.
 */
data class CustomFieldsDto(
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
    val label: String? = null
): Serializable
