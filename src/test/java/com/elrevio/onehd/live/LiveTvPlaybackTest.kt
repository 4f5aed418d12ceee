/*
 * Steps through the live page as a signed-in user, checking the first channel's video and then
 * tapping the second channel row. It checks the re-created player, its description and its
 * schedule, then the ad request the player answers, the share chooser, the settings fragment and
 * the fullscreen button, in that order. Each step waits with AppRun.idle, and every step after the
 * switch uses the player found after it.
 */
package com.elrevio.onehd.live

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BaseVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.iap.SubscriptionPurchaseTest
import com.elrevio.onehd.testing.AppRun
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A signed-in user's entitlement lets the live page play its channel; a tap on another channel plays that one,
 * with its programmes and its ads set up; its link is shared, the player's settings open, and the player goes fullscreen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveTvPlaybackTest {
    @Test
    fun entitledUserWatchesSwitchesSharesAndGoesFullscreen() {
        // Signing in first is what gives the entitlement; LiveTvTest shows that a guest gets the
        // subscription dialog instead of playback.
        val main = SubscriptionPurchaseTest.signIn(AppRun.start(), "live@example.com") as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_live_tv
        AppRun.idle(5000)
        val news = main.findViewById<BaseVideoView>(R.id.videoView)
        assertEquals("bc-live-news", news.currentVideo?.id)
        assertTrue(news.isPlaying)

        // Child 1 is the second row laid out in the list, which the asserts below expect to be the
        // drama channel.
        main.findViewById<RecyclerView>(R.id.channels_recycler).getChildAt(1).performClick()
        AppRun.idle(5000)
        val player = main.findViewById<BaseVideoView>(R.id.videoView) // the page opens anew on the channel
        val texts = AppRun.texts(main.window.decorView)
        // The printout puts the switched state in the test log, so it is there to read when the
        // asserts below fail.
        println("switched: ${player.currentVideo?.id} playing=${player.isPlaying} $texts")
        assertEquals("bc-live-drama", player.currentVideo?.id)
        assertTrue(player.isPlaying)
        assertTrue(texts.toString(), texts.any { "Drama reruns all day." in it })
        // Any one of the three titles passes, so the check holds whichever programme the schedule
        // shows.
        assertTrue(texts.toString(), texts.any { it in listOf("Harbour Lights (rerun)", "The Long Road", "Late Drama") })

        // ads set-up: the free plan has ads, so the player answers the ad plugin's request with the live ad tag
        val ask = HashMap<String, Any>()
        // The listener copies the event's properties into ask; the player's own handling of this
        // event is expected to have put the request list under adsRequests.
        player.eventEmitter.on("adsRequestForVideo") { ask.putAll(it.properties) }
        player.eventEmitter.emit("adsRequestForVideo")
        // single() fails if the player answered with no request or with more than one.
        val request = (ask["adsRequests"] as List<*>).single() as AdsRequest
        // The tag ends with the current video id, so after the switch it must name bc-live-drama.
        assertEquals(AppRun.server.baseUrl + "ads/live?vid=bc-live-drama", request.adTagUrl)

        main.findViewById<View>(R.id.ic_share).performClick()
        AppRun.idle(2000)
        // Share goes through a chooser, and the real send intent is its EXTRA_INTENT; that inner
        // intent's title and text are the ones checked.
        val chooser = shadowOf(main).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        println("share: ${send.getStringExtra(Intent.EXTRA_TEXT)} / ${send.getStringExtra(Intent.EXTRA_TITLE)}")
        assertEquals("One Drama", send.getStringExtra(Intent.EXTRA_TITLE))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("http"))

        player.findViewById<View>(R.id.settings_btn).performClick()
        AppRun.idle(500)
        // Searches the activity's fragments and their direct children, one level deep, for the
        // live page, because the settings fragment is added to that page's child manager.
        val live = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.first { it is LiveTVFragment }
        assertNotNull(live.childFragmentManager.findFragmentByTag("VideoSettingsFragment"))

        player.findViewById<View>(R.id.rotate_screen).performClick()
        AppRun.idle(500)
        // Fullscreen is checked in two ways: the activity requests landscape orientation and the
        // channel list is gone.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        assertEquals(View.GONE, main.findViewById<View>(R.id.channels_recycler).visibility)
    }
}
