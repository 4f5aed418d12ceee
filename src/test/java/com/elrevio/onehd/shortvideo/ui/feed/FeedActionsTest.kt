package com.elrevio.onehd.shortvideo.ui.feed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elrevio.onehd.R
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.iap.SubscriptionPurchaseTest
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest.Companion.items
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest.Companion.page
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest.Companion.pager
import com.elrevio.onehd.testing.AppRun
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The For-You feed's actions by a signed-in user: follow, like, bookmark and the call-to-action button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedActionsTest {
    /** The For-You videos as the server now holds them for this user: id -> liked, bookmarked, channel followed. */
    private fun serverState(): Map<String, List<Boolean>> = OkHttpClient().newCall(
        Request.Builder().url(AppRun.server.baseUrl + "v1/short-highlight/for-you")
            .header("Authorization", "Bearer ${FirebaseAuth.getInstance().currentUser!!.uid}").build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }.getAsJsonArray("data").associate {
        val v = it.asJsonObject
        v["id"].asString to listOf("isLiked", "isBookmarked", "isChannelFollowed").map { k -> v[k].asBoolean }
    }

    @Test
    fun followLikeAndBookmarkAreKeptOnTheServerAndTheButtonOpensTheFullContent() {
        val main = SubscriptionPurchaseTest.signIn(AppRun.start(), "shorts@example.com") as FragmentActivity
        val (_, shorts) = ShortsTabTest.openShortsTab(main)
        val feed = shorts.childFragmentManager.fragments.filterIsInstance<ShortVideoFeedFragment>().single()
        // Like and bookmark are hidden in the feed; their handlers stay wired and are clicked as such.
        listOf(R.id.followBadgeContainer, R.id.likeContainer, R.id.mylistContainer).forEach {
            page(feed, 0).findViewById<View>(it).performClick()
            AppRun.idle(1500)
        }
        val state = serverState()
        assertEquals(listOf(true, true, true), state["sh-001"])
        assertEquals(listOf(false, false, true), state["sh-002"]) // same channel, followed
        assertEquals(listOf(false, false, false), state["sh-003"])
        with(items(feed)[0]) { assertTrue(isLiked && isBookmarked && isChannelFollowed) }

        // "Watch the full episode" shows on the video that has it, and opens that episode's details.
        listOf(1, 2).forEach { pager(feed).setCurrentItem(it, false); AppRun.idle(1000) } // swiped down, page by page
        AppRun.idle(8000)
        val button = page(feed, 2).findViewById<View>(R.id.btnViewFullContent)
        assertTrue(AppRun.texts(page(feed, 2)).toString(), AppRun.texts(page(feed, 2)).contains("Watch the full episode"))
        while (shadowOf(main).nextStartedActivity != null) Unit
        button.performClick()
        AppRun.idle(2000)
        val details = shadowOf(main).nextStartedActivity
        assertEquals(ContentDetailsActivity::class.java.name, details.component?.className)
        assertTrue(details.extras.toString(), details.extras.toString().contains("ep-201"))
    }
}
