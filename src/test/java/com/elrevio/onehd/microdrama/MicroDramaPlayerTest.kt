package com.elrevio.onehd.microdrama

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.elrevio.onehd.microdrama.ui.player.MicroDramaVideoAdapter
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A drama's player holds its episodes from the server, plays the first, swipes to the next, and the picker jumps to any. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MicroDramaPlayerTest {
    @Test
    fun playsSwipesAndPicksEpisodes() {
        val player = MicroDramaHomeTest.openDrama(AppRun.start(), 0) as FragmentActivity
        val pager = player.findViewById<ViewPager2>(R.id.viewPager)
        val adapter = pager.adapter as MicroDramaVideoAdapter
        assertEquals((1..6).toList(), adapter.getItems().map { it.episodeNumber })
        val holder = { (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as MicroDramaVideoAdapter.VideoViewHolder }
        println("playing: " + holder().videoView.player()?.isPlaying + " " + AppRun.texts(holder().itemView))
        assertTrue(holder().videoView.player()?.isPlaying == true)

        pager.currentItem = 1
        AppRun.idle(1000)
        assertEquals(2, adapter.getItems()[pager.currentItem].episodeNumber)

        holder().itemView.findViewById<View>(R.id.episodeContainer).performClick()
        AppRun.idle(500)
        val fragment = player.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        val sheet = fragment.childFragmentManager.findFragmentByTag("EpisodeSelectionBottomSheet") as DialogFragment
        val cell = MicroDramaHomeTest.views(sheet.requireDialog().window!!.decorView)
            .first { it.id == R.id.tvEpisodeNumber && (it as android.widget.TextView).text == "3" }
        generateSequence(cell) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppRun.idle(1000)
        assertEquals(3, adapter.getItems()[pager.currentItem].episodeNumber)
    }
}
