/*
 * Holds the metadata from a content item's "custom_fields" object as Gson reads it. Every value
 * except the two flags is kept as a String, so year, rating and the trailer ids are text rather
 * than numbers.
 */
package com.elrevio.onehd.domain.entities.videodetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, and every property is a String or Boolean, so the whole object can go
 * through Java serialization. Both flags are false when their keys are absent, but only isTrailer
 * can also be null; isNavigateToOneDOriginal is read from "original_page_navigation".
 */
data class CustomFields(
    @SerializedName("genre")
    var genre : String? = null,

    @SerializedName("studio")
    var studio : String? = null,

    @SerializedName("cast")
    var cast : String? = null,

    @SerializedName("year")
    var year : String? = null,

    @SerializedName("content_type")
    var contentType : String? = null,

    @SerializedName("rating")
    var rating : String? = null,

    @SerializedName("director")
    var director : String? = null,

    @SerializedName("trailer_id")
    var trailerId : String? = null,

    @SerializedName("trailer_content_ids")
    var trailerContentIds : String? = null,

    @SerializedName("label")
    var label : String? = null,

    @SerializedName("is_trailer")
    var isTrailer : Boolean? = false,

    @SerializedName("original_page_navigation")
    var isNavigateToOneDOriginal: Boolean = false,
    @SerializedName("lastep_collection_id")
    var lastepCollectionId:String? = null,
    @SerializedName("next_up")
    var nextUp: String? = null
) : Serializable
