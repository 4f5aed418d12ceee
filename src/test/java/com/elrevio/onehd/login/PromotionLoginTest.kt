/*
 * Opens the login screen with a promotion intent that carries an offer id, and checks two
 * outcomes. A registered account that signs in is sent to the subscription screen with that offer
 * and the promotion flag in its extras. A new address with a short password shows the length
 * error.
 */
package com.elrevio.onehd.login

import android.widget.TextView
import com.elrevio.onehd.R
import com.elrevio.onehd.iap.SubscriptionActivity
import com.elrevio.onehd.login.LoginSteps.click
import com.elrevio.onehd.login.LoginSteps.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A promotion link opens the promotion sign-in (DeepLinkExecutor); signing in leads to that promotion's offer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PromotionLoginTest {
    @Test
    fun promotionSignInLeadsToThePromotionOffer() {
        LoginSteps.register("promo@example.com", "secret12")
        // newIntent carries the promotion flag and the offer id, and openLogin starts it from the
        // main screen.
        val login = LoginSteps.openLogin { LoginActivity.newIntent(it, isPromotionLogin = true, offerId = "promo-offer") }
        login.type(R.id.email_input, "promo@example.com")
        login.type(R.id.password_edit_text_login, "secret12")
        // The promotion form signs in through submit_button, not sign_in_button.
        login.click(R.id.submit_button, 4000)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, next?.component?.className)
        // next is read without a null check because the className compare above already fails when
        // nothing was started.
        assertEquals("promo-offer", next.getStringExtra("intent_extra_offer_id"))
        assertTrue(next.getBooleanExtra("intent_extra_is_promotion_subscription_activity", false))
    }

    @Test
    fun aShortPasswordForANewAccountShowsItsError() {
        val login = LoginSteps.openLogin { LoginActivity.newIntent(it, isPromotionLogin = true, offerId = "promo-offer") }
        login.type(R.id.email_input, "newcomer@example.com")
        // Six characters, short of the eight named in the error string's id.
        login.type(R.id.password_edit_text_login, "short1")
        login.click(R.id.submit_button)
        val error = login.findViewById<TextView>(R.id.password_input_error)
        // isShown also needs every parent to be visible, not just the view itself.
        assertTrue(error.isShown)
        assertEquals(login.getString(R.string.invalid_password_length_less_than_8_error), error.text.toString())
    }
}
