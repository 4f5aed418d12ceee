/*
 * Models the home screen as a closed set of section variants. Each variant carries the same
 * nullable id, name, internal name, position and ad flag, plus its own items or extra field.
 * Because the class is sealed, a `when` over a HomeSection can cover every variant without an else
 * branch. Unknown keeps a raw type string instead of items. The companion holds the string
 * constants for section and collection types.
 */
package com.elrevio.onehd.shortvideo.data.model.domain

import com.elrevio.onehd.core.data.model.Items

sealed class HomeSection {
    /**
     * The shared fields can be read on any HomeSection without a cast, and any of them may be
     * null.
     */
    abstract val id: String?
    abstract val name: String?
    abstract val internalName: String?
    abstract val position: Int?
    abstract val showAds: Boolean?

    data class Hero(
        override val id: String?,
        override val name: String?,
        override val internalName: String?,
        override val position: Int?,
        override val showAds: Boolean?,
        val items: List<Items>
    ) : HomeSection()

    /**
     * collectionType is a free string and is not checked against COLLECTION_TYPE_MANUAL or
     * COLLECTION_TYPE_FEATURED.
     */
    data class Carousel(
        override val id: String?,
        override val name: String?,
        override val internalName: String?,
        override val position: Int?,
        override val showAds: Boolean?,
        val collectionType: String?, // "Manual" or "Featured"
        val items: List<Items>
    ) : HomeSection()

    /**
     * Unlike most variants, this one holds ShortVideoItem entries rather than Items.
     */
    data class ShortCarousel(
        override val id: String?,
        override val name: String?,
        override val internalName: String?,
        override val position: Int?,
        override val showAds: Boolean?,
        val items: List<ShortVideoItem>
    ) : HomeSection()

    data class ContinueWatching(
        override val id: String?,
        override val name: String?,
        override val internalName: String?,
        override val position: Int?,
        override val showAds: Boolean?,
        val items: List<Items>
    ) : HomeSection()

    data class Featured(
        override val id: String?,
        override val name: String?,
        override val internalName: String?,
        override val position: Int?,
        override val showAds: Boolean?,
        val image: String?,
        val items: List<Items>
    ) : HomeSection()

    /**
     * Items here are MicroDramaHomeItem, so they need separate handling from Items.
     */
    data class MicroCarousel(
        override val id: String?,
        override val name: String?,
        override val internalName: String?,
        override val position: Int?,
        override val showAds: Boolean?,
        val items: List<MicroDramaHomeItem>
    ) : HomeSection()

    /**
     * This variant has no item list, only the type string it was given.
     */
    data class Unknown(
        override val id: String?,
        override val name: String?,
        override val internalName: String?,
        override val position: Int?,
        override val showAds: Boolean?,
        val type: String?
    ) : HomeSection()

    /**
     * These are compile-time String constants, so comparing them with == is case-sensitive.
     */
    companion object {
        const val TYPE_HERO = "Hero"
        const val TYPE_CAROUSEL = "Carousel"
        const val TYPE_SHORTS_CAROUSEL = "ShortsCarousel"
        const val TYPE_HIGHLIGHTS_CAROUSEL = "HighlightsCarousel"
        const val TYPE_CONTINUE_WATCHING = "ContinueWatchingCarousel"

        const val COLLECTION_TYPE_FEATURED = "Featured"
        const val COLLECTION_TYPE_MANUAL = "Manual"
    }
}
