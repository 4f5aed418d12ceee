/*
 * Wraps a single nullable url from JSON; missing keys leave null.
 */
package com.elrevio.onehd.core.data.model.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Link(
    @SerializedName("url")
    val url: String? = null
) : Serializable
