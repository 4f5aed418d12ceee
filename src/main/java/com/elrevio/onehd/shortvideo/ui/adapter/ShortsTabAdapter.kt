/*
 * Supplies the pages for a ViewPager2 tab strip: a shelf page and a ForYou feed, with a Following
 * feed placed first when the constructor flag is set.
 */
package com.elrevio.onehd.shortvideo.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elrevio.onehd.shortvideo.domain.model.FeedType
import com.elrevio.onehd.shortvideo.ui.MainShelfFragment
import com.elrevio.onehd.shortvideo.ui.feed.ShortVideoFeedFragment

class ShortsTabAdapter(
    fragment: Fragment,
    private val showFollowingTab: Boolean
) : FragmentStateAdapter(fragment) {

    /**
     * Three pages with the Following tab, two without; createFragment accepts exactly these
     * indices and throws on any other.
     */
    override fun getItemCount(): Int = if (showFollowingTab) 3 else 2

    override fun createFragment(position: Int): Fragment {
        // Following takes index 0, so the shelf moves from 0 to 1 and ForYou from 1 to 2; the
        // meaning of an index depends on the flag.
        return if (showFollowingTab) {
            when (position) {
                0 -> ShortVideoFeedFragment.newInstance(FeedType.Following)
                1 -> MainShelfFragment.newInstance()
                2 -> ShortVideoFeedFragment.newInstance(FeedType.ForYou)
                else -> throw IllegalStateException("Invalid position: $position")
            }
        } else {
            when (position) {
                0 -> MainShelfFragment.newInstance()
                1 -> ShortVideoFeedFragment.newInstance(FeedType.ForYou)
                else -> throw IllegalStateException("Invalid position: $position")
            }
        }
    }
}
