/*
 * ThumbnailPTO maps the JSON key "src" to imageSource and is Serializable.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ThumbnailPTO(@SerializedName("src") var imageSource: String? = null
) : Serializable
