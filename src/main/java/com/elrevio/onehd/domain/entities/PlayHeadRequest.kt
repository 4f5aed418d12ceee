package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * progress serializes as a JSON number, not a string.
 */
class PlayHeadRequest(
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("content_id")
    var contentId: String,
    @SerializedName("progress")
    var progress: Int

)
