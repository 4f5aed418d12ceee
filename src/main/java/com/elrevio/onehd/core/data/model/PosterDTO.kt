package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Poster image of a content item; the JSON key "src" maps to imageSource.
 */
data class PosterDTO(
    @SerializedName("src") var imageSource: String? = null,
) : Serializable
