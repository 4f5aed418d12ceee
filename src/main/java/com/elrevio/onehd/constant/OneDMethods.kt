/*
 * A stateless collection of UI and data helpers. It shows and hides the soft keyboard through
 * InputMethodManager and builds label arrays for date pickers. It also underlines comma-separated
 * text, hashes strings to hex with MD5 or SHA-256, appends a query value to a URL and turns a
 * watched percentage into milliseconds. The date helpers work on 1-based months and convert them
 * to Calendar's 0-based months.
 */
package com.elrevio.onehd.constant

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.text.Regex
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
object OneDMethods {

    fun hideSoftInput(view: View, activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftInput(view: View, activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun emptyString() = ""

    /**
     * Always 31 labels, "1" to "31", whatever the month.
     */
    fun getAllInitialDates() = Array(31) { (it + 1).toString() }

    fun getAllInitialMonths() = Array(12 + 0) { (it + 1).toString() }

    /**
     * Uses the current year, so month 2 gives 29 labels in a leap year and 28 otherwise.
     */
    fun getDaysInMonth(month: Int): Array<String?> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar months are 0-based, hence month - 1. Day 1 is the starting point for the loop.
        calendar[year, month - 1] = 1
        val nbDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val arrays = arrayOfNulls<String>(nbDaysInMonth)

        // The "d" pattern gives unpadded day numbers, and the calendar moves forward one day on
        // each pass.
        for (i in 0 until nbDaysInMonth) {
            val date = calendar.time
            val simpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
            arrays[i] = simpleDateFormat.format(date)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return arrays
    }

    /**
     * Works the same way as getDaysInMonth, but the caller chooses the year.
     */
    fun getDaysInMonthAndYear(year: Int, month: Int): Array<String?> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[year, month - 1] = 1
        val nbDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val arrays = arrayOfNulls<String>(nbDaysInMonth)

        for (i in 0 until nbDaysInMonth) {
            val date = calendar.time
            val simpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
            arrays[i] = simpleDateFormat.format(date)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return arrays
    }


    /**
     * Gives 100 labels that count down from 16 years before the current year. With current year Y
     * they run from Y-16 to Y-115.
     */
    fun getAllYears(): Array<String?> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = Calendar.getInstance().get(Calendar.YEAR)
        val years = arrayOfNulls<String>(100)

        for (i in years.indices) {
            years[i] = (calendar[Calendar.YEAR] - (16 + i)).toString()
        }

        return years
    }

    /**
     * The lenient Calendar rolls an overflowing day into the next month, so month 2 day 30 lands
     * in March and the month check returns false.
     */
    fun isDateInMonth(month: Int, day: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.set(calendar[Calendar.YEAR], month - 1, day)
        val value = calendar[Calendar.YEAR]
        val month_ = calendar[Calendar.MONTH]
        return value == calendar[Calendar.YEAR] && month_ == month - 1
    }

    fun isFebWith29days(year: Int): Boolean {
        return isLeapYear(year)
    }

    fun isLeapYear(year: Int): Boolean {
        // Gregorian rule: a year divisible by 100 is a leap year only if it is also divisible by
        // 400.
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)
    }

    fun makeTextUnderLine(inputString: String): SpannableString {
        // Separators are a comma plus any whitespace after it, so the parts' lengths alone do not
        // give their offsets.
        val st = inputString.split(Regex(",\\s*")).toTypedArray()
        val output = SpannableString(inputString)

        var start = 0
        var end: Int

        for (i in st.indices) {
            // Each part is underlined from its own start offset, and the separators between parts
            // are left plain.
            end = start + st[i].length
            val underlineSpan = UnderlineSpan()
            output.setSpan(underlineSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Advances past the actual separator that follows this part. For example,
            // "Terms, Privacy" underlines 0..5 and 7..14.
            start = Regex(",\\s*").find(inputString, end)?.range?.last?.plus(1) ?: end
        }

        return output
    }

    /**
     * Empty input gives "". Otherwise the result is the MD5 digest as 32 lowercase hex characters.
     */
    fun getUniquePPID(userId: String): String = if (userId.isEmpty()) "" else {
        var uniqueID = userId

        // uniqueID -> hashed(MD5)
        val s = StringBuilder()

        try {
            val mDigest = MessageDigest.getInstance("MD5")
            val result = mDigest.digest(uniqueID.toByteArray(Charsets.UTF_8))
            for (i in result.indices) {
                // Masking with 0xFF turns a signed byte into 0 to 255. Byte -1 becomes "ff", and 5
                // becomes "5", which the loop pads to "05".
                val h = StringBuilder(Integer.toHexString(0xFF and result[i].toInt()))

                while (h.length < 2)
                    h.insert(0, "0")

                s.append(h)
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        uniqueID = s.toString()

        uniqueID
    }

    fun getUpdatedSourceUrl(currentSourceUrl: String, nonceString: String): String {
        // The nonce is inserted as given, after a "?" separator.
        return "$currentSourceUrl?givn=${nonceString}"
    }

    /** The call form the analytics code uses: OneDMethods.sha256(text). */
    @JvmName("sha256Of")
    fun sha256(text: String): String? = text.sha256()

    /**
     * Empty text gives null. Otherwise the UTF-8 bytes are hashed and each byte becomes two
     * lowercase hex digits, 64 characters in all.
     */
    fun String.sha256(): String? =
        when {
            this.isEmpty() -> {
                Timber.d("sha256 : empty string")
                null
            }
            else -> try {
                    Timber.d("sha256 : value $this initiated")
                    MessageDigest
                            .getInstance("SHA-256")
                            .digest(toByteArray())
                            .fold("", { str, it -> str + "%02x".format(it) })
                } catch (e: NoSuchAlgorithmException) {
                    null
                }
        }

    /**
     * percentageWatched is on a 0–100 scale. 25.0 of 120000 ms gives 30000, and toLong truncates
     * any fraction.
     */
    fun calculateWatchDuration(totalDurationInMillis: Long, percentageWatched: Double): Long {
        return ((percentageWatched / 100) * totalDurationInMillis).toLong()
    }
}
