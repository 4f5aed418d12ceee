package com.elrevio.onehd.core.avodfriction

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AvodFrictionManager @Inject constructor() {

    /**
     * Null until a Date header parses; until then the device clock is used.
     */
    private var serverTimeMillis: Long? = null

    fun updateServerTime(dateHeader: String?) {
        if (dateHeader.isNullOrEmpty()) {
            Timber.tag(TAG).w("updateServerTime: dateHeader is null or empty")
            return
        }

        try {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
            // Locale.US keeps English day and month names parseable on any device.
            val format = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US)
            format.timeZone = TimeZone.getTimeZone("GMT")
            // If parsing throws, the previous server time is kept.
            serverTimeMillis = format.parse(dateHeader)?.time

        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "updateServerTime: Failed to parse dateHeader: $dateHeader")
        }
    }

    fun getServerTimeMillis(): Long {
        return serverTimeMillis ?: System.currentTimeMillis()
    }

    fun evaluateContent(
        contentLevel: Int?,
        availableDate: String?,
        startDate: String? = null,
        isSubscribed: Boolean
    ): AvodFrictionState {
        Timber.tag(TAG).d(
            "evaluateContent: level=$contentLevel, availableDate=$availableDate, startDate=$startDate, isSubscribed=$isSubscribed"
        )

        // Subscribers can always play
        if (isSubscribed) {
            return AvodFrictionState.PlayContent
        }

        // A missing level counts as free, so it plays.
        val level = contentLevel ?: AvodFrictionConfig.ContentLevel.FREE

        // Level 1: Always free - no restrictions
        if (level == AvodFrictionConfig.ContentLevel.FREE) {
            return AvodFrictionState.PlayContent
        }

        // Level 2: Early Access logic
        if (level == AvodFrictionConfig.ContentLevel.EARLY_ACCESS) {
            // startDate is checked before availableDate. For level 2, "not available" gives
            // BlockedContent, which matches neither branch, so it plays.
            val upcomingState = checkUpcomingContent(startDate)
            val blockedState = checkUpcomingContent(availableDate)

            return when {
                upcomingState is AvodFrictionState.UpcomingContent -> upcomingState
                blockedState is AvodFrictionState.UpcomingContent -> blockedState
                else -> AvodFrictionState.PlayContent
            }
        }

        // Level 3: Binge Watch logic
        if (level == AvodFrictionConfig.ContentLevel.BINGE_WATCH) {
            val upcomingState = checkUpcomingContent(startDate)
            val blockedState = checkUpcomingContent(availableDate)

            return when {
                // Level 3 never returns BlockedContent: an availableDate of "not available"
                // becomes UpcomingContent.
                upcomingState is AvodFrictionState.UpcomingContent ->
                    AvodFrictionState.UpcomingContent

                blockedState is AvodFrictionState.UpcomingContent ||
                        blockedState is AvodFrictionState.BlockedContent ->
                    AvodFrictionState.UpcomingContent

                else ->
                    AvodFrictionState.PlayContent
            }
        }

        // level 4: Blocked
        return when (level) {
            AvodFrictionConfig.ContentLevel.EXCLUSIVE ->
                AvodFrictionState.BlockedContent

            else ->
                AvodFrictionState.PlayContent
        }
    }

    /**
     * Check if content is in the upcoming state (not yet available).
     *
     * @param availableDate ISO 8601 date string from API
     * @return UpcomingContent if not available yet, PlayContent otherwise
     *
     * Update check using most recent server-synced time in AvodFrictionManager instance
     * Parsing the date within instance of AvodFrictionManager always uses most recent serverTimeMillis
     */
    private fun checkUpcomingContent(availableDate: String?): AvodFrictionState {
        if (availableDate.isNullOrBlank()) {
            return AvodFrictionState.PlayContent
        }

        // Case-insensitive sentinel that marks content as blocked rather than dated.
        if (availableDate.lowercase() == "not available") {
            return AvodFrictionState.BlockedContent
        }

        val date = parseAvailableDate(availableDate)?.time

        if (date == null) {
            Timber.tag(TAG).w("checkUpcomingContent: Failed to parse availableDate='$availableDate'")
            // An unparseable date is treated as available.
            return AvodFrictionState.PlayContent
        }

        val currentTime = getServerTimeMillis()

        // A date equal to the current time counts as available.
        if (date - currentTime > 0) {
            Timber.tag(TAG).d("checkUpcomingContent: Content not available yet -> UpcomingContent")
            return AvodFrictionState.UpcomingContent
        } else {
            return AvodFrictionState.PlayContent
        }
    }

    /**
     * Parse ISO 8601 date string to Date object.
     *
     * @param availableDate Date string in ISO 8601 format
     * @return Parsed Date object or null if parsing fails
     */
    fun parseAvailableDate(availableDate: String): Date? {
        // The formats with a time are tried before date-only because parse accepts a matching prefix
        // and ignores trailing text. Date-only first would drop the time.
        return parseDateWithFormat(availableDate, AVAILABLE_DATE_FORMAT)
            ?: parseDateWithFormat(availableDate, AVAILABLE_DATE_FORMAT_AVOD)
            ?: parseDateWithFormat(availableDate, AVAILABLE_DATE_FORMAT_ALT)
            ?: run {
                Timber.tag(TAG).e("parseAvailableDate: Failed to parse $availableDate with all formats")
                null
            }
    }

    /**
     * Shift date to nearest half-hour boundary.
     *
     * Examples:
     * - 14:28 → 14:30
     * - 14:31 → 15:00
     * - 14:00 → 14:00 (unchanged)
     */
    @Suppress("DEPRECATION")
    fun shiftToNearestHalfHour(date: Date): Date {
        // Date.minutes is read in the device's default time zone.
        val minute = date.minutes

        // Seconds are not checked, so any time on the hour is returned unchanged.
        if (minute == 0) return date

        // This always moves forward, to :30 or the next :00. Seconds and milliseconds stay, e.g.
        // 14:28:45 becomes 14:30:45.
        val minutesToAdd = if (minute <= 30) 30 - minute else 60 - minute
        return Date(date.time + minutesToAdd * 60 * 1000L)
    }

    /**
     * Helper function to parse date string with a specific format.
     *
     * @param dateString Date string to parse
     * @param format SimpleDateFormat pattern to use
     * @return Parsed Date object or null if parsing fails
     */
    private fun parseDateWithFormat(dateString: String, format: String): Date? {
        // Failures return null so the next format can be tried.
        return try {
            SimpleDateFormat(format, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Determine if premium (diamond) badge should be shown in UI.
     *
     * @param contentLevel Content access level (1-4)
     * @param availableDate ISO 8601 date string when content becomes available
     * @return true if premium badge should be shown, false otherwise
     *
     * Logic:
     * - Level 1: Always free (no premium)
     * - Level 4: Always premium (exclusive)
     * - Level 2/3: Premium if NOT available yet
     */
    fun shouldShowPremiumBadge(contentLevel: Int?, availableDate: String?): Boolean {
        val level = contentLevel ?: AvodFrictionConfig.ContentLevel.FREE

        // Levels other than 1 and 4, not only 2 and 3, reach the date checks.
        return when {
            // Free content never shows premium badge
            level == AvodFrictionConfig.ContentLevel.FREE -> false

            // Exclusive content always shows premium badge
            level == AvodFrictionConfig.ContentLevel.EXCLUSIVE -> true

            // Level 2/3 without date, no premium badge
            availableDate.isNullOrBlank() -> false

            // Level 3 with "Not Available" string = blocked, show premium badge
            level == AvodFrictionConfig.ContentLevel.BINGE_WATCH &&
            availableDate.lowercase() == "not available" -> true

            // Level 2/3 with date - show premium if NOT yet available
            else -> {
                // An unparseable date, including "not available" at level 2, shows no badge.
                val date = parseAvailableDate(availableDate)?.time ?: return false
                val currentTime = getServerTimeMillis()
                // A date equal to now shows no badge.
                date - currentTime > 0 // Show premium if NOT yet available
            }
        }
    }

    /**
     * Check if an episode is currently available for playback.
     *
     * @param startDate ISO 8601 date string from episode API response
     * @return true if episode is available (start_date before current time), false otherwise
     *
     * This is used for episode-level playability checks.
     * Unlike content-level checks (evaluateContent), this only checks start_date.
     */
    fun isEpisodeAvailable(startDate: String?): Boolean {
        if (startDate.isNullOrBlank()) {
            return true // No start_date = available immediately
        }

        // An unparseable start_date counts as available.
        val date = parseAvailableDate(startDate)?.time ?: return true
        val currentTime = getServerTimeMillis()

        // Strictly earlier: a start_date equal to now is not yet available, unlike
        // checkUpcomingContent.
        return date - currentTime < 0 // Available if start_date is in the past
    }

    /**
     * Check if episode should show "New!" badge.
     *
     * Uses contentNewEpisodeBadge field from API response.
     * The API sends "yes" when the episode should show the "New!" badge.
     */
    fun shouldShowNewEpisodeBadge(contentNewEpisodeBadge: String?): Boolean {
        // Case-insensitive; null gives false.
        return contentNewEpisodeBadge?.lowercase() == "yes"
    }

    companion object {
        private const val TAG = "AvodFrictionManager"
        /**
         * 'Z' is a literal, so no offset is read; all formats are parsed as UTC.
         */
        private const val AVAILABLE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val AVAILABLE_DATE_FORMAT_ALT = "yyyy-MM-dd"
        private const val AVAILABLE_DATE_FORMAT_AVOD = "yyyy-MM-dd HH:mm"
        /**
         * HTTP Date header layout; zzz reads a zone name such as GMT.
         */
        private const val SERVER_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz"
    }
}
