/*
 * Drives the content details screen under Robolectric on a 360x640 dp xhdpi screen. Each test
 * opens a title from the started main screen through OpenPageUtils, then reads texts, the video
 * view or the data binding off the details activity that opens. The private helpers open, player
 * and binding are shared by the tests. The guest tests move the main looper's clock past the
 * 300-second viewing limit to reach the sign-in redirect. Only the last test opens its screen
 * through PlayerRun, whose screens the teardown closes.
 */
package com.elrevio.onehd.details

import android.graphics.Rect
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import com.brightcove.player.view.BaseVideoView
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.testing.AppRun
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContentDetailsTest {
    /**
     * Closes every screen PlayerRun.launch opened, so it cannot react to the next test's events;
     * here only the last test opens through PlayerRun.
     */
    @After fun closeOpened() = PlayerRun.closeAll()

    /** Opens a title the way a search result or a shelf item does (OpenPageUtils -> MainActivity). */
    private fun open(id: String, percent: Int = 0, duration: Long = 0): ContentDetailsActivity {
        val main = AppRun.start()
        // Percent and duration are passed as given; the resume test sets 50 and 5,400,000 ms, and
        // the defaults pass zero for both.
        OpenPageUtils.openContentDetails(id = id, startPercentage = percent, duration = duration, title = "")
        AppRun.idle(500)
        // The activity AppRun.follow hands back from the main screen is cast to the details
        // screen, so the test fails at once if another screen opened.
        return AppRun.follow(main, 4000) as ContentDetailsActivity
    }

    @Test
    fun detailPageShowsAMovie() {
        val details = open("mv-001")
        val texts = AppRun.texts(details.window.decorView)
        // texts.toString() is the failure message, so a miss prints every text found on the page;
        // matching with in lets the title sit inside a longer label.
        assertTrue(texts.toString(), texts.any { "The Long Road" in it })
        assertTrue(texts.toString(), texts.any { "Two brothers drive north" in it })
    }

    @Test
    fun detailPageShowsASeriesEpisodeAndItsSeasons() {
        val details = open("ep-101")
        val texts = AppRun.texts(details.window.decorView)
        assertTrue(texts.toString(), texts.any { "The boat comes back empty." in it })
        assertTrue(texts.toString(), texts.any { "Season 1" in it })
    }

    /**
     * Depth-first search of the view tree: the view itself if it is the video view, else the first
     * non-null result among its children in order, and null for a leaf that is not a player.
     */
    private fun player(v: View): BaseVideoView? = v as? BaseVideoView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { player(g.getChildAt(it)) } }

    @Test
    fun playStartsFromTheSavedPosition() {
        // continue watching at 50% of a 90-minute movie
        val details = open("mv-001", percent = 50, duration = 5_400_000)
        AppRun.idle(2000)
        val video = player(details.window.decorView)!!
        assertEquals("mv-001", video.currentVideo?.id)
        assertTrue(video.isPlaying)
        // 50% of 5,400,000 ms is 2,700,000 ms, so the position must be at least the saved point;
        // playing on during the two-second wait only moves it further.
        assertTrue("${video.currentPositionLong}", video.currentPositionLong >= 2_700_000)
    }

    /**
     * The content view's first child is the root the activity inflated with data binding; the !!
     * fails the test if that root carries no binding.
     */
    private fun binding(details: ContentDetailsActivity): ActivityContentDetailsBinding =
        DataBindingUtil.getBinding(details.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun shareOpensTheShareSheetWithTheTitlesLink() {
        val details = open("mv-001")
        // getGlobalVisibleRect is true only when some part of the view is visible on screen, so
        // the player area and both buttons must be showing before the tap.
        listOf(binding(details).videoWrapper, binding(details).myListBtn, binding(details).shareBtn).forEach { assertTrue(it.getGlobalVisibleRect(Rect())) }
        binding(details).shareBtn.performClick()
        AppRun.idle(1000)
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; its EXTRA_TEXT must hold the
        // description and a link path ending in the title's id.
        val text = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "Two brothers drive north" in text && "video/mv-001" in text)
    }

    @Test
    fun myListAsksAGuestToSignIn() {
        val details = open("mv-001")
        binding(details).myListBtn.performClick()
        // the toggle reads the sign-in state off the main thread
        var started: Intent? = null
        // Polls up to 20 times, half a second apart, stopping at the first started intent, because
        // the sign-in check ends at an unknown time; if nothing starts, started stays null and the
        // assertion fails.
        repeat(20) { if (started == null) { AppRun.idle(500); started = shadowOf(details).nextStartedActivity } }
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun aGuestPastTheLimitedViewingTimeIsSentToSignIn() {
        val details = open("mv-001")
        // The screen is not finishing before the clock moves, so the finish checked below comes
        // from the time limit.
        assertFalse(details.isFinishing)
        // the server's mobile_android_limited_view_time: 300 seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        // 301 seconds is one past the 300-second limit, so the redirect has fired and the details
        // screen must be finishing too.
        assertEquals(LoginActivity::class.java.name, shadowOf(details).nextStartedActivity.component?.className)
        assertTrue(details.isFinishing)
    }

    @Test
    fun aGuestWhoLeavesAndComesBackIsSentToSignInOnce() {
        val controller = PlayerRun.open("mv-001")
        // Pausing then resuming stands for leaving and coming back; the idle lets the return
        // settle before the clock moves.
        controller.pause().resume()
        AppRun.idle(1000)
        // the server's mobile_android_limited_view_time: 300 seconds from the return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        assertEquals(LoginActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)
        // A second read of the started-activity queue must be empty: the sign-in screen opened
        // once, not once per resume.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
