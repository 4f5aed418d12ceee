/*
 * Gson request body carrying a user id, a progress integer and a content id.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

class BookmarkingRequest(
    @SerializedName("user_id")
    var userId: String,

    @SerializedName("progress")
    var progress: Int,

    @SerializedName("content_id")
    var contentId: String
)
