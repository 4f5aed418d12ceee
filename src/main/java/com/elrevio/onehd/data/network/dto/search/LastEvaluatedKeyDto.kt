/*
 * Holds the pk and sk strings Gson reads from their JSON keys.
 */
package com.elrevio.onehd.data.network.dto.search

import com.google.gson.annotations.SerializedName

data class LastEvaluatedKeyDto(
    @SerializedName("pk")
    val pk: String,
    @SerializedName("sk")
    val sk: String
)
