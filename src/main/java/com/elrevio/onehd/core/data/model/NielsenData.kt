/*
 * Holds nine optional strings that Gson reads from JSON, each left null when its key is missing.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class NielsenData(
    @SerializedName("nielsenId") var assetId: String? = null,
    @SerializedName("program") var program: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("length") var length: String? = null,
    @SerializedName("segB") var segB: String? = null,
    @SerializedName("segC") var segC: String? = null,
    @SerializedName("isfullepisode") var isfullepisode: String? = null,
    @SerializedName("vcid") var vcid: String? = null,
    @SerializedName("title") var title: String? = null,
)
