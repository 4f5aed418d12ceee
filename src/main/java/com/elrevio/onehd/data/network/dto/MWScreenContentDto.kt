/*
 * Describes one screen from the API as an identity, a head block and an ordered list of sections,
 * each mapped by Gson from matching JSON keys.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Built in Kotlin without arguments, sections starts empty and head starts as a new HeadDto.
 */
data class MWScreenContentDto (
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("internal_name")
        var internalName: String? = null,
        @SerializedName("head")
        var head: HeadDto? = HeadDto(),
        @SerializedName("sections")
        var sections: ArrayList<SectionsDto> = ArrayList()
)
