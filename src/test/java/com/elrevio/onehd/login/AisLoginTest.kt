/*
 * Opens the AIS login screen through the shared login steps, enters a number, confirms and checks
 * the error text. It then enters a second number and checks that the next started activity is the
 * general login screen.
 */
package com.elrevio.onehd.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elrevio.onehd.R
import com.elrevio.onehd.login.LoginSteps.click
import com.elrevio.onehd.login.LoginSteps.type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AIS login link (DeepLinkExecutor.navigateToAisLogin): the number's network is checked first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AisLoginTest {
    @Test
    fun otherNetworkIsRefusedAndAnUnregisteredAisNumberGoesToLogin() {
        val ais = LoginSteps.openLogin { Intent(it, AisLoginActivity::class.java) }
        // Per the test name, this number is on another network, so the screen shows its error and
        // starts nothing.
        ais.type(R.id.edt_phone_number, "0912345678")
        ais.click(R.id.btn_confirm, 2000)
        assertEquals(View.VISIBLE, ais.findViewById<TextView>(R.id.txt_error).visibility)

        ais.type(R.id.edt_phone_number, "0619999999")
        ais.click(R.id.btn_confirm, 3000)
        // nextStartedActivity reads the intent the screen launched; if it is null, the compare
        // fails.
        assertEquals(LoginActivity::class.java.name, shadowOf(ais).nextStartedActivity?.component?.className)
    }
}
