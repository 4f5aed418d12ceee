/*
 * Drives the social sign-in buttons. Google sign-in is simulated by answering the login screen's
 * started-for-result request with a crafted result intent, which holds either a successful account
 * with an id token or a failed status. The Facebook test only checks which activity the button
 * starts.
 */
package com.elrevio.onehd.login

import android.app.Activity
import android.content.Intent
import android.util.Base64
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrevio.onehd.R
import com.elrevio.onehd.iap.SubscriptionActivity
import com.elrevio.onehd.login.LoginSteps.click
import com.elrevio.onehd.testing.AppRun
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SocialLoginTest {
    /** Taps Google on the login screen; Play services' account picker (a device screen) answers with [result]. */
    private fun googleSignIn(result: Intent): Activity {
        val login = LoginSteps.openLogin()
        login.click(R.id.google_login_button, 500)
        // The Google button starts the picker for a result, and the !! fails if it started
        // nothing.
        val request = shadowOf(login).nextStartedActivityForResult!!
        // receiveResult hands the prepared intent back to the login screen under the request's
        // intent, as if the picker had returned RESULT_OK.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result)
        AppRun.idle(4000)
        return login
    }

    @Test
    fun googleAccountSignsIn() {
        // The token has three dot-separated parts: the claims sit in the middle, base64url-encoded
        // without padding or line breaks, and the last part is empty.
        val claims = JSONObject().put("sub", "g-4711").put("email", "viewer@gmail.com").put("name", "Viewer")
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        val idToken = "e30." + Base64.encodeToString(claims.toString().toByteArray(), flags) + "."
        // The account's id, email and name repeat the token's sub, email and name claims.
        val account = GoogleSignInAccount.zaa("g-4711", idToken, "viewer@gmail.com", "Viewer", null, null, null,
            Long.MAX_VALUE / 2000, "g-4711", emptySet<Scope>())
        // The success status and the account travel together as extras of the result intent.
        val login = googleSignIn(Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        val user = FirebaseAuth.getInstance().currentUser!!
        // The last provider entry must be google.com, which shows the user came in through Google
        // rather than by email.
        assertEquals("viewer@gmail.com" to "google.com", user.email to user.providerData.last().providerId)
        // A user without a subscription goes on to the subscription list.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }

    @Test
    fun facebookButtonStartsFacebookLogin() {
        val login = LoginSteps.openLogin()
        // The half-second wait is only for the button's launch, because the Facebook screen is
        // never run here.
        login.click(R.id.facebook_login_button, 500)
        assertEquals(FacebookActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }

    @Test
    fun failedGoogleSignInShowsAnErrorAndSignsNoOneIn() {
        // Only a NETWORK_ERROR status is returned, with no account in the intent.
        val login = googleSignIn(Intent().putExtra("googleSignInStatus", Status(CommonStatusCodes.NETWORK_ERROR))) as FragmentActivity
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The cast fails if no ErrorDialogFragment was added under that tag.
        val dialog = login.supportFragmentManager.findFragmentByTag("ErrorDialogFragment") as DialogFragment
        assertTrue(AppRun.texts(dialog.requireDialog().window!!.decorView).toString(),
            AppRun.texts(dialog.requireDialog().window!!.decorView).any { "GoogleSignIn Failed" in it })
    }
}
