/*
 * Gson model that switches a shorts menu on or off, paired with a version kept as text.
 */
package com.elrevio.onehd.core.data.model.remoteconfig

import com.google.gson.annotations.SerializedName

data class ShortsMenuConfig(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("version")
    val version: String,
) {
    companion object {
        /**
         * Fallback keeps the menu off.
         */
        val defaultShortsMenuConfig = ShortsMenuConfig(
            enable = false,
            version = "7.0.0",
        )
    }
}
