/*
 * Holds one link URL read by Gson; missing keys leave null.
 */
package com.elrevio.onehd.data.network.dto.season

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LinkDto(
    @SerializedName("url") val url: String? = null
): Serializable
