/*
 * Carries one non-null flag, read from the isLiked key.
 */
package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

data class MicroDramaLikeData(
    @SerializedName("isLiked") val isLiked: Boolean
)
