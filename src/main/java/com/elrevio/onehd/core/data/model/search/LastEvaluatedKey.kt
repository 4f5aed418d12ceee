/*
 * Holds the pk and sk string pair read from JSON.
 */
package com.elrevio.onehd.core.data.model.search

import com.google.gson.annotations.SerializedName

data class LastEvaluatedKey(
    @SerializedName("pk")
    val pk: String,
    @SerializedName("sk")
    val sk: String
)
