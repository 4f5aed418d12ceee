/*
 * Drives the micro-drama tab of the running app. In the companion, openMicroDramaTab switches the
 * bottom navigation and waits for the home list, openDrama taps a shelf card on that list and
 * follows to the activity it opens, and views flattens a view tree so it can be searched by id.
 * The player, share and paywall tests build on these helpers, so each of them must get the main
 * activity from AppRun.start() first.
 */
package com.elrevio.onehd.microdrama

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerActivity
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The micro-drama tab shows the server's collections with their dramas; tapping one opens its player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MicroDramaHomeTest {
    @Test
    fun tabListsCollectionsAndOpensADrama() {
        val main = AppRun.start()
        val home = openMicroDramaTab(main)
        // A shown retry button would mean that the home failed to load.
        assertFalse(main.findViewById<View>(R.id.btnRetry).isShown)
        val texts = AppRun.texts(home)
        println("micro-drama home: $texts")
        assertTrue(texts.toString(), texts.contains("Popular now"))
        val shelf = views(home).filterIsInstance<RecyclerView>().first { it.id == R.id.rvShelfContent }
        // The first shelf must hold exactly two dramas from the test server's data.
        assertEquals(2, shelf.adapter!!.itemCount)
        // getChildAt(0) is the first laid-out card, which is adapter position 0 only while the
        // shelf is unscrolled.
        shelf.getChildAt(0).performClick()
        val player = AppRun.follow(main)
        assertTrue(player is MicroDramaPlayerActivity)
        assertEquals("md-001", player.intent.getStringExtra(MicroDramaPlayerActivity.EXTRA_SERIES_ID))
    }

    companion object {
        /** Taps the micro-drama tab and waits for the home to load: its list. */
        fun openMicroDramaTab(main: Activity): View {
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.MicroDramaFragment
            AppRun.idle(2500)
            return main.findViewById(R.id.rvMicroDramaHome)
        }

        /** The tab, then the [index]th drama of its first shelf: the player it opens. */
        fun openDrama(main: Activity, index: Int): Activity {
            // first throws NoSuchElementException if the home has no shelf list yet, as happens
            // when the 2.5 s wait in openMicroDramaTab is too short.
            val shelf = views(openMicroDramaTab(main)).filterIsInstance<RecyclerView>().first { it.id == R.id.rvShelfContent }
            shelf.getChildAt(index).performClick()
            return AppRun.follow(main)
        }

        /**
         * Walks the tree depth-first with the parent before its children, so a search with first
         * matches the outermost view; a plain View yields a one-element list.
         */
        fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    }
}
