/*
 * Groups a poster and a thumbnail image, each null when the JSON omits it.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

data class ImagesDto(
    @SerializedName("poster") val poster: ImageSourceDto?,
    @SerializedName("thumbnail") val thumbnail: ImageSourceDto?
)
