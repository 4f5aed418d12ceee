/*
 * Signs in and opens search from the home screen. It toggles a result's My List label and reads
 * the favourites back from the replacement server's profile endpoint after each tap. It then opens
 * the result's details page. There a tap made while the server is down must leave the pink icon as
 * it is, and a later tap takes the title off. The test object itself subscribes to EventBus only
 * during the outage, so onProgress can signal when the refused request has come back.
 */
package com.elrevio.onehd.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.details.PlayerRun
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.iap.SubscriptionPurchaseTest
import com.elrevio.onehd.testing.AppRun
import com.google.firebase.auth.FirebaseAuth
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A signed-in user adds a title of the search page to My List and takes it off again, then opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchMyListTest {
    /**
     * Set by onProgress when a ProgressBarEvent hides the bar. AppRun.until polls it to know that
     * the failed request has finished. Nothing resets it.
     */
    private var progressHidden = false

    @Subscribe
    fun onProgress(event: ProgressBarEvent) { if (!event.isShow) progressHidden = true }

    @Test
    fun resultGoesOnAndOffMyListAndOpensItsDetails() {
        val main = SubscriptionPurchaseTest.signIn(AppRun.start(), "finder@example.com")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The profile is fetched with the user's uid as the bearer token. Only the text between
        // the "favorites" and "watching" keys is kept, so the "mv-001" checks look only at the
        // favourites.
        fun favourites() = OkHttpClient().newCall(Request.Builder().url(AppRun.server.baseUrl + "client/user/profile")
            .header("Authorization", "Bearer $uid").build()).execute().use { it.body!!.string() }.substringAfter("\"favorites\"").substringBefore("\"watching\"")
        main.findViewById<ImageView>(R.id.imgSearchButton).performClick()
        AppRun.idle(300)
        val search = AppRun.follow(main)
        val rv = search.findViewById<RecyclerView>(R.id.rv_search)
        // first throws if no laid-out row has the title "The Long Road".
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title).text == "The Long Road" }

        assertEquals("My list", row.findViewById<TextView>(R.id.txt_hc_my_list).text.toString())
        row.findViewById<View>(R.id.txt_hc_my_list).performClick()
        AppRun.idle(2000)
        assertTrue(favourites(), favourites().contains("\"mv-001\""))
        row.findViewById<View>(R.id.txt_hc_my_list).performClick()
        AppRun.idle(2000)
        assertFalse(favourites(), favourites().contains("\"mv-001\""))
        // A third tap puts the title back on the list, so the details page below opens with it
        // already in My List.
        row.findViewById<View>(R.id.txt_hc_my_list).performClick()
        AppRun.idle(2000)

        row.findViewById<View>(R.id.img_poster).performClick()
        AppRun.idle(2000)
        // The poster tap's started intent is taken from the search activity's queue.
        val details = shadowOf(search).nextStartedActivity
        assertEquals(ContentDetailsActivity::class.java.name, details.component?.className)
        assertTrue(details.extras.toString(), details.extras.toString().contains("mv-001"))
        // the page says the title is in My List (its icon pink); a tap while the server is down keeps it so, and one tap takes it off
        val page = PlayerRun.launch(details).get()
        val b = PlayerRun.binding(page)
        assertEquals(page.getColor(R.color.deep_pink), b.myListIcon.imageTintList?.defaultColor)
        AppRun.serverDown {
            // Registering only inside serverDown means the hidden-progress event seen comes from
            // the request that was refused.
            EventBus.getDefault().register(this)
            b.myListBtn.performClick()
            AppRun.until { progressHidden } // the refused request has come back
            EventBus.getDefault().unregister(this)
        }
        // Still pink: the failed request left the page's state unchanged, so the next tap below is
        // a removal.
        assertEquals(page.getColor(R.color.deep_pink), b.myListIcon.imageTintList?.defaultColor)
        b.myListBtn.performClick()
        AppRun.idle(2000)
        assertFalse(favourites(), favourites().contains("\"mv-001\""))
    }
}
