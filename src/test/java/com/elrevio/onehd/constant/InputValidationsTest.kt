/*
 * Pins the login input rules: which emails and passwords pass, how a Thai mobile number gets the
 * +66 code, and which numbers count as valid.
 */
package com.elrevio.onehd.constant

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputValidationsTest {

    @Test
    fun emailAndPasswordRulesRefuseWhatLoginMustNotSend() {
        assertTrue(InputValidations.isValidEmailCheck("viewer@example.com"))
        assertFalse(InputValidations.isValidEmailCheck(""))
        assertFalse(InputValidations.isValidEmailCheck("viewer@"))
        assertFalse(InputValidations.isValidPassword("short"))
        assertTrue(InputValidations.isValidPassword("longenough"))
    }

    @Test
    fun thaiPhoneNumbersTakeTheCountryCode() {
        // With or without the leading 0, the number ends up as +66 followed by its nine digits, so
        // 0812345678 and 812345678 both give +66812345678.
        assertEquals("+66812345678", InputValidations.checkPhoneNumberWithCountryCode("0812345678"))
        assertEquals("+66812345678", InputValidations.checkPhoneNumberWithCountryCode("812345678"))
        assertTrue(InputValidations.isValidTelephoneNumber("0812345678", isLogin = true))
        // A number starting 07 is refused at login, unlike one starting 08.
        assertFalse(InputValidations.isValidTelephoneNumber("0712345678", isLogin = true))
        assertFalse(InputValidations.isValidPhoneForButtonEnable("012345678"))
    }
}
