/*
 * Maps four named page keys from the config JSON, each to an optional DataItem.
 */
package com.elrevio.onehd.core.data.model.config

import com.google.gson.annotations.SerializedName

data class Pages(
    @SerializedName("search") val search: DataItem?,
    @SerializedName("videoDetail") val videoDetail: DataItem?,
    @SerializedName("error404") val error404: DataItem?,
    @SerializedName("home") val home: DataItem?
)
