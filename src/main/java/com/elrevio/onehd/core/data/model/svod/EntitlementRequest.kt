/*
 * Carries a content id and a user id, which Gson writes as content_id and user_id.
 */
package com.elrevio.onehd.core.data.model.svod

import com.google.gson.annotations.SerializedName

data class EntitlementRequest(
    @SerializedName("content_id") val contentId: String,
    @SerializedName("user_id") val userId: String
)
