/*
 * Gson fills totalCount and items, a list of ItemDto that may be null.
 */
package com.elrevio.onehd.data.network.dto.search

import com.google.gson.annotations.SerializedName

data class ResultsDto(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("items")
    val items: List<ItemDto>? = null
)
