package com.elrevio.onehd.core.data.model.ga

import java.io.Serializable

/**
 * Content fields sent with video analytics events; passed between screens as an Intent extra.
 */
data class GAItem(
    val id: String? = null,
    val name: String? = null,
    val displayName: String? = null,
    val genre: String? = null,
    val theme: String? = null,
    val rating: String? = null,
    val cast: String? = null,
    val studio: String? = null,
    val contentFormat: String? = null,
    val contentType: String? = null,
    val contentEpisode: String? = null,
    val videoId: String? = null
) : Serializable
