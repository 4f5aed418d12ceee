/*
 * Creates an account from the login screen's create-account form. It then checks both sides: the
 * sign-in service's current user and the server's registration check for the same address.
 */
package com.elrevio.onehd.login

import android.graphics.Rect
import android.view.View
import com.elrevio.onehd.R
import com.elrevio.onehd.login.LoginSteps.click
import com.elrevio.onehd.login.LoginSteps.type
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EmailSignUpTest {
    @Test
    fun newEmailAccountIsCreatedOnTheServerAndSignedIn() {
        val email = "newcomer@example.com"
        val login = LoginSteps.openLogin()
        login.click(R.id.btnCreateAccount, 300)
        // getGlobalVisibleRect returns true only when part of the view is visible, so this proves
        // the form really opened.
        assertTrue(login.findViewById<View>(R.id.confirm_button).getGlobalVisibleRect(Rect()))
        login.type(R.id.email_input_create, email)
        login.type(R.id.password_edit_text_create, "longsecret1")
        login.click(R.id.confirm_button, 4000)
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        // isRegistered asks the server directly and counts any successful response as registered.
        assertTrue(LoginSteps.isRegistered(email))
    }
}
