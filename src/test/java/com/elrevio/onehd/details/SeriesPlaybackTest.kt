/*
 * Exercises series playback on the details screen: choosing a season and an episode, a scheduled
 * episode's air time, the end-of-episode countdown, skip intro, and a hero trailer that hands over
 * to episode one. Every test opens or launches the screen through PlayerRun and reads its binding,
 * its player and laid-out list rows. Where the app waits on time, the main looper's clock is moved
 * forward with idleFor. Teardown closes every screen PlayerRun launched.
 */
package com.elrevio.onehd.details

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elrevio.onehd.R
import com.elrevio.onehd.testing.AppRun
import java.time.Duration
import java.time.Instant
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SeriesPlaybackTest {
    @After fun close() = PlayerRun.closeAll()

    @Test
    fun choosingASeasonListsItsEpisodesAndOneOpensAndPlays() {
        val details = PlayerRun.open("ep-201")
        val b = PlayerRun.binding(details.get())
        // Opening the season list and tapping its first row loads that season's episodes into
        // rvEpisodes.
        b.seasonList.performClick()
        PlayerRun.row(b.seasonRv, 0).findViewById<View>(R.id.txt_season).performClick()
        AppRun.idle(500)
        // Row 1 is the second episode; PlayerRun.row lays the list out if that row is not bound
        // yet.
        val episode = PlayerRun.row(b.rvEpisodes, 1)
        assertTrue(AppRun.texts(episode).toString(), AppRun.texts(episode).any { "EP.2 The Net" in it })
        assertFalse(episode.findViewById<View>(R.id.now_playing_text).isShown) // only the playing episode is marked
        episode.findViewById<View>(R.id.cv_featured_season).performClick()
        AppRun.idle(4000)
        // Tapping the episode switches the same screen's player to ep-102.
        assertEquals("ep-102", PlayerRun.player(details.get()).currentVideo?.id)
    }

    @Test
    fun anEpisodeNotOutYetShowsTheTimeItComesOut() {
        val details = PlayerRun.open("ep-201") // ep-202, next in its season, starts "2030-01-01 15:00" (UTC)
        val time = PlayerRun.row(PlayerRun.binding(details.get()).rvEpisodes, 1).findViewById<TextView>(R.id.time_text).text.toString()
        // %tR formats the instant as 24-hour hours and minutes in the JVM's default time zone, so
        // the expected text follows the zone the test runs in.
        assertTrue(time, "%tR".format(Date.from(Instant.parse("2030-01-01T15:00:00Z"))) in time)
    }

    @Test
    fun anEpisodeFoundBySearchShowsItsSeasonCountsDownToTheNextAndStepsBack() {
        val details = PlayerRun.fromSearch("The Tide") // ep-101
        assertEquals("Season 1", PlayerRun.binding(details.get()).tvSeason?.text.toString())
        val video = PlayerRun.playing(details.get())
        // A function, not a value: each call reads the texts again, because the controls change
        // after the episode switch.
        val words = { AppRun.texts(details.get().findViewById<View>(R.id.rewind_btn).rootView) }
        val previousWord = details.get().getString(R.string.player_previous_episode)
        assertTrue(words().toString(), "Rewind" in words() && previousWord !in words()) // no previous episode
        video.seekTo(2_692_000) // eight seconds before the end
        AppRun.idle(600)
        val counter = details.get().findViewById<View>(R.id.counterClock)
        assertEquals(View.VISIBLE, counter.visibility)
        // The counter must show a whole number from 1 to 9 while the countdown runs.
        assertTrue(details.get().findViewById<TextView>(R.id.counterText).text.toString().toInt() in 1..9)
        // Nine seconds covers the eight left in the episode, after which the next one loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        AppRun.idle(4000)
        assertEquals("ep-102", PlayerRun.player(details.get()).currentVideo?.id)
        // back from the last episode of the season
        assertTrue(words().toString(), previousWord in words())
        // also checks the button is visible and hands the same view on, so the click happens only
        // after the check.
        details.get().findViewById<View>(R.id.prev_episode_btn).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        AppRun.idle(4000)
        assertEquals("ep-101", PlayerRun.player(details.get()).currentVideo?.id)
    }

    @Test
    fun skipIntroShowsInsideTheIntroCuePointAndJumpsPastIt() {
        val details = PlayerRun.open("ep-101") // intro cue point: 5 s, skip to 90 s
        // The !! fails the test if this layout has no skip-intro button.
        val skip = PlayerRun.binding(details.get()).skipIntroButton!!
        val video = PlayerRun.playing(details.get())
        video.seekTo(0)
        AppRun.idle(500)
        assertTrue(skip.visibility != View.VISIBLE)
        // Waits in 100 ms steps, at most 100 times, until playback passes 6,000 ms, one second
        // after the intro cue point at 5 s.
        repeat(100) { if (video.currentPositionLong < 6_000) AppRun.idle(100) }
        assertEquals("${video.currentPositionLong} ${video.isPlaying}", View.VISIBLE, skip.visibility)
        skip.performClick()
        // No idle after the click: the seek is checked at once, allowing up to five seconds past
        // the 90 s target.
        assertTrue("${video.currentPositionLong}", video.currentPositionLong in 90_000..95_000)
    }

    @Test
    fun theHomeHerosSeriesPlaysItsTrailerFirstAndEpisodeOneWhenItEnds() {
        // heroPlay returns the intent the hero's Play starts, and launch builds the details screen
        // from it; page 1 is the second page.
        val details = PlayerRun.launch(PlayerRun.heroPlay(1)) // the hero's second page: the series
        val video = PlayerRun.player(details.get())
        assertEquals("tr-sr-001", video.currentVideo?.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)) // the trailer runs one minute
        AppRun.idle(1000)
        // The same video view now holds the first episode, so the trailer hands over without a new
        // player.
        assertEquals("ep-101", video.currentVideo?.id)
        assertTrue(video.isPlaying)
    }
}
