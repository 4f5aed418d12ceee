/*
 * Signs a user in by phone number: the one-time code reaches the app as an incoming-SMS broadcast,
 * and the test then checks that the Account tab shows the number. It then signs out and replays a
 * late profile reload, made with the token the page held, to check that the Account tab still
 * opens the login screen. The companion's signOut taps Sign out and waits until both Firebase and
 * MainActivity report the user signed out.
 */
package com.elrevio.onehd.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.testing.AppRun
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.elrevio.onehd.receiver.pdu
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * There are no screen qualifiers here, so Robolectric's default screen applies.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun aSignedInUserSeesTheirProfile() {
        // A device creates the SDK's init provider (from its merged manifest) before the app starts.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.elrevio.onehd.FacebookInitProvider")
        val main = AppRun.start()
        // While no one is signed in, the Account tab opens the login screen, which follow picks
        // up.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_account
        AppRun.idle(500)
        val login = AppRun.follow(main) as FragmentActivity
        login.findViewById<TextView>(R.id.btnLogin).performClick()
        // The phone number goes into the email field; the same number is passed to otpFor and
        // searched for in the profile's texts.
        login.findViewById<EditText>(R.id.email_input).setText("0899999999")
        login.findViewById<TextView>(R.id.sign_in_button).performClick()
        AppRun.idle(3000)
        // SMS_RECEIVED with "pdus" and "format" extras is the shape of an incoming text message,
        // and its body carries the code the test server issued for this number.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(pdu("Your OneD code is ${AppRun.server.otpFor("0899999999")}.")))
            .putExtra("format", "3gpp"))
        AppRun.idle(4000)
        // Pops every intent the sign-in flow started, so none can be taken for one started later.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit

        // A fresh MainActivity reads the signed-in state from its start.
        val home = AppRun.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        AppRun.idle(2000)
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_account
        AppRun.idle(3000)
        val texts = AppRun.texts(home.window.decorView)
        // any() with contains(), because the number may be part of a longer label.
        assertTrue(texts.toString(), texts.any { it.contains("0899999999") })

        // Sign out: the Account tab opens the login screen, and still does once the profile page's reload (the
        // one clearing the stored user starts, with the token the page read) has answered.
        val page = (home as FragmentActivity).supportFragmentManager.fragments.first { it is ProfileFragment }
        // The view model is scoped to the ProfileFragment, so this is the instance the page itself
        // uses.
        val profile = ViewModelProvider(page)[UserProfileViewModel::class.java]
        // The token is read before sign-out, so it is the one the page held.
        val token = runBlocking { profile.preferencesRepository.getLoggedInUserAuthToken.first() }
        signOut(home)
        // Replays the reload that clearing the stored user starts, answering after sign-out with
        // an empty uid and the old token.
        runBlocking { profile.loadUserProfileData(User(uid = ""), token) }
        AppRun.idle(500)
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_account
        AppRun.idle(300)
        // peek leaves the intent queued and checks that the last tab tap opened LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).peekNextStartedActivity()?.component?.className)
    }

    companion object {
        /** Taps Sign out on the profile [main] shows and waits until the user is signed out. */
        fun signOut(main: Activity) {
            main.findViewById<View>(R.id.txt_sign_out).performClick()
            // Returns only once Firebase has no current user and MainActivity's flag is false;
            // main must be a MainActivity for the cast.
            AppRun.until { FirebaseAuth.getInstance().currentUser == null && !(main as MainActivity).isUserLoggedIn }
        }
    }
}
