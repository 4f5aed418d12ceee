package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson request body with snake_case keys: user id, content id and integer progress.
 */
class BookmarkingRequest(
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("content_id")
    var contentId: String,
    @SerializedName("progress")
    var progress: Int
)
