/*
 * Gson holder for related-content fields that carry main, parent and next-playlist ids as raw
 * strings.
 */
package com.elrevio.onehd.data.network.dto.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three default to null, so absent keys stay null.
 */
data class CustomFieldsRelatedContentDto(
    @SerializedName("main_content_ids")
    val mainContentIds: String? = null,
    @SerializedName("next_playlist_id")
    val nextPlaylistId: String? = null,
    @SerializedName("parent_content_ids")
    val parentContentIds: String? = null
): Serializable
