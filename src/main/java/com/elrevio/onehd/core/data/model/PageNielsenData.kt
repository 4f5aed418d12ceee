/*
 * Gson model of Nielsen page metadata; every value, including length and isfullepisode, is kept as
 * a nullable string.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The property assetId reads the lowercase JSON key assetid.
 */
data class PageNielsenData(
    @SerializedName("assetid") var assetId: String? = null,
    @SerializedName("program") var program: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("length") var length: String? = null,
    @SerializedName("segB") var segB: String? = null,
    @SerializedName("segC") var segC: String? = null,
    @SerializedName("isfullepisode") var isfullepisode: String? = null,
    @SerializedName("vcid") var vcid: String? = null,
    @SerializedName("title") var title: String? = null
)
