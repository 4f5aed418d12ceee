/*
 * Walks a free signed-in user from a premium-only title through the paywall overlay to the
 * subscription sheet, its plan choice and its terms link. The test signs in through
 * SubscriptionPurchaseTest.signIn, opens the title with OpenPageUtils and follows the main screen
 * to the details page. The plan helpers come from SubscriptionPlansTest. Each step waits with
 * AppRun.idle before the next check.
 */
package com.elrevio.onehd.details

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.elrevio.onehd.R
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.home.WebViewActivity
import com.elrevio.onehd.iap.BottomSheetView
import com.elrevio.onehd.iap.SubscriptionPlansTest
import com.elrevio.onehd.iap.SubscriptionPurchaseTest
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A free signed-in user opening premium-only content (content level 4) meets the paywall and its plans. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PremiumGateTest {
    @Test
    fun premiumOnlyContentShowsThePaywallToAFreeUser() {
        val main = SubscriptionPurchaseTest.signIn(AppRun.start(), "free@example.com")
        OpenPageUtils.openContentDetails(id = "mv-002", startPercentage = 0, duration = 0, title = "")
        AppRun.idle(500)
        val details = AppRun.follow(main, 4000) as ContentDetailsActivity
        // The overlay must be visible, and the subscribe button on it partly on screen, before it
        // is tapped.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.avod_block_overlay).visibility)
        assertTrue(details.findViewById<View>(R.id.btn_upcoming_subscribe).getGlobalVisibleRect(Rect()))
        details.findViewById<View>(R.id.btn_upcoming_subscribe).performClick()
        AppRun.idle(3000)
        // The sheet is found by the tag it was added with; the cast fails the test if that tag is
        // missing or holds another fragment type.
        val sheet = details.supportFragmentManager.findFragmentByTag("BottomSheetView") as BottomSheetView
        assertTrue(sheet.isAdded)
        val plans = sheet.requireDialog().findViewById<ViewGroup>(R.id.package_container)
        // Exactly two plans must be listed, and each of them must be on screen.
        assertTrue(plans.childCount == 2 && (0 until plans.childCount).all { AppRun.onScreen(plans.getChildAt(it)) })
        // its action (Subscribe now) has a button's background, as the plans screen's Join now
        assertTrue(sheet.requireDialog().findViewById<View>(R.id.btn_action).background != null)
        SubscriptionPlansTest.tapPlan(plans, details.getString(R.string.package_yearly))
        AppRun.idle(500)
        // Tapping a plan by its yearly label must mark that plan's box as selected.
        assertTrue(SubscriptionPlansTest.isSelected(SubscriptionPlansTest.planBox(plans, details.getString(R.string.package_yearly))))
        // the terms words stand inside tv_privacy_policy, whose tap opens the terms page
        val terms = sheet.requireDialog().findViewById<ViewGroup>(R.id.tv_privacy_policy)
        // The texts must equal the terms string alone, so the view holds no other words.
        assertTrue(AppRun.onScreen(terms) && AppRun.texts(terms) == listOf(details.getString(R.string.term_and_condition)))
        terms.performClick()
        val page = AppRun.follow(details)
        // The terms page opens in the app's web view with a url holding the terms path; orEmpty
        // makes a missing url fail the check instead of throwing.
        assertTrue(page is WebViewActivity && "terms-and-conditions" in page.intent.getStringExtra("url").orEmpty())
    }
}
