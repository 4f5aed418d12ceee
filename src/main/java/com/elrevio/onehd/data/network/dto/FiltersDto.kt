/*
 * Maps a filter's "name" and "options". Every parameter has a default, so Gson's no-arg
 * construction starts options as an empty list.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FiltersDto(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("options")
        var options: ArrayList<OptionsDto> = ArrayList()
)
