/*
 * Hosts one short-video feed full screen. start() packs a FeedType into the launch intent, and
 * onCreate reads it back and puts a ShortVideoFeedFragment for it into the fragment container. The
 * activity then serves that feed's requests to open a playlist sheet and to retitle the screen. A
 * launch without the extra closes at once.
 */
package com.elrevio.onehd.shortvideo.ui.standalone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.elrevio.onehd.R
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.domain.model.FeedType
import com.elrevio.onehd.shortvideo.ui.feed.ShortVideoFeedFragment
import com.elrevio.onehd.shortvideo.ui.playlist.PlaylistBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen host of one short-video feed (a playlist, a highlight in its playlist, a channel...)
 * outside the Shorts tab. The feed comes in the "extra_feed_type" extra.
 */
@AndroidEntryPoint
class ShortVideoStandaloneActivity : Hilt_ShortVideoStandaloneActivity(), PlaylistSheetTrigger, ShortVideoTitleProvider {

    companion object {
        private const val EXTRA_FEED_TYPE = "extra_feed_type"

        /**
         * FeedType travels as a Parcelable intent extra under the private key, and onCreate reads
         * it back with the same key.
         */
        fun start(context: Context, feedType: FeedType) {
            context.startActivity(
                Intent(context, ShortVideoStandaloneActivity::class.java).putExtra(EXTRA_FEED_TYPE, feedType)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val feedType = IntentCompat.getParcelableExtra(intent, EXTRA_FEED_TYPE, FeedType::class.java)
        // A missing or unreadable extra ends the activity before any layout is set, so the feed
        // fragment is never built without a feed type.
        if (feedType == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_short_video_standalone)
        // This runs only on a fresh start. After recreation the fragment manager restores the feed
        // fragment itself, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ShortVideoFeedFragment.newInstance(feedType))
                .commit()
        }
    }

    override fun showPlaylistBottomSheet(title: String, videos: List<ShortVideoItem>, onItemSelected: (Int) -> Unit) {
        // The list is copied into an ArrayList for newInstance, and the tag names the sheet in the
        // fragment manager.
        PlaylistBottomSheetFragment.newInstance(title, ArrayList(videos), onItemSelected)
            .show(supportFragmentManager, "PlaylistBottomSheet")
    }

    override fun updateTitle(title: String?) {
        // A null title shows as an empty one.
        this.title = title.orEmpty()
    }
}
