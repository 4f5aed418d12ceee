package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Body of v1/home: the home page's sections, each parsed by its type.
 */
data class NewHomeApiResponse(
    @SerializedName("sections") val sections: List<HomeSectionDto>?
)
