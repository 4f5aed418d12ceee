/*
 * Turns a remote collection into one of two shelf variants based on its data.type string, so UI
 * code can branch over a closed set of cases.
 */
package com.elrevio.onehd.microdrama.ui.model

import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaCollectionDto

/** Represents the type of shelf to render in the UI. */
sealed class MicroDramaShelfType {
    data class HeroBanner(val collection: MicroDramaCollectionDto) : MicroDramaShelfType()
    data class VerticalShelf(val collection: MicroDramaCollectionDto) : MicroDramaShelfType()

    companion object {
        fun from(collection: MicroDramaCollectionDto): MicroDramaShelfType {
            // Only "home-banner" yields a HeroBanner; "vertical" and any unrecognized type both
            // fall back to VerticalShelf, so from never fails on an unknown type.
            return when (collection.data.type) {
                "home-banner" -> HeroBanner(collection)
                "vertical" -> VerticalShelf(collection)
                else -> VerticalShelf(collection)
            }
        }
    }
}
