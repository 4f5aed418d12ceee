/*
 * Turns a date-of-birth string into an age in whole years, returned as text, or null when the
 * string is empty or cannot be parsed. The extension does the work: it tries the "yyyy-MM-dd"
 * pattern first, then "dd/MM/yyyy", and counts the elapsed time in 365-day years. The plain
 * getAge(dob) function only hands off to the extension.
 */
package com.elrevio.onehd.constant

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

object DateHelpers {

    /** The call form the analytics code uses: DateHelpers.getAge(dob). */
    @JvmName("ageOf")
    fun getAge(dob: String): String? = dob.getAge()

    fun String.getAge(): String? {
        // An empty string skips parsing and falls through to the final null.
        if (length > 0) {
            return runCatching {
                val date = runCatching {
                    // Try parsing in ISO format first
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)
                }.recoverCatching {
                    // If ISO format parsing fails, try dd/MM/yyyy format
                    SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(this)
                }.getOrElse {
                    // Logs and yields null when both patterns fail, so the else branch below logs
                    // a second time.
                    Timber.e("Failed to parse date with both formats: $this", it)
                    null
                }

                if (date != null) {
                    val dobMillis = date.time
                    val nowMillis = Calendar.getInstance().time.time
                    // The Long division truncates at each step, so 9000 elapsed days gives 9000 /
                    // 365 = 24.
                    val diff = ((nowMillis - dobMillis) / 1000 / 60 / 60 / 24 / 365).toInt()
                    Timber.d("age: $diff")
                    diff.toString()
                } else {
                    Timber.e("Failed to parse date: $this")
                    null
                }
            }.getOrElse {
                Timber.e("Error parsing date: $this", it)
                null
            }
        }
        return null
    }
}
