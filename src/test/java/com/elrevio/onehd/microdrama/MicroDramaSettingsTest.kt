package com.elrevio.onehd.microdrama

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.elrevio.onehd.microdrama.ui.player.MicroDramaVideoAdapter
import com.elrevio.onehd.testing.AppRun
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings on the player: the speed chosen there is the speed the episode plays at. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MicroDramaSettingsTest {
    @Test
    fun chosenSpeedDrivesThePlayer() {
        val player = MicroDramaHomeTest.openDrama(AppRun.start(), 0) as FragmentActivity
        val pager = player.findViewById<ViewPager2>(R.id.viewPager)
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as MicroDramaVideoAdapter.VideoViewHolder
        holder.itemView.findViewById<View>(R.id.btnSetting).performClick()
        AppRun.idle(500)
        val fm = player.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
        fun sheet() = fm.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView
        sheet().findViewById<View>(R.id.rowPlaybackSpeed).performClick()
        AppRun.idle(500)
        val option = MicroDramaHomeTest.views(sheet()).first { it.id == R.id.tvOptionLabel && (it as TextView).text == "2.0x" }
        generateSequence(option) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppRun.idle(500)
        val media = holder.videoView.player()!!
        val from = media.currentPosition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("speed 2: ${from} -> ${media.currentPosition}")
        assertEquals(2000L, media.currentPosition - from)
    }
}
