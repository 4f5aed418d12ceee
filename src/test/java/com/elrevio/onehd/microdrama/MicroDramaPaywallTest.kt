package com.elrevio.onehd.microdrama

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.elrevio.onehd.iap.BottomSheetView
import com.elrevio.onehd.iap.SubscriptionPurchaseTest
import com.elrevio.onehd.microdrama.ui.player.MicroDramaVideoAdapter
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A free user on a locked episode gets the subscription offer; billing answers unpaid, so the episode stays locked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MicroDramaPaywallTest {
    @Test
    fun lockedEpisodeOffersASubscriptionAndStaysLockedUnpaid() {
        val main = SubscriptionPurchaseTest.signIn(AppRun.start(), "drama@example.com")
        val player = MicroDramaHomeTest.openDrama(main, 0) as FragmentActivity
        val pager = player.findViewById<ViewPager2>(R.id.viewPager)
        val adapter = pager.adapter as MicroDramaVideoAdapter
        assertEquals(listOf(false, false, false, true, true, true), adapter.getItems().map { it.isLocked })
        pager.currentItem = 3
        AppRun.idle(2000)
        val fragment = player.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        val sheet = fragment.childFragmentManager.findFragmentByTag("BottomSheetView") as BottomSheetView
        (sheet as DialogFragment).requireDialog().findViewById<android.view.View>(R.id.btn_action).performClick()
        AppRun.idle(3000)
        assertTrue(adapter.getItems()[3].isLocked)
        assertEquals("", SubscriptionPurchaseTest.subscriptionStatus("drama@example.com"))
    }
}
