/*
 * Registers an account through LoginSteps.register, which leaves no one signed in, then uses the
 * login screen twice. The first try uses a malformed address and the second the registered
 * credentials, and the signed-in user is checked after each.
 */
package com.elrevio.onehd.login

import com.elrevio.onehd.R
import com.elrevio.onehd.iap.SubscriptionActivity
import com.elrevio.onehd.login.LoginSteps.click
import com.elrevio.onehd.login.LoginSteps.type
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EmailLoginTest {
    @Test
    fun registeredEmailSignsInAndMalformedOneIsRefused() {
        val email = "reader@example.com"
        LoginSteps.register(email, "secret12")
        val login = LoginSteps.openLogin()
        // Only the email is set here, with no password, so the refusal must come before any
        // sign-in; having no current user proves it.
        login.type(R.id.email_input, "not-an-email")
        login.click(R.id.sign_in_button, 500)
        assertNull(FirebaseAuth.getInstance().currentUser)

        login.type(R.id.email_input, email)
        login.type(R.id.password_edit_text_login, "secret12")
        // The typed email replaces the malformed one in the same field, and 4000 ms gives the
        // sign-in time to finish.
        login.click(R.id.sign_in_button, 4000)
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        // A user without a subscription goes on to the subscription list.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }
}
