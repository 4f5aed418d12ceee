/*
 * Maps a page head's "tags" list and raw "htmlBlock" markup. Tags start empty and htmlBlock starts
 * null.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class HeadDto(
        @SerializedName("tags")
        var tags: ArrayList<TagsDto> = ArrayList(),
        @SerializedName("htmlBlock")
        var htmlBlock: String? = null
)
