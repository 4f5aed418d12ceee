package com.elrevio.onehd.shortvideo.util

object TextFormatter {
    /**
     * Formats a count to a human-readable string (1.2k, 1m, etc.)
     * @param count The count to format
     * @return Formatted string representation
     */
    fun formatCount(count: Long): String {
        // Negative counts fall through to the plain branch and print unchanged.
        return when {
            count >= 1_000_000 -> {
                val value = count / 1_000_000.0
                val formatted = String.format("%.1f", value)
                // Drops a trailing ".0", so 1,000,000 shows as "1m" and 1,240,000 as "1.2m".
                if (formatted.endsWith(".0")) "${formatted.removeSuffix(".0")}m" else "${formatted}m"
            }
            count >= 1_000 -> {
                val value = count / 1_000.0
                val formatted = String.format("%.1f", value)
                // Same rule for thousands: 1,000 gives "1k" and 1,500 gives "1.5k".
                if (formatted.endsWith(".0")) "${formatted.removeSuffix(".0")}k" else "${formatted}k"
            }
            else -> count.toString()
        }
    }

    /**
     * Formats duration in milliseconds to MM:ss string
     * @param ms Duration in milliseconds
     * @return Formatted time string (00:00)
     */
    fun formatTime(ms: Long): String {
        // Partial seconds are truncated and minutes never roll into hours, so 3,725,000 ms gives
        // "62:05".
        val seconds = (ms / 1000).toInt()
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * Formats the progress string with current and total time
     * @param currentMs Current position in milliseconds
     * @param totalMs Total duration in milliseconds
     * @return Formatted progress string (00:00 / 00:00)
     */
    fun formatTimestamp(currentMs: Long, totalMs: Long): String {
        return "${formatTime(currentMs)} / ${formatTime(totalMs)}"
    }
}
