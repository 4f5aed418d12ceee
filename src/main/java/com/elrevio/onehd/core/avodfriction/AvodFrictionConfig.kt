/*
 * Holds compile-time constants for the AVOD friction feature: feature flags, product and plan
 * codes, content access levels and API field names. AvodFrictionManager compares content levels
 * against ContentLevel. It treats a null level as FREE and any unlisted number as playable.
 */
package com.elrevio.onehd.core.avodfriction

object AvodFrictionConfig {

    object FeatureFlags {
        const val ENABLE_AVOD_FRICTION = true
        const val ENABLE_DAYS_REMAINING_DISPLAY = true  // Enable "Coming in X days" countdown
        const val ENABLE_UPCOMING_CONTENT = true        // Enable UpcomingContent state
    }

    object ProductIds {
        const val MONTHLY = "_m"
        const val QUARTERLY = "_q"
        const val YEARLY = "_y"
    }

    object PlanPeriod {
        const val MONTHLY = 1
        const val QUARTERLY = 2
        const val YEARLY = 3
    }

    /**
     * Levels go from least to most restricted. EXCLUSIVE is always blocked for non-subscribers and
     * always shows the premium badge.
     */
    object ContentLevel {
        const val FREE = 1
        const val EARLY_ACCESS = 2
        const val BINGE_WATCH = 3
        const val EXCLUSIVE = 4
    }

    object Fields {
        const val CONTENT_LEVEL = "content_level"
        const val AVAILABLE_DATE = "start_date"  // From API response (episode start_date)

        // AVOD API Response Fields
        const val AVOD_AVAILABLE_DATE = "content_avod_available_date"

        const val SERVER_TIME_HEADER = "date"
    }
}
