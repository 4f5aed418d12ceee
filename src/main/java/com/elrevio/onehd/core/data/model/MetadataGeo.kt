/*
 * Gson maps a country list and two flags into this class, and the flags stay false and the list
 * empty unless the JSON sets them.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class MetadataGeo(
    @SerializedName("exclude_countries") var excludeCountries: Boolean = false,
    @SerializedName("restricted") var restricted: Boolean = false,
    @SerializedName("countries") var countries: ArrayList<String> = arrayListOf()
)
