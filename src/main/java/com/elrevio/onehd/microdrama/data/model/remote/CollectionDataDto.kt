package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * DTO หลักของ collection — คืน metadata ของ collection
 */
data class CollectionDataDto(
    @SerializedName("id")           val id: String,
    @SerializedName("title")        val title: String,
    @SerializedName("type")         val type: String?,
    @SerializedName("displayName")  val displayName: String?,
    @SerializedName("displayOrder") val displayOrder: Int?,
    @SerializedName("publishStatus") val publishStatus: String?,
)
