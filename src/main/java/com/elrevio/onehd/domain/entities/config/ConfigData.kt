/*
 * Maps a Gson-parsed configuration document, by its JSON keys, into header and footer templates,
 * header, footer and settings item lists, and page entries.
 */
package com.elrevio.onehd.domain.entities.config

import com.google.gson.annotations.SerializedName

data class ConfigData(
    @SerializedName("headerTemplate") val headerTemplate: String?,
    @SerializedName("footerTemplate") val footerTemplate: String?,
    @SerializedName("headerItems") val headerItems: List<DataItem>?,
    @SerializedName("footerItems") val footerItems: List<DataItem>?,
    @SerializedName("settingsItems") val settingsItems: List<DataItem>,
    @SerializedName("pages") val pages: Pages?
)
