/*
 * Starts the app and searches the whole home view tree for exactly one shorts shelf and one
 * micro-drama shelf. It checks their titles and item counts, then scrolls to the bottom and checks
 * that the last shelf is fully shown. It then taps the second short and checks that the standalone
 * player opens on that short's playlist at index 1. laidOut, items and pager are borrowed from
 * ShortsTabTest's companion.
 */
package com.elrevio.onehd.shortvideo

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.home.ui.MicroDramaShelfView
import com.elrevio.onehd.home.ui.ShortsShelfView
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest.Companion.items
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest.Companion.laidOut
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest.Companion.pager
import com.elrevio.onehd.shortvideo.ui.feed.ShortVideoFeedFragment
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home page's short-video sections, as the home feed shows them from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeShortSectionsTest {
    /**
     * Flattens a view and all its descendants depth first, with each parent before its children. A
     * view that is not a ViewGroup yields only itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun homeShowsTheShortAndMicroDramaShelvesAndAShortOpensInItsPlaylist() {
        val main = AppRun.start()
        val views = all(main.window.decorView)
        // If the shelf is missing or appears twice, error reports the screen's texts.
        val shorts = views.filterIsInstance<ShortsShelfView>().singleOrNull() ?: error(AppRun.texts(main.window.decorView).toString())
        val micro = views.filterIsInstance<MicroDramaShelfView>().single()
        assertEquals(listOf("Short highlights"), AppRun.texts(shorts).take(1))
        assertEquals(listOf("Micro-drama"), AppRun.texts(micro).take(1))
        // The micro-drama shelf's single RecyclerView must hold two items.
        assertEquals(2, all(micro).filterIsInstance<RecyclerView>().single().adapter!!.itemCount)
        // the page scrolls down to its last shelf, which then shows whole above the bottom bar
        main.findViewById<ScrollView>(R.id.content_scroll_view).run { scrollTo(0, getChildAt(0).height) }
        AppRun.idle(500)
        // getGlobalVisibleRect is true if any part is visible. A visible height equal to the
        // view's height means none of the shelf is clipped.
        assertTrue(Rect().let { micro.getGlobalVisibleRect(it) && it.height() == micro.height })
        val row = laidOut(all(shorts).filterIsInstance<RecyclerView>().single(), height = 600)
        assertEquals(3, row.adapter!!.itemCount)

        // The second short (Boat noodles) opens the player on its playlist, at that video.
        row.scrollToPosition(1)
        // scrollToPosition only takes effect at the next layout, so the row is laid out again
        // before holder 1 is looked up.
        laidOut(row, height = 600).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val player = AppRun.follow(main) as ShortVideoStandaloneActivity
        val feed = player.supportFragmentManager.fragments.filterIsInstance<ShortVideoFeedFragment>().single()
        // The player's playlist holds two shorts, although the shelf shows three, and the pager
        // sits on the second.
        assertEquals(listOf("sh-001", "sh-002"), items(feed).map { it.id })
        assertEquals(1, pager(feed).currentItem)
    }
}
