/*
 * Time helpers built on SimpleDateFormat. The HH:mm functions parse in the default zone onto 1
 * January 1970, so they compare only time of day, while isDateInFuture checks a full GMT timestamp
 * against now.
 */
package com.elrevio.onehd.core.ui.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Normalises a time string, so "9:5" becomes "09:05". Null or unparsable input formats the epoch
 * instant in the local zone.
 */
@SuppressLint("NewApi")
fun timeFormat(time: String?): String {

    val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    return try {
        val providedTime = time?.let { dateFormat.parse(it) } ?: Date(0L)
        dateFormat.format(providedTime)
    } catch (e: ParseException) {
        dateFormat.format(Date(0L))
    }
}

fun parseDate(date: String): Date? {
    return try {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        dateFormat.parse(date)
    } catch (e: ParseException) {
        // Unparsable input returns the epoch instant, not null.
        Date(0L)
    }
}

// check whether utcTime is after the current time
fun compareUtcToCurrent(utcTime: String): Boolean {
    val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val currentTime: String = dateFormat.format(Date())

    // The current time is cut to HH:mm and reparsed so that both sides sit on the same day.
    val now: Date? = parseDate(currentTime)
    val when1: Date? = parseDate(utcTime)

    return when1 != null && when1.after(now)
}

// check whether utcTime is before the current time
fun compareUtcToCurrentTime(utcTime: String): Boolean {
    val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val currentTime: String = dateFormat.format(Date())

    val now: Date? = parseDate(currentTime)
    val when1: Date? = parseDate(utcTime)

    return when1 != null && when1.before(now)
}

fun isDateInFuture(inputDateString: String): Boolean {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    // The literal 'Z' in the pattern carries no zone, so the zone is set explicitly.
    dateFormat.timeZone = TimeZone.getTimeZone("gmt")

    val currentDate = Date()

    return try {
        val inputDate = dateFormat.parse(inputDateString)
        inputDate?.after(currentDate) ?: false
    } catch (e: ParseException) {
        e.printStackTrace()
        false
    }
}
