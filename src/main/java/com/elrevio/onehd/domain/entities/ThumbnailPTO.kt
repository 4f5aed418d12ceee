/*
 * Wraps an image source read from the src key; it implements Serializable for Java serialization.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThumbnailPTO (
        @SerializedName("src")
        var imageSource: String? = null
        ) :Serializable
