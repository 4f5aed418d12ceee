package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Playhead of one content for one user; progress 0 takes it off continue watching.
 */
data class PlayHeadRequest(
    @SerializedName("user_id") val userId: String,
    @SerializedName("progress") val progress: Int,
    @SerializedName("content_id") val contentId: String
)
