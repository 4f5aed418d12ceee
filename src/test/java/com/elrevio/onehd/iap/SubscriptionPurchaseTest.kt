package com.elrevio.onehd.iap

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.elrevio.onehd.R
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.home.ui.ProfileTest
import com.elrevio.onehd.login.LoginSteps
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A signed-in free user picks a plan on the subscription screen: billing answers unpaid, so the screen stays
 * open unbought and the server keeps the user free; with billing set paid (here only), the purchase
 * reaches the server and the user is premium.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionPurchaseTest {
    @After
    fun unpay() = BillingClient.testPurchases.clear()

    private fun buy(email: String): Activity {
        val main = signIn(AppRun.start(), email)
        val screen = SubscriptionPlansTest.openPlans(main)
        screen.findViewById<View>(R.id.btn_subscribe).performClick()
        AppRun.idle(3000)
        return screen
    }

    @Test
    fun unpaidPurchaseIsNotBoughtAndTheUserStaysFree() {
        val screen = buy("free@example.com")
        // Billing reports the flow as cancelled, which the screen does not count as a failure: it stays open.
        assertFalse(screen.isFinishing)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btn_subscribe).visibility)
        assertEquals("", subscriptionStatus("free@example.com"))
    }

    @Test
    fun paidPurchaseIsSentToTheServerAndMakesTheUserPremium() {
        BillingClient.testPurchases.add(Purchase(
            """{"productIds":["onedhd_gmpp01lv1vip_m"],"purchaseToken":"t-1","orderId":"GPA.1","autoRenewing":true}""", ""))
        val screen = buy("payer@example.com")
        assertEquals(MainActivity.SUBSCRIPTION_RESULT_CODE, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        assertEquals("Active", subscriptionStatus("payer@example.com"))
    }

    companion object {
        private fun uid(email: String) = FirebaseAuth.getInstance().currentUser!!.uid.also { check(FirebaseAuth.getInstance().currentUser!!.email == email) }

        /** The user's subscription status as the server reports it (Kira profile). */
        fun subscriptionStatus(email: String): String = OkHttpClient().newCall(
            Request.Builder().url(AppRun.server.baseUrl + "lambda/profile").header("Authorization", "Bearer ${uid(email)}").build()
        ).execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
            .getAsJsonObject("subscription")?.get("subscription_status")?.asString.orEmpty()

        /**
         * An account made elsewhere (the sign-in service knows it, the server holds its profile), signed in through
         * the login screen that the Account tab opens for a guest; the main screen it returns to.
         */
        fun signIn(main: Activity, email: String): Activity {
            LoginSteps.register(email, "secret12")
            // A device creates the SDK's manifest provider before the app starts; Robolectric creates none.
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.elrevio.onehd.FacebookInitProvider")
            val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            tabs.selectedItemId = R.id.nav_graph_account
            AppRun.idle(1000)
            if (shadowOf(main).peekNextStartedActivity() == null) { // an earlier test's user: sign out on the profile
                ProfileTest.signOut(main)
                tabs.selectedItemId = R.id.nav_graph_account
                AppRun.idle(300)
            }
            val login = AppRun.follow(main)
            login.findViewById<EditText>(R.id.email_input).setText(email)
            login.findViewById<EditText>(R.id.password_edit_text_login).setText("secret12")
            login.findViewById<View>(R.id.sign_in_button).performClick()
            AppRun.idle(4000)
            check(FirebaseAuth.getInstance().currentUser?.email == email) { "not signed in" }
            return AppRun.follow(login).takeIf { it is MainActivity } ?: main
        }
    }
}
