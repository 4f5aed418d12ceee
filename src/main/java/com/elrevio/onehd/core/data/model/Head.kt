/*
 * Gson model of a head section: a tag list that is empty by default, plus optional HTML.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class Head(
    @SerializedName("tags")
    var tags: ArrayList<Tags> = arrayListOf(),
    @SerializedName("htmlBlock")
    var htmlBlock: String? = null
)
