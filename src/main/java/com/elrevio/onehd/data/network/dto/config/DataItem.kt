/*
 * One config entry with nullable name, name_th, type, id and urlSafe strings; absent JSON keys
 * stay null.
 */
package com.elrevio.onehd.data.network.dto.config

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_th")
    val name_th: String?,

    @SerializedName("type")
    val type: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("urlSafe")
    val urlSafe: String?,
)
