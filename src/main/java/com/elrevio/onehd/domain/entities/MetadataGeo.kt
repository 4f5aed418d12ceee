/*
 * Gson model of geographic rules: a country list plus restricted and exclude_countries flags, all
 * defaulting to false or empty.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

data class MetadataGeo(
    @SerializedName("exclude_countries")
    var excludeCountries: Boolean = false,
    @SerializedName("restricted")
    var restricted: Boolean = false,
    @SerializedName("countries")
    var countries: ArrayList<String> = arrayListOf()
)
