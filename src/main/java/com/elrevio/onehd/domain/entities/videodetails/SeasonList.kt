/*
 * Gson-mapped season entry with an optional id and name.
 */
package com.elrevio.onehd.domain.entities.videodetails

import com.google.gson.annotations.SerializedName

data class SeasonList(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null
)
