/*
 * Holds feature switches and two integer limits that Gson fills from JSON keys matching each
 * property name. Every property is nullable and defaults to null, so a key missing from the JSON
 * stays null rather than false or zero, and callers must handle all three states.
 */
package com.elrevio.onehd.ui.player.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Features(
    @SerializedName("isAndroidTvLivePlayback")
    var isAndroidTvLivePlayback: Boolean? = null,
    @SerializedName("liveSsaiAds")
    var liveSsaiAds: Boolean? = null,
    @SerializedName("isCompanionAds")
    var isCompanionAds: Boolean? = null,
    @SerializedName("isAndroidTvAppAVailable")
    var isAndroidTvAppAVailable: Boolean? = null,
    @SerializedName("vodCsaiAds")
    var vodCsaiAds: Boolean? = null,
    @SerializedName("isPIPEnabled")
    var isPIPEnabled: Boolean? = null,
    @SerializedName("isAds")
    var isAds: Boolean? = null,
    @SerializedName("isAndroidTvVodPlayback")
    var isAndroidTvVodPlayback: Boolean? = null,
    @SerializedName("maxResolutionSupported")
    var maxResolutionSupported: Int? = null,
    @SerializedName("concurrency")
    var concurrency: Int? = null,
    @SerializedName("isCastingEnabled")
    var isCastingEnabled: Boolean? = null,
    @SerializedName("isPlaybackSpeed")
    var isPlaybackSpeed: Boolean? = null
) : Serializable {
    companion object {
        /**
         * Java deserialization rejects a stream whose stored UID differs from this value, so
         * changing it makes previously serialized Features objects unreadable.
         */
        private const val serialVersionUID = 2L
    }
}
