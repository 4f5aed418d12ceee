/*
 * Gson reads the "lastEvaluatedKey" and "results" keys into this response. Both default to null
 * when absent.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

data class DynamicStringsResponseDto(
        @SerializedName("lastEvaluatedKey")
        var lastEvaluatedKey: String? = null,
        @SerializedName("results")
        var results: DynamicStringsResultsDto? = null
)
