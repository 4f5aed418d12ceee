/*
 * Gson model of one labelled value, where a nullable selected keeps absent apart from false.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("selected")
    var selected: Boolean? = null
)
