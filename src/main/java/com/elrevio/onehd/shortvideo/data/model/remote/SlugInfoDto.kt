package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * A video's call-to-action: button text, target page type and its parameters.
 */
data class SlugInfoDto(
    @SerializedName("slug") val slug: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("pageType") val pageType: String?,
    @SerializedName("parameter") val parameter: SlugParameterDto?
)
