/*
 * Wraps the src value of one image, as Gson reads it from JSON.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

data class ImageSourceDto(
    @SerializedName("src") val src: String?
)
