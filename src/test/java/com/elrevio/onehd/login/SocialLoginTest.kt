package com.elrevio.onehd.login

import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.elrevio.onehd.R
import com.elrevio.onehd.iap.SubscriptionActivity
import com.elrevio.onehd.login.LoginSteps.click
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SocialLoginTest {
    @Test
    fun googleAccountSignsIn() {
        val login = LoginSteps.openLogin()
        login.click(R.id.google_login_button, 500)
        val request = shadowOf(login).nextStartedActivityForResult!!
        // Play services' account picker is a device screen: it answers with the account the user chose.
        val claims = JSONObject().put("sub", "g-4711").put("email", "viewer@gmail.com").put("name", "Viewer")
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        val idToken = "e30." + Base64.encodeToString(claims.toString().toByteArray(), flags) + "."
        val account = GoogleSignInAccount.zaa("g-4711", idToken, "viewer@gmail.com", "Viewer", null, null, null,
            Long.MAX_VALUE / 2000, "g-4711", emptySet<Scope>())
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        com.elrevio.onehd.testing.AppRun.idle(4000)
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("viewer@gmail.com" to "google.com", user.email to user.providerData.last().providerId)
        // A user without a subscription goes on to the subscription list.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }
}
