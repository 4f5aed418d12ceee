/*
 * One dynamic string entry read by Gson. Every field is a nullable var that defaults to null, so
 * JSON keys that are absent leave the field null.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class DynamicStringsItem (

    @SerializedName("id"    ) var id    : String? = null,
    @SerializedName("label" ) var label : String? = null,
    @SerializedName("value" ) var value : String? = null,
    @SerializedName("scope" ) var scope : String? = null,
    @SerializedName("lang"  ) var lang  : String? = null

)
