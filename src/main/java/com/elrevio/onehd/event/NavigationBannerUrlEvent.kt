package com.elrevio.onehd.event

/**
 * Asks the detail screen to open the subscription banner's url.
 */
data class NavigationBannerUrlEvent(val url: String)
