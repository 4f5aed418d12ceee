/*
 * Top-level dynamic strings payload with a nullable lastEvaluatedKey string and a nullable results
 * wrapper, so callers must null-check both.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class DynamicStringsResponse (

    @SerializedName("lastEvaluatedKey" ) var lastEvaluatedKey : String?        = null,
    @SerializedName("results"          ) var results          : DynamicStringsResults? = null

)
