package com.elrevio.onehd.shortvideo.ui

/**
 * Configuration constants for Short Video feature.
 */
object ShortVideoConfig {

    // ===== Video Preloading =====

    /** Fraction of the current video after which preloading is triggered */
    const val PRELOAD_THRESHOLD = 0.7f

    /** Default number of videos to load per batch */
    const val DEFAULT_BATCH_SIZE = 10

    /** Number of thumbnails to preload */
    const val THUMBNAIL_PRELOAD_COUNT = 3

    /** Number of thumbnails to preload ahead */
    const val THUMBNAIL_PRELOAD_AHEAD = 3

    // ===== UI/UX =====

    /** Auto-hide overlay delay (3 seconds) */
    const val AUTO_HIDE_DELAY_MS = 3000L

    /** Initial auto-hide delay (10 seconds) */
    const val INITIAL_AUTO_HIDE_DELAY_MS = 10000L

    /** Progress bar update interval */
    const val PROGRESS_UPDATE_INTERVAL_MS = 100L

    /** Fade animation duration for overlays */
    const val FADE_ANIMATION_DURATION_MS = 300L

    // ===== ViewPager2 =====

    /** Offscreen page limit for the pager */
    const val OFFSCREEN_PAGE_LIMIT = 1

    // ===== PlayerKit Payload =====

    /** Payload key for state-only updates */
    const val PAYLOAD_STATE_ONLY = "state_only"

    // ===== Colors =====

    /**
     * Brand color - deep pink.
     */
    const val COLOR_PINK = "#F20B7E"

    // ===== Typography =====

    /**
     * Maximum lines for video description text.
     */
    const val DESCRIPTION_MAX_LINES = 2
}
