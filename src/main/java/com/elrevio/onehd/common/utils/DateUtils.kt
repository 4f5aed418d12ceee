package com.elrevio.onehd.common.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Uses the 24-hour HH pattern in UTC, so 0 ms gives 00:00:00.
 */
fun formatMilliseconds(milliseconds: Long): String {

    val sdf = SimpleDateFormat("HH:mm:ss")
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(Date(milliseconds))
}

fun timeFormat(time: String?): String {
    // Null or unparseable input falls back to Date(0) rendered as HH:mm in the default zone.
    @SuppressLint("SimpleDateFormat")
    val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    return try {
        // Lenient parsing normalises input, so 9:05 becomes 09:05 and 25:00 rolls to 01:00.
        val date = if (time != null) inputFormat.parse(time) else Date(0)
        inputFormat.format(date ?: Date(0))
    } catch (e: ParseException) {
        inputFormat.format(Date(0))
    }
}

/**
 * Parse failures return Date(0) instead of throwing; parsed values carry only hour and minute.
 */
fun parseDate(date: String): Date? {
    val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    return try {
        inputFormat.parse(date)
    } catch (e: ParseException) {
        Date(0)
    }
}

/**
 * Compares hour and minute only; the current time is truncated to the minute, so the same minute
 * gives false.
 */
fun compareUtcToCurrent(utcTime: String): Boolean {
    val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
    val current = parseDate(currentTime)
    val other = parseDate(utcTime)
    return other?.after(current) ?: false
}

/**
 * Strictly before, so a value equal to the current minute returns false.
 */
fun compareUtcToCurrentTime(utcTime: String): Boolean {
    val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
    val current = parseDate(currentTime)
    val utcTimeParsed = parseDate(utcTime)
    return utcTimeParsed?.before(current) ?: false
}

fun isDateInFuture(inputDateString: String?): Boolean {
    if (inputDateString.isNullOrEmpty()) {
        return false // Return false if the input string is null or empty
    }

    // Create a SimpleDateFormat object with the desired format and UTC timezone.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    // The quoted 'Z' is matched as text, so this zone alone decides the instant parsed.
    dateFormat.timeZone = TimeZone.getTimeZone("gmt")

    // Get the current date and time.
    val currentDate = Date()

    return try {
        // Parse the input string into a date object.
        val userDate = dateFormat.parse(inputDateString)

        // Check if the user date is after the current date.
        userDate?.after(currentDate) ?: false // Return false if userDate is null
    } catch (e: ParseException) {
        e.printStackTrace()
        false // Return false for parsing exceptions
    }
}

/**
 * Reorders a timestamp of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' into dd/MM/yyyy.
 */
fun parseSubscriptionDate(date: String): String? {
    try {

        val firstFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val secondFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val parsedDate = firstFormat.parse(date) // Will throw ParseException if input no match

        return parsedDate?.let { secondFormat.format(it) }

    } catch (_: ParseException) {

    }
    // Reached only on a parse failure, so callers get an empty string rather than null.
    return ""
}
