/*
 * Gson model whose eight fields are all nullable strings, so length and isfullepisode stay text
 * rather than numbers or booleans.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null when its key is missing.
 */
data class NielsenData(
    @SerializedName("nielsenId")
    var nielsenId: String? = null,
    @SerializedName("program")
    var program: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("length")
    var length: String? = null,
    @SerializedName("segB")
    var segB: String? = null,
    @SerializedName("segC")
    var segC: String? = null,
    @SerializedName("isfullepisode")
    var isfullepisode: String? = null,
    @SerializedName("vcid")
    var vcid: String? = null
)
