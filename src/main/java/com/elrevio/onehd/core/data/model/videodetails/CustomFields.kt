/*
 * Holds a video's extra metadata, read from JSON by Gson, as mostly nullable strings, each bound
 * to the snake_case key in its @SerializedName. Implementing Serializable lets an instance be
 * written with Java serialization.
 */
package com.elrevio.onehd.core.data.model.videodetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A key absent from the JSON therefore keeps its default (isTrailer stays false), but an explicit
 * JSON null overwrites it.
 */
data class CustomFields(
    @SerializedName("genre")
    var genre: String? = null,
    @SerializedName("theme")
    var theme: String? = null,
    @SerializedName("studio")
    var studio: String? = null,
    @SerializedName("cast")
    var cast: String? = null,
    @SerializedName("year")
    var year: String? = null,
    @SerializedName("content_type")
    var contentType: String? = null,
    @SerializedName("content_format")
    var contentFormat: String? = null,
    @SerializedName("rating")
    var rating: String? = null,
    @SerializedName("director")
    var director: String? = null,
    @SerializedName("trailer_id")
    var trailerId: String? = null,
    @SerializedName("trailer_content_ids")
    var trailerContentIds:String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("is_trailer")
    var isTrailer: Boolean? = false,
    @SerializedName("lastep_collection_id")
    var lastepCollectionId: String? = null,
    @SerializedName("next_up")
    var nextUp: String? = null,
    @SerializedName("content_episode")
    var contentEpisode: String? = null,
    @SerializedName("content_level")
    var contentLevel: Int? = null,
    @SerializedName("content_avod_available_date")
    var availableDate: String? = null,
    @SerializedName("content_new_episode_badge")
    var contentNewEpisodeBadge: String? = null,

): Serializable
