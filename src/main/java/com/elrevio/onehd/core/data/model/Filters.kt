/*
 * A named filter with its option list, which starts empty rather than null.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class Filters (
    @SerializedName("name"    ) var name    : String?          = null,
    @SerializedName("options" ) var options : ArrayList<Options> = arrayListOf()

)
