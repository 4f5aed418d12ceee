package com.elrevio.onehd.util

/**
 * Helper class for parsing date strings safely throughout the app.
 * Provides consistent error handling for date parsing operations.
 */
object DateParser {

    /**
     * Safely parses a month string to integer.
     * Handles both English and Thai placeholder labels for month.
     * 
     * @param month The month string to parse
     * @return The month as integer, or null if parsing fails
     */
    fun parseMonthToInt(month: String): Int? {
        return try {
            // Placeholder labels in either language map to null, as do non-numeric strings. The
            // value is not range-checked, so "13" returns 13.
            when (month) {
                "เดือน", "Month" -> null  // Handle placeholder values
                else -> month.toIntOrNull()
            }
        } catch (e: Exception) {
            null  // Safe fallback for malformed month strings
        }
    }

    /**
     * Safely parses a year string to integer.
     * Handles both English and Thai placeholder labels for year.
     * 
     * @param year The year string to parse
     * @return The year as integer, or null if parsing fails
     */
    fun parseYearToInt(year: String): Int? {
        return try {
            // Placeholder labels and non-numeric input give null. A leading sign is accepted, so
            // "-5" returns -5.
            when (year) {
                "ปี", "Year" -> null  // Handle placeholder values
                else -> year.toIntOrNull()
            }
        } catch (e: Exception) {
            null  // Safe fallback for malformed year strings
        }
    }

    /**
     * Safely parses a day string to integer.
     * Handles both English and Thai placeholder labels for day.
     * 
     * @param day The day string to parse
     * @return The day as integer, or null if parsing fails
     */
    fun parseDayToInt(day: String): Int? {
        return try {
            // Placeholder labels give null. The value is not range-checked, so "0" or "40" is
            // returned as is.
            when (day) {
                "วัน", "Day" -> null  // Handle placeholder values
                else -> day.toIntOrNull()
            }
        } catch (e: Exception) {
            null  // Safe fallback for malformed day strings
        }
    }
}
