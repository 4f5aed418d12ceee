/*
 * Gson model of two feature switches. Every parameter has a default, so Kotlin also emits a
 * no-argument constructor, and a key missing from the JSON stays true.
 */
package com.elrevio.onehd.core.data.model.remoteconfig

import com.google.gson.annotations.SerializedName

data class FeatureFlags(
    @SerializedName("enable_short_video")
    val enableShortVideo: Boolean = true,
    @SerializedName("enable_micro_drama")
    val enableMicroDrama: Boolean = true,
) {
    companion object {
        /**
         * Same values as the parameter defaults: both features enabled.
         */
        val Default = FeatureFlags(
            enableShortVideo = true,
            enableMicroDrama = true,
        )
    }
}
