/*
 * Gson-mapped filter with a nullable name and an options list that starts empty when not supplied.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Filters (
    @SerializedName("name") var name: String? = null,
    @SerializedName("options") var options: ArrayList<Options> = arrayListOf()
)
