/*
 * Holds the Gson-mapped DataItem entries for the search, videoDetail, error404 and home pages;
 * each is null when missing.
 */
package com.elrevio.onehd.domain.entities.config

import com.google.gson.annotations.SerializedName

data class Pages(
    @SerializedName("search") val search: DataItem?,
    @SerializedName("videoDetail") val videoDetail: DataItem?,
    @SerializedName("error404") val error404: DataItem?,
    @SerializedName("home") val home: DataItem?
)
