/*
 * Signs in by phone: a number typed into the email field makes the login screen ask the local
 * server for a one-time code and show the code overlay. The test reads that code from the server
 * and first enters a different code, expecting no user. It then enters the real code and completes
 * sign-up with the form's confirm button.
 */
package com.elrevio.onehd.login

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrevio.onehd.R
import com.elrevio.onehd.login.LoginSteps.click
import com.elrevio.onehd.login.LoginSteps.type
import com.elrevio.onehd.testing.AppRun
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhoneOtpLoginTest {
    @Test
    fun codeFromTheServerRegistersANewNumberAndAWrongCodeIsRefused() {
        val mobile = "0812345678"
        val login = LoginSteps.openLogin() as FragmentActivity
        // The email field takes a phone number as well, and the sign-in button then starts the
        // code flow.
        login.type(R.id.email_input, mobile)
        login.click(R.id.sign_in_button, 3000)
        // otpFor reads the code the server issued for this number, so the test needs no message to
        // arrive.
        val pin = AppRun.server.otpFor(mobile)
        assertNotNull(pin)
        // single() fails unless exactly one overlay is open.
        val overlay = login.supportFragmentManager.fragments.filterIsInstance<LoginOTPOverlay>().single()
        val dialog = (overlay as DialogFragment).requireDialog()
        fun enter(code: String) {
            dialog.findViewById<EditText>(R.id.otp_inputs).setText(code)
            dialog.findViewById<android.view.View>(R.id.otp_confirm_button).performClick()
            AppRun.idle(3000)
        }
        // The wrong code is picked to differ from the real one: a pin of 000000 gets 111111, and
        // any other pin gets 000000.
        enter(if (pin == "000000") "111111" else "000000")
        assertNull(FirebaseAuth.getInstance().currentUser)
        enter(pin!!)
        // A new number: the code leads back to the sign-up form, whose confirm registers it.
        login.click(R.id.confirm_button, 4000)
        assertNotNull(FirebaseAuth.getInstance().currentUser)
    }
}
