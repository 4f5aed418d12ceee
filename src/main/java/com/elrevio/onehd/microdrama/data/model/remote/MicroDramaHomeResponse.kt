/*
 * Wraps the home payload, a nullable list of collections, with a success flag.
 */
package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

data class MicroDramaHomeResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<MicroDramaCollectionDto>?
)
