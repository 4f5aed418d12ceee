/*
 * Gson request body pairing a type string with an array of item strings.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

class AddToFavoriteRequest(
    @SerializedName("type")
    var type: String,

    @SerializedName("items")
    var items: Array<String>
)
