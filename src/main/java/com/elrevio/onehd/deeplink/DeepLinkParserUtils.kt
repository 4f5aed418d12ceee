/*
 * Turns an incoming deep-link Uri into a navigation target and a payload string, both read from
 * the non-empty segments of the Uri path. parseDestination checks the first segment, then keyword
 * segments anywhere in the path, then any all-digit segment. extractData follows its own order to
 * return a single id, a composite "a|b" value or a query parameter. The two methods keep no state
 * and do not call each other, so a caller may use them in any order.
 */
package com.elrevio.onehd.deeplink

import android.net.Uri

import com.elrevio.onehd.deeplink.model.DeepLinkDestination

import timber.log.Timber

object DeepLinkParserUtils {

    private const val TAG = "ShortVideoDeepLink"

    fun parseDestination(uri: Uri): DeepLinkDestination? {
        val path = uri.path ?: return null
        // Dropping empty pieces makes "/shorts/12/" and "shorts//12" both give ["shorts", "12"],
        // and "/" gives an empty list, which maps to HOME.
        val pathSegments = path.split("/").filter { it.isNotEmpty() }

        return when {
            // Handle root path (home)
            pathSegments.isEmpty() -> DeepLinkDestination.HOME

            pathSegments.firstOrNull() == "highlights" -> {
                Timber.tag(TAG).d("📱 Parsing highlights URL: $uri")
                // /highlights/abc has 2 segments and maps to the channel, /highlights/abc/xyz has
                // 3 and maps to the video, and a bare or deeper path goes to HOME.
                when (pathSegments.size) {
                    2 -> DeepLinkDestination.HIGHLIGHTS_CHANNEL
                    3 -> DeepLinkDestination.HIGHLIGHTS_VIDEO
                    else -> DeepLinkDestination.HOME
                }
            }

            pathSegments.firstOrNull() == "shorts" -> {
                Timber.tag(TAG).d("📱 Parsing shorts URL: $uri")
                // Any segment count matches here, while extractData only builds a shorts payload
                // from three or more segments.
                DeepLinkDestination.SHORTS
            }

            // /login/ais matches here, while other /login paths fall through to the keyword checks
            // below.
            pathSegments.firstOrNull() == "login" && pathSegments.getOrNull(1) == "ais" -> DeepLinkDestination.LOGIN_AIS

            // These checks use contains, so their order settles ties: /premium/live/5 maps to
            // LIVE_TV because live is tested first.
            pathSegments.contains("live-tv") || pathSegments.contains("live") -> DeepLinkDestination.LIVE_TV
            pathSegments.contains("premium") -> DeepLinkDestination.ONED_PREMIUM
            pathSegments.contains("original") -> DeepLinkDestination.ONED_ORIGINAL
            pathSegments.contains("search") -> DeepLinkDestination.SEARCH
            pathSegments.contains("profile") -> DeepLinkDestination.PROFILE
            pathSegments.contains("notifications") -> DeepLinkDestination.NOTIFICATIONS
            pathSegments.contains("activation") -> DeepLinkDestination.TV_ACTIVATION
            // /video/{id} path → CONTENT_DETAIL
            pathSegments.contains("video") -> DeepLinkDestination.CONTENT_DETAIL
            // ตรวจสอบว่ามี segment ที่เป็นตัวเลขหรือไม่ → CONTENT_DETAIL
            pathSegments.any { it.matches("\\d+".toRegex()) } -> DeepLinkDestination.CONTENT_DETAIL
            else -> DeepLinkDestination.HOME // Default to HOME for unknown paths
        }
    }

    fun extractData(uri: Uri): String {
        val path = uri.path ?: return ""
        val pathSegments = path.split("/").filter { it.isNotEmpty() }

        // Handle highlights paths: /highlights/{id}/{highlightId}
        // Returns format: "id|highlightId"
        // Or just "id" if there is no highlightId segment
        if (pathSegments.firstOrNull() == "highlights" && pathSegments.size >= 2) {
            val id = pathSegments.getOrNull(1) ?: ""
            // This is null when there are only two segments, giving "abc" rather than "abc|xyz".
            val highlightId = pathSegments.getOrNull(2)

            val result = if (highlightId != null) {
                "$id|$highlightId"  // Format: id|highlightId
            } else {
                id  // Format: id only
            }

            Timber.tag(TAG).d("📱 Extracted highlight data: $result (id=$id, highlightId=$highlightId)")
            return result
        }

        // Handle shorts paths: /shorts/{seriesId}/{episodeId}
        // Returns format: "seriesId|episodeId"
        if (pathSegments.firstOrNull() == "shorts" && pathSegments.size >= 3) {
            val seriesId = pathSegments.getOrNull(1) ?: ""
            val episodeId = pathSegments.getOrNull(2) ?: ""
            val result = "$seriesId|$episodeId"

            Timber.tag(TAG).d("📱 Extracted shorts data: $result (seriesId=$seriesId, episodeId=$episodeId)")
            return result
        }

        // Live TV paths: /live-tv/{channelId} or /live/{channelId}
        if (pathSegments.contains("live-tv") || pathSegments.contains("live")) {
            // For /live-tv/ch7, typeIndex is 0 and "ch7" is returned.
            val typeIndex = pathSegments.indexOfFirst { it == "live-tv" || it == "live" }
            // Get next segment which is the channel ID
            if (typeIndex != -1 && typeIndex + 1 < pathSegments.size) {
                return pathSegments[typeIndex + 1]
            }

            // If not found in path, try to get from query parameter deep_link_value
            val deepLinkValue = uri.getQueryParameter("deep_link_value")
            if (deepLinkValue != null) {
                try {
                    val valPath = Uri.parse(deepLinkValue).path ?: ""
                    val valSegments = valPath.split("/").filter { it.isNotEmpty() }
                    val valTypeIdx = valSegments.indexOfFirst { it == "live-tv" || it == "live" }
                    if (valTypeIdx != -1 && valTypeIdx + 1 < valSegments.size) {
                        return valSegments[valTypeIdx + 1]
                    }
                } catch (e: Exception) {
                    // Ignore parsing error
                }
            }
        }

        // Videos via /video/{id}
        if (pathSegments.contains("video")) {
            val typeIndex = pathSegments.indexOf("video")
            if (typeIndex != -1 && typeIndex + 1 < pathSegments.size) {
                return pathSegments[typeIndex + 1]
            }
        }

        // Fallback: first numeric segment in the path
        for (segment in pathSegments) {
            if (segment.matches("\\d+".toRegex())) {
                return segment
            }
        }

        // Try path segments and query parameters
        // Premium: /premium/{id} or ?offer_id={id}
        if (pathSegments.contains("premium")) {
            val idIndex = pathSegments.indexOf("premium")
            if (idIndex != -1 && idIndex + 1 < pathSegments.size) {
                return pathSegments[idIndex + 1]
            }
            // With nothing after "premium", offer_id is used, and a missing parameter gives "".
            return uri.getQueryParameter("offer_id") ?: ""
        }

        // Activation: ?code={code}
        if (pathSegments.contains("activation")) {
            return uri.getQueryParameter("code") ?: ""
        }

        // Search: ?q={query}
        if (pathSegments.contains("search")) {
            return uri.getQueryParameter("q") ?: ""
        }

        // An empty string means no payload was found, the same result as a null path.
        return ""
    }
}
