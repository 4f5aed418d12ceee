package com.elrevio.onehd.home.ui

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elrevio.onehd.R
import com.elrevio.onehd.testing.AppRun
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /** A GSM SMS-DELIVER PDU with [text] in the default 7-bit alphabet. */
    private fun pdu(text: String): ByteArray {
        val header = byteArrayOf(0x00, 0x04, 0x0B, 0x91.toByte(), 0x66, 0x18, 0x32, 0x54, 0x76, 0xF8.toByte(),
            0x00, 0x00, 0x62, 0x21, 0x71, 0x50, 0x00, 0x00, 0x00, text.length.toByte())
        val packed = ArrayList<Byte>()
        var acc = 0
        var bits = 0
        text.forEach { c ->
            acc = acc or (c.code shl bits); bits += 7
            while (bits >= 8) { packed.add((acc and 0xFF).toByte()); acc = acc ushr 8; bits -= 8 }
        }
        if (bits > 0) packed.add((acc and 0xFF).toByte())
        return header + packed.toByteArray()
    }

    @Test
    fun aSignedInUserSeesTheirProfile() {
        // A device creates the SDK's init provider (from its merged manifest) before the app starts.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.elrevio.onehd.FacebookInitProvider")
        val main = AppRun.start()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_account
        AppRun.idle(500)
        val login = AppRun.follow(main) as FragmentActivity
        login.findViewById<TextView>(R.id.btnLogin).performClick()
        login.findViewById<EditText>(R.id.email_input).setText("0899999999")
        login.findViewById<TextView>(R.id.sign_in_button).performClick()
        AppRun.idle(3000)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(pdu("Your OneD code is ${AppRun.server.otpFor("0899999999")}.")))
            .putExtra("format", "3gpp"))
        AppRun.idle(4000)
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit

        val home = AppRun.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        AppRun.idle(2000)
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_account
        AppRun.idle(3000)
        val texts = AppRun.texts(home.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("0899999999") })
    }
}
