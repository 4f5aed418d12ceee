/*
 * Search response: totalCount plus an items list that stays null if the JSON omits it.
 */
package com.elrevio.onehd.core.data.model.search

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("items")
    val items: List<Item>? = null
)
