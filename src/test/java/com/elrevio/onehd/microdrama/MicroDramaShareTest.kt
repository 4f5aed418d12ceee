/*
 * Opens the first drama's player, taps Share on the episode at position 0 and reads the chooser
 * intent that Robolectric records in place of showing the share sheet. The wrapped intent carries
 * the link in EXTRA_TEXT and a title built from the series and episode names.
 */
package com.elrevio.onehd.microdrama

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Share on an episode opens the system share sheet with the episode's link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MicroDramaShareTest {
    @Test
    fun shareSendsTheEpisodeLink() {
        val player = MicroDramaHomeTest.openDrama(AppRun.start(), 0)
        val pager = player.findViewById<ViewPager2>(R.id.viewPager)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.shareContainer).performClick()
        AppRun.idle(1000)
        // Returns the next recorded start, or null if none was recorded; in that case the next
        // line throws.
        val chooser = shadowOf(player).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        println("share: " + send.getStringExtra(Intent.EXTRA_TEXT) + " / " + send.getStringExtra(Intent.EXTRA_TITLE))
        // The series id md-001 must appear in the shared link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("md-001"))
        // the link's preview title is the series', not the episode's
        assertEquals("The CEO's Secret Twin", Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("af_og_title"))
        // The title joins the series name and the episode name with " - "; here the episode name
        // itself already holds the series name followed by EP.1.
        assertEquals("The CEO's Secret Twin - The CEO's Secret Twin EP.1", send.getStringExtra(Intent.EXTRA_TITLE))
    }
}
