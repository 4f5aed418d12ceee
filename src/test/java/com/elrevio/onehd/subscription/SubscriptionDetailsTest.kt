/*
 * Signs in an account that the server gives a monthly premium subscription, reads the subscription
 * end date from the server's profile JSON, then opens the subscription details from the main
 * screen and checks the plan name, renew date and active state shown there.
 */
package com.elrevio.onehd.subscription

import android.view.View
import android.widget.TextView
import com.elrevio.onehd.R
import com.elrevio.onehd.home.ui.SignedInUser
import com.elrevio.onehd.testing.AppRun
import com.google.firebase.auth.FirebaseAuth
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionDetailsTest {
    /**
     * Signs out after the test so that later tests in the same JVM do not start signed in.
     */
    @After fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun subscriptionDetailsShowTheServersPlanRenewDateAndState() {
        // Set inside the sign-in block and read after it, for the renew-date check.
        var end = ""
        val main = SignedInUser.account("subscriber@example.com") { uid ->
            SignedInUser.subscribe(uid, "onedhd_gmpp01lv1vip_m")
            // substringAfter returns the whole body when the key is missing; take(10) keeps the
            // yyyy-MM-dd part of the value.
            end = OkHttpClient().newCall(Request.Builder().url(AppRun.server.baseUrl + "client/user/profile")
                .header("Authorization", "Bearer $uid").build()).execute().use { it.body!!.string() }
                .substringAfter("\"subscription_end_date\":\"").take(10) // yyyy-MM-dd
        }
        main.findViewById<View>(R.id.txt_subscription).performClick()
        AppRun.idle(3000)
        val details = main.findViewById<View>(R.id.subscription_details_layout)
        val text = { id: Int -> details.findViewById<TextView>(id).text.toString() }
        assertEquals("Premium monthly", text(R.id.txt_type_of_package))
        // Reversing the parts of yyyy-MM-dd gives the dd/MM/yyyy form the screen shows.
        assertEquals(end.split("-").reversed().joinToString("/"), text(R.id.txt_renew_date))
        assertEquals(main.getString(R.string.txt_subscription_active), text(R.id.txt_account_status_value))
    }
}
