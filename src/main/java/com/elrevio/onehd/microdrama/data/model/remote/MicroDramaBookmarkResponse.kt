/*
 * Gson-mapped envelope of a bookmark reply: a success flag, the bookmark state, and an optional
 * message.
 */
package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Only message has a default, so code that builds this in Kotlin may leave it out.
 */
data class MicroDramaBookmarkResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data")    val data: MicroDramaBookmarkData,
    @SerializedName("message") val message: String? = null,
)
