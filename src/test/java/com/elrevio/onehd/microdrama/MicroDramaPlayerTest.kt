package com.elrevio.onehd.microdrama

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.elrevio.onehd.microdrama.ui.player.MicroDramaVideoAdapter
import com.elrevio.onehd.testing.AppRun
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A drama's player holds its episodes from the server and plays the first; its seek bar follows and moves the
 * episode; the settings' subtitle and speed choices change the player; it swipes to the next, and the picker jumps
 * to any.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MicroDramaPlayerTest {
    @Test
    fun playsSeeksFollowsSettingsSwipesAndPicks() {
        val player = MicroDramaHomeTest.openDrama(AppRun.start(), 0) as FragmentActivity
        val pager = player.findViewById<ViewPager2>(R.id.viewPager)
        val adapter = pager.adapter as MicroDramaVideoAdapter
        assertEquals((1..6).toList(), adapter.getItems().map { it.episodeNumber })
        val holder = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as MicroDramaVideoAdapter.VideoViewHolder }
        val first = holder()
        val media = first.videoView.player()!!
        assertTrue(media.isPlaying)

        // progress: the seek bar shows the position; a drag to the middle moves the episode there
        val seekBar = first.itemView.findViewById<SeekBar>(R.id.seekBar)
        println("progress ${seekBar.progress} at ${media.currentPosition} of ${media.duration}")
        assertTrue(seekBar.progress > 0 && Math.abs(seekBar.progress - media.currentPosition * 100 / media.duration) <= 1)
        val drag = shadowOf(seekBar).onSeekBarChangeListener
        drag.onStartTrackingTouch(seekBar)
        seekBar.progress = 50
        drag.onStopTrackingTouch(seekBar)
        assertEquals(media.duration / 2, media.currentPosition)

        // subtitles: the first language comes on by itself; Thai, then Off, chosen in the settings
        AppRun.idle(500)
        val line = first.itemView.findViewById<TextView>(R.id.tvSubtitle)
        assertEquals("Then tomorrow, I am you.", line.text.toString())
        val fm = player.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
        fun sheet() = fm.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView
        fun choose(row: Int, label: String) {
            first.itemView.findViewById<View>(R.id.btnSetting).performClick()
            AppRun.idle(300)
            sheet().findViewById<View>(row).performClick()
            AppRun.idle(300)
            val option = MicroDramaHomeTest.views(sheet()).first { it.id == R.id.tvOptionLabel && (it as TextView).text == label }
            generateSequence(option) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            AppRun.idle(500)
        }
        choose(R.id.rowSubtitle, "Thai")
        assertEquals("พรุ่งนี้ ฉันคือเธอ", line.text.toString())
        choose(R.id.rowSubtitle, "Off")
        assertEquals(View.GONE, line.visibility)

        // speed: the chosen speed is the speed the episode plays at
        choose(R.id.rowPlaybackSpeed, "2.0x")
        val from = media.currentPosition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2000L, media.currentPosition - from)

        pager.currentItem = 1
        AppRun.idle(1000)
        assertEquals(2, adapter.getItems()[pager.currentItem].episodeNumber)

        listOf(R.id.episodeContainer, R.id.playPauseContainer).forEach { assertTrue(AppRun.onScreen(holder().itemView.findViewById(it))) }
        holder().itemView.findViewById<View>(R.id.episodeContainer).performClick()
        AppRun.idle(500)
        val picker = fm.findFragmentByTag("EpisodeSelectionBottomSheet") as DialogFragment
        // episode 4 is locked for a guest: its cell shows the lock
        val lock = (MicroDramaHomeTest.views(picker.requireDialog().window!!.decorView)
            .first { it.id == R.id.tvEpisodeNumber && (it as TextView).text == "4" }.parent as View).findViewById<ImageView>(R.id.ivLockIcon)
        assertTrue(AppRun.onScreen(lock) && lock.drawable != null)
        val cell = MicroDramaHomeTest.views(picker.requireDialog().window!!.decorView)
            .first { it.id == R.id.tvEpisodeNumber && (it as TextView).text == "3" }
        generateSequence(cell) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppRun.idle(1000)
        assertEquals(3, adapter.getItems()[pager.currentItem].episodeNumber)

        // the controls' words go with the controls when they hide themselves during play
        val words = { AppRun.texts(holder().itemView) }
        assertTrue(words().toString(), words().containsAll(listOf("Back", "Settings", "Episodes", "Share")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        AppRun.idle(500)
        assertTrue(words().toString(), words().none { it == "Back" || it == "Settings" })
    }
}
