/*
 * Groups the type names that home sections use as compile-time string constants.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

/**
 * Home section type names.
 */
object HomeSectionType {
    const val CAROUSEL = "Carousel"
    const val HERO = "Hero"
    /**
     * Unlike the carousel type names below, this one contains a space.
     */
    const val SHORT_HIGHLIGHT = "Short Highlight"
    const val MICRO_DRAMA = "Micro Drama"
    const val TYPE_SHORTS_CAROUSEL = "ShortsCarousel"
    const val TYPE_HIGHLIGHT_CAROUSEL = "HighlightsCarousel"
}
