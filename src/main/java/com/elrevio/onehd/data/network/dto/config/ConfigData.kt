/*
 * Describes a config payload: header and footer templates with item lists, settings and category
 * items, and named pages.
 */
package com.elrevio.onehd.data.network.dto.config

import com.google.gson.annotations.SerializedName

data class ConfigData(
    @SerializedName("headerTemplate")
    val headerTemplate: String?,
    @SerializedName("footerTemplate")
    val footerTemplate: String?,
    @SerializedName("headerItems")
    val headerItems: List<DataItem>?,
    @SerializedName("footerItems")
    val footerItems: List<DataItem>?,
    @SerializedName("settingsItems")
    val settingsItems: List<DataItem>,
    @SerializedName("category")
    val category: List<DataItem>,
    @SerializedName("pages")
    val pages: Pages?,
)
