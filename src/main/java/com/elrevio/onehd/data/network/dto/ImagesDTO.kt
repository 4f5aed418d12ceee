/*
 * Groups poster and thumbnail images, with JSON "thumbnail" bound to thumbnailPTO. Java
 * serialization of this class also needs both nested types to be Serializable.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImagesDTO (
    @SerializedName("poster")
    var poster: PosterDTO? = PosterDTO(),
    @SerializedName("thumbnail")
    var thumbnailPTO: ThumbnailPTO? = ThumbnailPTO()
) : Serializable
