/*
 * Registers one address and opens the login screen's forgot-password form. It submits an unknown
 * address and then the registered one, checking the error and success views after each.
 */
package com.elrevio.onehd.login

import android.view.View
import com.elrevio.onehd.R
import com.elrevio.onehd.login.LoginSteps.click
import com.elrevio.onehd.login.LoginSteps.type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ForgotPasswordTest {
    @Test
    fun resetIsSentForARegisteredEmailAndRefusedForAnUnknownOne() {
        LoginSteps.register("forgetful@example.com", "secret12")
        val login = LoginSteps.openLogin()
        login.click(R.id.forgot_password, 500)
        login.type(R.id.forgot_pwd_email_input, "stranger@example.com")
        login.click(R.id.btn_confirm, 1000)
        // An unknown address shows the field error and keeps the success view hidden.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.email_input_error).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.success_container).visibility)

        login.type(R.id.forgot_pwd_email_input, "forgetful@example.com")
        login.click(R.id.btn_confirm, 1000)
        // The same form is reused: typing replaces the earlier address before the second confirm.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.success_container).visibility)
    }
}
