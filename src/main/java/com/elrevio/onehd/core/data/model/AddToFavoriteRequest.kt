/*
 * Gson request body that sends a type string and an array of item strings.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

class AddToFavoriteRequest(
    @SerializedName("type")
    var type: String,

    @SerializedName("items")
    var items: Array<String>
)
