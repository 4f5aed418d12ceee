/*
 * Gson-mapped image block pairing a poster and a thumbnail, both defaulting to empty instances.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImagesDTO(
    @SerializedName("poster") var poster: PosterDTO? = PosterDTO(),
    @SerializedName("thumbnail") var thumbnailPTO: ThumbnailPTO? = ThumbnailPTO(),
) : Serializable
