package com.elrevio.onehd.shortvideo.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.shortvideo.domain.model.FeedType
import com.elrevio.onehd.shortvideo.ui.adapter.ShortVideoAdapter
import com.elrevio.onehd.shortvideo.ui.feed.ShortVideoFeedFragment
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileActivity
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Short videos tab, opened from the app's bottom navigation: its For-You feed, main shelf and channel profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShortsTabTest {
    companion object {
        /** From the app's start (already signed in or not, on [main]): the Shorts tab of the bottom navigation. */
        fun openShortsTab(main: FragmentActivity = AppRun.start() as FragmentActivity): Pair<FragmentActivity, ShortVideoFragment> {
            val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            assertTrue(nav.menu.findItem(R.id.ShortVideoFragment).isVisible)
            nav.findViewById<View>(R.id.ShortVideoFragment).performClick()
            AppRun.idle(3000)
            return main to main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().single()
        }

        /** A short-video feed fragment's vertical pager. */
        fun pager(feed: ShortVideoFeedFragment): ViewPager2 = feed.requireView().findViewById(R.id.viewPager)

        fun items(feed: ShortVideoFeedFragment) = (pager(feed).adapter as ShortVideoAdapter).getItems()

        /** The feed page bound at [position] (the current page and its neighbours are). */
        fun page(feed: ShortVideoFeedFragment, position: Int): View =
            (pager(feed).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

        fun laidOut(rv: RecyclerView, height: Int = 2000) = rv.apply {
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, height)
        }
    }

    @Test
    fun forYouOpensFirstAndTheMainShelfOpensVideosInThePlayerAndChannelsInTheirProfile() {
        val (main, shorts) = openShortsTab()
        assertEquals(listOf("Main", "For you"), AppRun.texts(shorts.requireView().findViewById(R.id.tabLayout)))
        assertEquals(1, shorts.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val forYou = shorts.childFragmentManager.fragments.filterIsInstance<ShortVideoFeedFragment>().single()
        assertEquals(listOf("Pad thai in 90 seconds", "Boat noodles", "The storm scene", "Behind the lighthouse"), items(forYou).map { it.title })
        // The page's share and follow lie inside the window, where a user can tap them.
        listOf(R.id.shareContainer, R.id.followBadgeContainer).forEach { assertTrue(AppRun.onScreen(page(forYou, 0).findViewById(it))) }
        // A guest's follow asks for sign-in first.
        page(forYou, 0).findViewById<View>(R.id.followBadgeContainer).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        shorts.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0, false)
        AppRun.idle(3000)
        val shelf = shorts.childFragmentManager.fragments.filterIsInstance<MainShelfFragment>().single()
        val shelves = laidOut(shelf.requireView().findViewById(R.id.rvChannelShelves))
        val names = (0 until shelves.childCount).map { shelves.getChildAt(it).findViewById<TextView>(R.id.tvChannelName).text.toString() }
        assertEquals(listOf("Kitchen Clips", "Harbour Lights Official"), names)

        // A shelf video opens the standalone player on its playlist, titled with the channel.
        laidOut(shelves.getChildAt(0).findViewById(R.id.rvChannelVideos)).getChildAt(0).performClick()
        val player = AppRun.follow(main) as ShortVideoStandaloneActivity
        val feed = player.supportFragmentManager.fragments.filterIsInstance<ShortVideoFeedFragment>().single()
        assertEquals("Kitchen Clips", player.title.toString())
        assertEquals(listOf("Pad thai in 90 seconds", "Boat noodles"), items(feed).map { it.title })
        // Share: the player hands a link to the highlight to the system's share sheet.
        page(feed, 0).findViewById<View>(R.id.shareContainer).performClick()
        AppRun.idle(2000)
        val chooser = shadowOf(player).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Pad thai in 90 seconds", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TITLE))

        // A shelf's channel name opens the channel's profile.
        laidOut(shelves).getChildAt(1).findViewById<View>(R.id.tvChannelName).performClick()
        val profile = AppRun.follow(main)
        assertTrue(profile is ChannelProfileActivity)
        assertEquals("Harbour Lights Official", profile.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(2, profile.findViewById<RecyclerView>(R.id.rvVideoGrid).adapter!!.itemCount)
        assertTrue(AppRun.onScreen(profile.findViewById(R.id.rvVideoGrid)))

        // A guest's Following feed fails (the server wants a sign-in): its error state says so and offers Retry.
        ShortVideoStandaloneActivity.start(main, FeedType.Following)
        assertEquals(listOf("Could not load the content", "Retry"), AppRun.texts(AppRun.follow(main).findViewById(R.id.errorContainer)))
    }

    @Test
    fun aFeedPageShowsItsVideosChannelName() {
        val (_, shorts) = openShortsTab()
        val forYou = shorts.childFragmentManager.fragments.filterIsInstance<ShortVideoFeedFragment>().single()
        assertEquals("Kitchen Clips", page(forYou, 0).findViewById<TextView>(R.id.tvChannelName).text.toString())
    }

    @Test
    fun aFeedPageGivenAVideoThatCannotPlayKeepsNoneOfTheLastOnesVideo() {
        val (_, shorts) = openShortsTab()
        val forYou = shorts.childFragmentManager.fragments.filterIsInstance<ShortVideoFeedFragment>().single()
        val holder = (pager(forYou).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as ShortVideoAdapter.ShortVideoViewHolder
        assertEquals("bp-sh-001", holder.videoView.dataSource?.mediaId)
        // the page's holder bound again, as the pager reuses it, to a video with neither play URL nor player token
        holder.bind(items(forYou)[1].copy(mainPlayUrl = "", playerToken = ""))
        assertNull(holder.videoView.dataSource)
    }
}
