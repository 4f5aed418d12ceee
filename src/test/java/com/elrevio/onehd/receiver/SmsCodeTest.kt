/*
 * Signs in by phone number through the account tab and gets the OTP that the replacement server
 * issued for that number. It then broadcasts an SMS carrying that code and checks that the OTP
 * overlay dialog shows it before the overlay submits anything itself. The SMS is built with pdu
 * from SMSReceiverTest's package.
 */
package com.elrevio.onehd.receiver

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrevio.onehd.R
import com.elrevio.onehd.testing.AppRun
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmsCodeTest {
    @Test
    fun theCodeInAnIncomingSmsFillsTheOtpField() {
        // A device creates the SDK's init provider (from its merged manifest) before the app starts.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.elrevio.onehd.FacebookInitProvider")
        val main = AppRun.start()
        // Selecting the account tab is what starts the login screen that follow returns below.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_account
        AppRun.idle(500)
        val login = AppRun.follow(main) as FragmentActivity
        login.findViewById<TextView>(R.id.btnLogin).performClick()
        login.findViewById<EditText>(R.id.email_input).setText("0812345678")
        login.findViewById<TextView>(R.id.sign_in_button).performClick()
        AppRun.idle(3000)
        // The server records the code it sent for the number. The !! fails the test here if the
        // sign-in request never reached the server.
        val code = AppRun.server.otpFor("0812345678")!!

        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(pdu("Your OneD code is $code. Do not share it.")))
            .putExtra("format", "3gpp"))
        shadowOf(Looper.getMainLooper()).idle() // the code lands; the overlay's delayed auto-submit has not run yet

        // The overlay may be a child of a top-level fragment, so both levels are searched. single
        // fails unless exactly one dialog fragment is present.
        val overlay = login.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single()
        assertEquals(code, overlay.dialog!!.findViewById<TextView>(R.id.otp_inputs).text.toString())
    }
}
