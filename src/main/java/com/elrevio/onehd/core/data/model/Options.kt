/*
 * Label and value pair with a nullable selected flag, mapped by Gson.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("label") var label: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("selected") var selected: Boolean? = null
)
