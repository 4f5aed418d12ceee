/*
 * Maps a deep-link URL to one of five screens, each carrying a string label, using ordered
 * substring checks.
 */
package com.elrevio.onehd.repository

enum class DeepLinkDestinationEnum(val data: String){
    HOME(data = "Home"),
    LIVE_TV(data = "LiveTV"),
    ONED_ORIGINAL(data = "OneDOriginal"),
    ONED_PREMIUM(data = "OneDPremium"),
    CONTENT_DETAIL(data = "ContentDetail");

    companion object {
        fun parseDeepLinkDestination(deepLinkUrl: String): DeepLinkDestinationEnum {
            // Checks run top to bottom and the first match wins. "x/video/live-1" gives
            // CONTENT_DETAIL, and "x/live/original" gives LIVE_TV. Matching is case-sensitive, and
            // a URL with none of these substrings falls back to HOME.
            return when {
                deepLinkUrl.contains("video/") -> {
                    CONTENT_DETAIL
                }
                deepLinkUrl.contains("live") -> {
                    LIVE_TV
                }
                deepLinkUrl.contains("original") -> {
                    ONED_ORIGINAL
                }
                deepLinkUrl.contains("premium") -> {
                    ONED_PREMIUM
                }
                else -> {
                    HOME
                }
            }
        }
    }

}
