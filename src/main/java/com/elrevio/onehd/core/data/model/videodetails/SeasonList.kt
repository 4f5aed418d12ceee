/*
 * Gson fills id and name from the matching JSON keys; either stays null when absent.
 */
package com.elrevio.onehd.core.data.model.videodetails

import com.google.gson.annotations.SerializedName

data class SeasonList(
        @SerializedName("id")
        var id: String?= null,
        @SerializedName("name")
        var name: String ?= null
)
