/*
 * Describes one configured item parsed by Gson from JSON; every field is nullable, so a missing
 * key yields null.
 */
package com.elrevio.onehd.domain.entities.config

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("name") val name: String?,
    @SerializedName("name_th") val name_th: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("urlSafe") val urlSafe: String?
)
