/*
 * Gson model for a subscription and feature response: the outer class maps snake_case JSON keys,
 * while the nested Features class maps camelCase keys from the "features" object, each through
 * @SerializedName.
 */
package com.elrevio.onehd.core.data.model.svod

import com.google.gson.annotations.SerializedName

/**
 * The end date and status stay raw strings, with no parsing here. Gson fills fields by reflection,
 * so a key absent from the JSON can leave these non-null properties null.
 */
data class EntitlementResponse(

    @SerializedName("content_id")
    val contentId: String,

    @SerializedName("features")
    val features: Features,

    @SerializedName("subscription_end_date")
    val subscriptionEndDate: String,

    @SerializedName("subscription_status")
    val subscriptionStatus: String,

    @SerializedName("user_id")
    val userId: String
) {
    /**
     * Each key must match the JSON exactly, including the capitalisation in
     * "isAndroidTvAppAVailable".
     */
    data class Features(

        @SerializedName("concurrency")
        val concurrency: Int,

        @SerializedName("isAds")
        val isAds: Boolean,

        @SerializedName("isAndroidTvAppAVailable")
        val isAndroidTvAppAVailable: Boolean,

        @SerializedName("isAndroidTvLivePlayback")
        val isAndroidTvLivePlayback: Boolean,

        @SerializedName("isAndroidTvVodPlayback")
        val isAndroidTvVodPlayback: Boolean,

        @SerializedName("isCastingEnabled")
        val isCastingEnabled: Boolean,

        @SerializedName("isCompanionAds")
        val isCompanionAds: Boolean,

        @SerializedName("isPIPEnabled")
        val isPIPEnabled: Boolean,

        @SerializedName("isPlaybackSpeed")
        val isPlaybackSpeed: Boolean,

        @SerializedName("liveSsaiAds")
        val liveSsaiAds: Boolean,

        @SerializedName("maxResolutionSupported")
        val maxResolutionSupported: Int,

        @SerializedName("vodCsaiAds")
        val vodCsaiAds: Boolean
    )
}
