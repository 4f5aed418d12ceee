/*
 * Optional feed details; the title defaults to null when none is known.
 */
package com.elrevio.onehd.shortvideo.data.repository.base

data class FeedMetadata(
    val title: String? = null
)
