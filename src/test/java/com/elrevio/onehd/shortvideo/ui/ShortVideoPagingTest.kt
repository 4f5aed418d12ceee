package com.elrevio.onehd.shortvideo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItemType
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest.Companion.items
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest.Companion.laidOut
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest.Companion.pager
import com.elrevio.onehd.shortvideo.ui.feed.ShortVideoFeedFragment
import com.elrevio.onehd.shortvideo.ui.playlist.PlaylistBottomSheetFragment
import com.elrevio.onehd.shortvideo.ui.playlist.PlaylistItemAdapter
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileActivity
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity
import com.elrevio.onehd.testing.AppRun
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Feeds longer than a page: For-You by cursor with native ads, a channel's video grid, a playlist with its sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShortVideoPagingTest {
    companion object {
        private val extra = (1..11).map { "sh-1%02d".format(it) }

        /** Ads served; the server's catalogue with eleven more Kitchen Clips videos in its "Noodles" playlist (pl-a1). */
        @JvmStatic @BeforeClass
        fun longerCatalogue() {
            val cat = JsonParser.parseString(File("stubs/data/catalog.json").readText()).asJsonObject
            val videos = cat.getAsJsonObject("shorts").getAsJsonArray("videos")
            val model = videos[1].asJsonObject
            extra.forEach { id -> videos.add(model.deepCopy().apply { addProperty("id", id); addProperty("videoId", "bp-$id"); addProperty("title", "Noodles $id") }) }
            val file = File.createTempFile("catalog", ".json").apply { deleteOnExit(); writeText(cat.toString()) }
            System.setProperty("onehd.catalog", file.path)
            AdLoader.testAds = { TestAd }
        }
    }

    private object TestAd : NativeCustomFormatAd {
        override val mediaContent: MediaContent? = null
        override fun getImage(assetName: String): NativeAd.Image? = null
        override fun performClick(assetName: String) {}
        override fun recordImpression() {}
        override fun destroy() {}
    }

    /** A finger drag up [a]'s screen, from near its bottom to near its top. */
    private fun dragUp(a: Activity) {
        val t = SystemClock.uptimeMillis()
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360f, 1100f, 0))
        (1..10).forEach { a.dispatchTouchEvent(MotionEvent.obtain(t, t + it * 10L, MotionEvent.ACTION_MOVE, 360f, 1100f - it * 90, 0)) }
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 360f, 200f, 0))
        AppRun.idle(1000)
    }

    private fun ids(list: List<ShortVideoItem>) = list.map { if (it.type == ShortVideoItemType.NATIVE_AD) "ad" else it.id }

    @Test
    fun forYouLoadsTheNextPageByItsCursorWithAnAdAfterEveryNVideos() {
        val (_, shorts) = ShortsTabTest.openShortsTab()
        val feed = shorts.childFragmentManager.fragments.filterIsInstance<ShortVideoFeedFragment>().single()
        // The server's ad config places one after every 5 videos; a page holds 10.
        val first = listOf("sh-001", "sh-002", "sh-003", "sh-004", "sh-101", "ad", "sh-102", "sh-103", "sh-104", "sh-105", "sh-106", "ad")
        assertEquals(first, ids(items(feed)))
        pager(feed).setCurrentItem(9, false) // 70 % of the list
        AppRun.idle(3000)
        assertEquals(first + extra.drop(6) + "ad", ids(items(feed)))
    }

    @Test
    fun aChannelLinkOpensItsProfileWhoseGridPagesAndWhosePlaylistPlaysWithItsSheet() {
        AppRun.start()
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("oned://app/highlights/ch-a")).setClass(app, MainActivity::class.java))
        AppRun.idle(3000)
        val profile = AppRun.launch(generateSequence { shadowOf(app).nextStartedActivity }.single { it.component?.className == ChannelProfileActivity::class.java.name })
        AppRun.idle(3000)
        assertEquals("Kitchen Clips", profile.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        val grid = profile.findViewById<RecyclerView>(R.id.rvVideoGrid)
        assertEquals(10, grid.adapter!!.itemCount)
        // A finger dragging the grid to its end loads the second page: all 13 videos, the last on screen.
        repeat(4) { dragUp(profile) }
        assertEquals(13, grid.adapter!!.itemCount)
        assertTrue(AppRun.onScreen(grid.findViewHolderForAdapterPosition(12)!!.itemView))

        // A playlist tag opens the playlist in the standalone player, with the playlist's sheet over it; a row picked
        // in the sheet (which lists the videos alone) is played, past the ads. The device turned with the sheet open
        // brings the player back with one such sheet.
        laidOut(profile.findViewById(R.id.rvPlaylistTags), height = 200).getChildAt(0).performClick()
        val player = AppRun.recreate(AppRun.follow(profile)) as ShortVideoStandaloneActivity
        val feed = player.supportFragmentManager.fragments.filterIsInstance<ShortVideoFeedFragment>().single()
        AppRun.until { player.supportFragmentManager.findFragmentByTag("PlaylistBottomSheet")?.view != null }
        val sheet = player.supportFragmentManager.fragments.filterIsInstance<PlaylistBottomSheetFragment>().single()
        val sheetView = sheet.requireView()
        assertTrue(sheetView.findViewById<TextView>(R.id.tvPlaylistTitle).text.startsWith("Noodles"))
        val rows = laidOut(sheetView.findViewById(R.id.rvPlaylistItems), height = 6000)
        val videos = items(feed).filter { it.type == ShortVideoItemType.CONTENT }
        assertEquals(listOf("sh-001", "sh-002") + extra.take(8), videos.map { it.id })
        assertEquals(videos, (rows.adapter as ListAdapter<*, *>).currentList)
        rows.getChildAt(6).performClick()
        AppRun.idle(1000)
        assertEquals(videos[6], items(feed)[pager(feed).currentItem])
        assertEquals("Kitchen Clips", player.title.toString())
    }

    @Test
    fun aPlaylistRowTappedAfterAVideoIsAddedAboveItReportsItsNewPlace() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<Int>()
        val sheetRows = PlaylistItemAdapter { picked += it }
        val rows = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = sheetRows }
        activity.setContentView(rows)
        val videos = (1..3).map { ShortVideoItem(id = "v$it", videoId = "bp-v$it", title = "Video $it", description = "", thumbnailUrl = "",
            duration = 30f, likeCount = 0, bookmarkCount = 0, viewCount = 0) }
        sheetRows.submitList(videos.drop(1))
        laidOut(rows)
        // the same rows given again with a video on top: "Video 3" moves from the second row to the third
        sheetRows.submitList(videos)
        AppRun.until { sheetRows.currentList == videos }
        laidOut(rows).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf(2), picked)
    }
}
