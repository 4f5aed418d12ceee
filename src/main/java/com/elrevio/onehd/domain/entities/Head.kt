/*
 * Gson-mapped head section holding a tags list, empty by default, and an optional raw HTML block
 * string.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Head(
    @SerializedName("tags") var tags: ArrayList<Tags> = arrayListOf(),
    @SerializedName("htmlBlock") var htmlBlock: String? = null
)
