/*
 * Validates login and registration input with stateless checks for email, password and phone
 * formats. It also rewrites local phone numbers into the COUNTRY_CODE form. validateEmailInput
 * runs the email, phone and start-pattern checks on the same text, so a screen can tell what the
 * user is typing.
 */
package com.elrevio.onehd.constant

import java.util.regex.Pattern

object InputValidations {
    private const val PLUS = "+"
    private const val COUNTRY_CODE = "+66"
    private const val ZERO = "0"
    private const val PHONE_START_PATTERN_MIN_LENGTH = 3  // Minimum number of digits required
    private val EMAIL_ADDRESS: Pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{3,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{2,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    /**
     * Accepts an optional leading plus followed by ten or more digits.
     */
    private val PHONE_NUMBER: Pattern = Pattern.compile("^\\+?\\d{10,}$")
    /**
     * Regex.matches needs the whole string to match, so this accepts only ten digits that begin
     * with 06, 08 or 09.
     */
    private val PHONE_NUMBER_LOGIN = "0[689]\\d{8}$".toRegex()

    private val PHONE_START_PATTERN = "^\\d{$PHONE_START_PATTERN_MIN_LENGTH,}$".toRegex()  // Matches 3 or more digits

    private fun String.isValidInput(): Boolean {
        return this.isNotEmpty()
    }

    fun isValidEmailCheck(text: String?): Boolean =
        !text.isNullOrEmpty() && text.isValidInput() && EMAIL_ADDRESS.matcher(text).matches()

    fun isValidPassword(text: String?): Boolean =
        !text.isNullOrEmpty() && text.isValidInput() && text.length >= 8

    /**
     * Login mode uses the stricter local pattern, and other modes use the general one.
     */
    fun isValidTelephoneNumber(text: String?, isLogin: Boolean = false): Boolean =
        !text.isNullOrEmpty() && text.isValidInput() && if (isLogin) {
            text.matches(PHONE_NUMBER_LOGIN)
        } else {
            PHONE_NUMBER.matcher(text).matches()
        }

    /**
     * With a leading 0 the text needs exactly 10 digits; otherwise it needs 9 digits with a
     * non-zero first digit.
     */
    fun isValidPhoneForButtonEnable(text: String?): Boolean = when {
        !text.isNullOrEmpty() && text.isValidInput() -> when {
            text.startsWith("0") -> "^0\\d{9}$".toRegex().matches(text)
            else -> "^[1-9]\\d{8}$".toRegex().matches(text)
        }
        else -> false
    }

    /**
     * Text that already starts with "+" comes back unchanged. A leading 0 is replaced by
     * COUNTRY_CODE, so "0812345678" becomes "+66812345678". A bare 9-digit number gets the prefix
     * added, and anything else is returned as given.
     */
    fun checkPhoneNumberWithCountryCode(phoneNumber: String): String {
        var modifiedPhoneNumber = phoneNumber

        if (!phoneNumber.startsWith("+")) {
            when {
                phoneNumber.startsWith("0") -> {
                    modifiedPhoneNumber = "$COUNTRY_CODE${phoneNumber.substring(1)}"
                }
                phoneNumber.startsWith("+66") -> {
                    modifiedPhoneNumber = "$PLUS$phoneNumber"
                }
                phoneNumber.length == 9 && phoneNumber.matches("^[0-9]{9}$".toRegex()) -> {
                    modifiedPhoneNumber = "$COUNTRY_CODE$phoneNumber"
                }
            }
        }
        return modifiedPhoneNumber
    }

    // Function to check if the input is a valid phone number start pattern
    fun isPhoneNumberStartPattern(text: String?): Boolean = !text.isNullOrEmpty() && text.isValidInput() && text.length >= PHONE_START_PATTERN_MIN_LENGTH && text.matches(PHONE_START_PATTERN)

    /**
     * Char.isLetter counts Unicode letters, not only ASCII ones.
     */
    fun String.containsAnyAlphabet(): Boolean = this.any { it.isLetter() }

    // Function to validate email and determine which type of input it is
    fun validateEmailInput(text: String, isLoginMode: Boolean): EmailValidationResult {
        // The three checks run independently. In login mode "0812345678" yields false, true, true.
        val isValidEmail = isValidEmailCheck(text)
        val isValidPhone = isValidTelephoneNumber(text, isLoginMode)
        val hasPhoneStartPattern = isPhoneNumberStartPattern(text)

        return EmailValidationResult(
            isValidEmail = isValidEmail,
            isValidPhone = isValidPhone,
            hasPhoneStartPattern = hasPhoneStartPattern
        )
    }
}
