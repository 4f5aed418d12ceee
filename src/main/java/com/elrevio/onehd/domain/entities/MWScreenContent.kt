/*
 * Gson model of a screen: its identifying strings, a head and a list of sections.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * When Gson uses the no-arg constructor, an absent head starts as a new Head and absent sections
 * as an empty list.
 */
data class MWScreenContent(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("internal_name")
    var internalName: String? = null,
    @SerializedName("head")
    var head: Head? = Head(),
    @SerializedName("sections")
    var sections: ArrayList<Sections> = arrayListOf()
)
