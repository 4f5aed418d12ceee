/*
 * Holds a poster's image source, read from a JSON "src" key, as a Serializable value.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PosterDTO(
    @SerializedName("src") var imageSource: String? = null,
) : Serializable
