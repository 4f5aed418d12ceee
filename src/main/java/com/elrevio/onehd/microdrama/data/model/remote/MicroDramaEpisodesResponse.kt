/*
 * Wraps an episodes payload with a success flag; data is nullable and may be absent.
 */
package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

data class MicroDramaEpisodesResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: MicroDramaEpisodesData?
)
