/*
 * Gson-mapped request body pairing a user id with a content id.
 */
package com.elrevio.onehd.ui.player.model

import com.google.gson.annotations.SerializedName

class EntitlementRequest(
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("content_id")
    var contentId: String? = null
)
