/*
 * Wraps the "items" array of dynamic string entries. An absent key leaves items null.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DynamicStringsResultsDto(
        @SerializedName("items")
        var items: ArrayList<DynamicStringsItemDto>? = null
)
