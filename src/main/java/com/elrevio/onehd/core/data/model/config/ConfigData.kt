/*
 * Models the parsed configuration: templates, item lists and the Pages entries.
 */
package com.elrevio.onehd.core.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so non-null settingsItems can still arrive null.
 */
data class ConfigData(
    @SerializedName("headerTemplate") val headerTemplate: String?,
    @SerializedName("footerTemplate") val footerTemplate: String?,
    @SerializedName("headerItems") val headerItems: List<DataItem>?,
    @SerializedName("footerItems") val footerItems: List<DataItem>?,
    @SerializedName("settingsItems") val settingsItems: List<DataItem>,
    @SerializedName("pages") val pages: Pages?
)
