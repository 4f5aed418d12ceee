/*
 * One configuration entry read by Gson; all five fields are nullable, so any missing JSON key
 * simply leaves null.
 */
package com.elrevio.onehd.core.data.model.config

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("name") val name: String?,
    @SerializedName("name_th") val name_th: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("urlSafe") val urlSafe: String?
)
