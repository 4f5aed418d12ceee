/*
 * Gson body pairing a user id and content id with an integer progress value.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

class PlayHeadRequest(
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("progress")
    var progress: Int,
    @SerializedName("content_id")
    var contentId: String

)
