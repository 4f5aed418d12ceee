package com.elrevio.onehd.iap

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrevio.onehd.R
import com.elrevio.onehd.microdrama.MicroDramaHomeTest
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Subscribe on the profile opens the subscription screen, which lists the server's plans that remote config allows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionPlansTest {
    @Test
    fun profileSubscribeListsThePlans() {
        val main = SubscriptionPurchaseTest.signIn(AppRun.start(), "viewer@example.com")
        val screen = openPlans(main)
        assertTrue(screen is SubscriptionActivity)
        // the back arrow, then the title, head the page: above the language switch, the banners and the plans
        val y = { id: Int -> IntArray(2).also { screen.findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertTrue(y(R.id.iv_back) < y(R.id.tv_header_title) &&
            listOf(R.id.language_toggle_container, R.id.hero_banner, R.id.package_cards_container).all { y(R.id.tv_header_title) < y(it) })
        val cards = screen.findViewById<ViewGroup>(R.id.package_cards_container)
        val texts = AppRun.texts(cards)
        println("plans: $texts")
        assertEquals(2, cards.childCount)
        assertTrue(texts.toString(), texts.containsAll(listOf(screen.getString(R.string.package_monthly), screen.getString(R.string.package_yearly))))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btn_subscribe).visibility)
        assertTrue(screen.findViewById<View>(R.id.btn_subscribe).getGlobalVisibleRect(Rect()))
        assertTrue(texts.toString(), texts.any { "119" in it } && texts.any { "1,190" in it }) // the products' prices
        // a tap on the Yearly plan marks it: the box holding its title shows the selected background, Monthly's not
        tapPlan(cards, screen.getString(R.string.package_yearly))
        AppRun.idle(500)
        assertTrue(isSelected(planBox(cards, screen.getString(R.string.package_yearly))))
        assertTrue(!isSelected(planBox(cards, screen.getString(R.string.package_monthly))))

        // a promotion link, once signed in (LoginActivity hands on its offer), shows that offer's plan alone
        main.startActivity(SubscriptionActivity.newIntent(main, isPromotionSubscriptionActivity = true, offerId = "newyear"))
        val offer = AppRun.follow(main).findViewById<ViewGroup>(R.id.package_cards_container)
        assertTrue(AppRun.texts(offer).toString(), offer.childCount == 1 && AppRun.texts(offer).any { "890" in it })
    }

    companion object {
        private fun title(plans: View, title: String): View =
            MicroDramaHomeTest.views(plans).first { it is TextView && it.text.toString() == title }

        private fun ancestors(v: View) = generateSequence(v.parent as? View) { it.parent as? View }

        /** Scrolls to the plan titled [title] in [plans] and taps it where a finger would: the plan's clickable row. */
        fun tapPlan(plans: View, title: String) = ancestors(title(plans, title)).first { it.isClickable }.run {
            requestRectangleOnScreen(Rect(0, 0, width, height), true)
            performClick()
        }

        /** The package_inner box around the plan titled [title], which must show on screen. */
        fun planBox(plans: View, title: String): View =
            ancestors(title(plans, title)).first { it.id == R.id.package_inner }.also { assertTrue(AppRun.onScreen(it)) }

        fun isSelected(box: View): Boolean = (box.background as GradientDrawable).color?.defaultColor ==
            (box.context.getDrawable(R.drawable.package_box_selected) as GradientDrawable).color?.defaultColor

        /** The Account tab's profile, then its Subscribe button, as a user taps them: the screen that opens. */
        fun openPlans(main: Activity): Activity {
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_account
            AppRun.idle(3000)
            main.findViewById<View>(R.id.btnSubscribe).performClick()
            AppRun.idle(500)
            return AppRun.follow(main)
        }
    }
}
