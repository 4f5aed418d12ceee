/*
 * Holds optional identifiers and a url that Gson fills from the matching JSON keys; any key
 * missing from the payload leaves its field null.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

data class SlugParameterDto(
    @SerializedName("videoId")     val videoId    : String?,
    @SerializedName("seriesId")    val seriesId   : String?,
    @SerializedName("episodeId")   val episodeId  : String?,
    @SerializedName("playlistId")  val playlistId : String?,
    @SerializedName("highlightId") val highlightId: String?,
    @SerializedName("url")         val url        : String?,
)
