package com.elrevio.onehd.shortvideo.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.elrevio.onehd.shortvideo.ui.adapter.ShortVideoAdapter
import com.elrevio.onehd.shortvideo.ui.feed.ShortVideoFeedFragment
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileActivity
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Short videos tab, opened from the app's bottom navigation: its For-You feed, main shelf and channel profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShortsTabTest {
    private fun openShortsTab(): Pair<FragmentActivity, ShortVideoFragment> {
        val main = AppRun.start() as FragmentActivity
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertTrue(nav.menu.findItem(R.id.ShortVideoFragment).isVisible)
        nav.findViewById<View>(R.id.ShortVideoFragment).performClick()
        AppRun.idle(3000)
        return main to main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().single()
    }

    private fun laidOut(rv: RecyclerView) = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 2000)
    }

    @Test
    fun forYouTabOpensFirstAndFeedsTheServersVideos() {
        val (_, shorts) = openShortsTab()
        assertEquals(listOf("Main", "For you"), AppRun.texts(shorts.requireView().findViewById(R.id.tabLayout)))
        assertEquals(1, shorts.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val feed = shorts.childFragmentManager.fragments.filterIsInstance<ShortVideoFeedFragment>().single()
        val pager = feed.requireView().findViewById<ViewPager2>(R.id.viewPager)
        val titles = (pager.adapter as ShortVideoAdapter).getItems().map { it.title }
        assertEquals(listOf("Pad thai in 90 seconds", "Boat noodles", "The storm scene", "Behind the lighthouse"), titles)
    }

    @Test
    fun mainShelfShowsEachChannelAndOpensItsProfile() {
        val (main, shorts) = openShortsTab()
        shorts.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0, false)
        AppRun.idle(3000)
        val shelf = shorts.childFragmentManager.fragments.filterIsInstance<MainShelfFragment>().single()
        val shelves = laidOut(shelf.requireView().findViewById(R.id.rvChannelShelves))
        val names = (0 until shelves.childCount).map { shelves.getChildAt(it).findViewById<TextView>(R.id.tvChannelName).text.toString() }
        assertEquals(listOf("Kitchen Clips", "Harbour Lights Official"), names)
        shelves.getChildAt(1).findViewById<View>(R.id.tvChannelName).performClick()
        val profile = AppRun.follow(main)
        assertTrue(profile is ChannelProfileActivity)
        assertEquals("Harbour Lights Official", profile.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(2, profile.findViewById<RecyclerView>(R.id.rvVideoGrid).adapter!!.itemCount)
    }

    @Test
    fun aShelfVideoOpensTheStandalonePlayerOnItsPlaylist() {
        val (main, shorts) = openShortsTab()
        shorts.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0, false)
        AppRun.idle(3000)
        val shelf = shorts.childFragmentManager.fragments.filterIsInstance<MainShelfFragment>().single()
        val shelves = laidOut(shelf.requireView().findViewById(R.id.rvChannelShelves))
        laidOut(shelves.getChildAt(0).findViewById(R.id.rvChannelVideos)).getChildAt(0).performClick()
        val player = AppRun.follow(main) as ShortVideoStandaloneActivity
        val feed = player.supportFragmentManager.fragments.filterIsInstance<ShortVideoFeedFragment>().single()
        val titles = (feed.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter as ShortVideoAdapter).getItems().map { it.title }
        assertEquals("Kitchen Clips", player.title.toString())
        assertEquals(listOf("Pad thai in 90 seconds", "Boat noodles"), titles)
        // Share: the player hands a link to the highlight to the system's share sheet.
        val page = (feed.requireView().findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView).getChildAt(0)
        page.findViewById<View>(R.id.shareContainer).performClick()
        AppRun.idle(2000)
        val chooser = org.robolectric.Shadows.shadowOf(player).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("Pad thai in 90 seconds", send.getStringExtra(android.content.Intent.EXTRA_TITLE))
    }
}
