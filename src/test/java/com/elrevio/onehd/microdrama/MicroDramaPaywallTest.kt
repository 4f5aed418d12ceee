package com.elrevio.onehd.microdrama

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.elrevio.onehd.R
import com.elrevio.onehd.iap.BottomSheetView
import com.elrevio.onehd.iap.SubscriptionPlansTest
import com.elrevio.onehd.iap.SubscriptionPurchaseTest
import com.elrevio.onehd.microdrama.ui.player.MicroDramaVideoAdapter
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerUiState
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerViewModel
import com.elrevio.onehd.testing.AppRun
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A free user on a locked episode gets the subscription offer; billing answers unpaid, so the episode stays locked;
 * with a test purchase set, the plan bought in the offer unlocks the episode and it plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MicroDramaPaywallTest {
    private val diffsHeld = CountDownLatch(1)

    @After
    fun unpay() = BillingClient.testPurchases.clear().also { diffsHeld.countDown() }

    @Test
    fun lockedEpisodeOffersASubscriptionStaysLockedUnpaidAndPlaysOnceBought() {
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

        // paid (a test purchase of the yearly plan): Yearly bought in the sheet, the unlocked episode 4 plays
        BillingClient.testPurchases.add(Purchase(
            """{"productIds":["onedhd_gmpp01lv1vip_y"],"purchaseToken":"t-2","orderId":"GPA.2","autoRenewing":true}""", ""))
        val plans = sheet.requireDialog().window!!.decorView
        SubscriptionPlansTest.tapPlan(plans, player.getString(R.string.package_yearly))
        AppRun.idle(300)
        // As on a device, the new list lands after the player has handled the reload: both of the lists' shared
        // diff threads are kept busy until the reloaded episodes have reached the player.
        val diffs = AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(a: Int, b: Int) = a == b
            override fun areContentsTheSame(a: Int, b: Int) = a == b
        }).build().backgroundThreadExecutor
        repeat(2) { diffs.execute { diffsHeld.await() } }
        plans.findViewById<android.view.View>(R.id.btn_action).performClick()
        val state = ViewModelProvider(fragment)[MicroDramaPlayerViewModel::class.java].uiState
        AppRun.until { (state.value as? MicroDramaPlayerUiState.Success)?.episodes?.get(3)?.isLocked == false }
        AppRun.idle(500)
        diffsHeld.countDown()
        val episode4 = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3) as? MicroDramaVideoAdapter.VideoViewHolder }
        AppRun.until { episode4()?.videoView?.player()?.isPlaying == true }
        assertFalse(adapter.getItems()[3].isLocked)
        assertEquals(4, adapter.getItems()[pager.currentItem].episodeNumber)
        assertTrue(episode4()!!.videoView.player()?.isPlaying == true)
    }
}
