package com.elrevio.onehd.deeplink.model

/**
 * Navigation destinations a deep link can lead to
 */
enum class DeepLinkDestination {
    /**
     * Renaming or reordering constants changes the name() and ordinal values.
     */
    HOME,
    SEARCH,
    LIVE_TV,
    CONTENT_DETAIL,
    ONED_PREMIUM,
    ONED_ORIGINAL,
    TV_ACTIVATION,
    PROFILE,
    NOTIFICATIONS,
    HIGHLIGHTS_CHANNEL,
    HIGHLIGHTS_VIDEO,
    SHORTS,
    LOGIN_AIS
}
