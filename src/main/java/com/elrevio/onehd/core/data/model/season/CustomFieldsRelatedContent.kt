/*
 * Carries related-content links read from JSON, each kept as one raw nullable string.
 */
package com.elrevio.onehd.core.data.model.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The plural-named id fields are single strings, and nothing here splits them.
 */
data class CustomFieldsRelatedContent(
    @SerializedName("main_content_ids") val mainContentIds: String? = null,
    @SerializedName("next_playlist_id") val nextPlaylistId: String? = null,
    @SerializedName("parent_content_ids") val parentContentIds: String? = null
) : Serializable
