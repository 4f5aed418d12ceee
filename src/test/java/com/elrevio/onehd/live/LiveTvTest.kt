/*
 * Opens the live TV tab as a guest, with no sign-in, and checks what the page shows from the
 * server. That means the channel's description, one schedule title, the title, share and channel
 * views, and the subscription dialog in place of playback. A second test waits for the programme
 * rows and checks the live marker on every row after the first.
 */
package com.elrevio.onehd.live

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BaseVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveTvTest {
    @Test
    fun liveTvTabShowsTheChannelAndItsScheduleAndAGuestTheSubscriptionDialog() {
        val main = AppRun.start() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_live_tv
        AppRun.idle(4000)
        val texts = AppRun.texts(main.window.decorView)
        assertTrue(texts.toString(), texts.any { "News around the clock." in it })
        // the schedule row of the server's programmes (which one depends on the time of day)
        val programmes = listOf("Morning News", "Midday Report", "Afternoon Desk", "Evening News", "Night Wrap")
        assertTrue(texts.toString(), texts.any { it in programmes })
        // Each of these views must be on screen, not merely present in the layout.
        listOf(R.id.title, R.id.ic_share, R.id.channels_recycler).forEach { assertTrue(AppRun.onScreen(main.findViewById(it))) }

        // a guest's entitlement check is refused: no playback, the subscription dialog instead
        assertFalse(main.findViewById<BaseVideoView>(R.id.videoView).isPlaying)
        // The dialog is found by its fragment tag, and the !! fails the test if the page never
        // added it.
        val dialog = AppRun.texts(main.supportFragmentManager.findFragmentByTag("SubscriptionDialogFragment")!!.requireView())
        assertTrue(dialog.toString(), "Premium members can watch this now" in dialog)
    }

    @Test
    fun onlyTheProgrammeOnAirIsMarkedLive() {
        val main = AppRun.start() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_live_tv
        // Waits up to 8000 ms for rows instead of a fixed idle, because the schedule comes from
        // the server; the ?. and ?: 0 cover the list not being in the layout yet.
        AppRun.until(8000) { (main.findViewById<RecyclerView>(R.id.rv_program)?.childCount ?: 0) > 0 }
        val rows = main.findViewById<RecyclerView>(R.id.rv_program)
        // the schedule starts with the programme on air (if any); every later row is still to come
        (1 until rows.childCount).forEach {
            assertFalse(AppRun.texts(rows.getChildAt(it)).toString(), rows.getChildAt(it).findViewById<View>(R.id.live_program).isShown)
        }
    }
}
