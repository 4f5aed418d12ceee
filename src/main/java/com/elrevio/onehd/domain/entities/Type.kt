/*
 * Holds one nullable type string with no SerializedName, so under Gson's default naming its key is
 * type.
 */
package com.elrevio.onehd.domain.entities

data class Type(
    var type: String? = null
)
