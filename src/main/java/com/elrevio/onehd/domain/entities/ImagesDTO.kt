/*
 * Serializable Gson-mapped image set, with poster and thumbnail each defaulting to a new empty
 * object.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImagesDTO (

    @SerializedName("poster") var poster: PosterDTO?=PosterDTO(),
    @SerializedName("thumbnail") var thumbnailPTO: ThumbnailPTO? = ThumbnailPTO()
) : Serializable
