package com.elrevio.onehd.home.ui

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.elrevio.onehd.home.viewmodel.HeroCarouselViewModel
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContinueWatchingTest {
    @After fun signOut() = com.google.firebase.auth.FirebaseAuth.getInstance().signOut()

    @Test
    fun continueWatchingShowsTheServersWatchingListWithProgressAndOpensOne() {
        var user = ""
        val main = SignedInUser.account("watcher@example.com") { uid ->
            user = uid
            SignedInUser.post(uid, "client/user/playhead", "{\"content_id\":\"mv-001\",\"progress\":40}")
            SignedInUser.subscribe(uid, "onedhd_gmpp01lv1vip_m") // a subscriber's next start opens on home
        }
        main.findViewById<View>(R.id.txt_continue_watching).performClick()
        AppRun.idle(3000)
        val list = main.findViewById<RecyclerView>(R.id.rv_continue_watching)
        assertEquals(1, list.adapter!!.itemCount)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(40, card.findViewById<LinearProgressIndicator>(R.id.lp_continue_watching)?.progress)
        card.findViewById<View>(R.id.cv_video_carousel).performClick()
        AppRun.idle(2000)
        val next = shadowOf(main).nextStartedActivity
        assertTrue(next.toString(), next.extras.toString().contains("videoId=mv-001"))
        // started again, signed in, home shows the shelf under its title; its card's Info opens the sheet, whose "Remove from row" empties the shelf
        val home = AppRun.start() as FragmentActivity
        val shelf = home.window.decorView.findViewWithTag<View>("continue_watching")
        assertEquals("Continue watching", AppRun.texts(shelf).first())
        val info = shelf.findViewById<RecyclerView>(R.id.rv_continue_watching_carousel).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_ellipsis)
        info.requestRectangleOnScreen(Rect(0, 0, info.width, info.height), true) // the user scrolls home down to the card
        val seen = Rect() // the part of the ellipsis its card and home's scroll do not cut off
        assertTrue(AppRun.onScreen(info) && info.getGlobalVisibleRect(seen) && seen.height() == info.height)
        // while the server is down, neither the hero's My List nor "Remove from row" takes effect; tapped again once it is back, each does
        val heroMyList = { (home.findViewById<ViewPager2>(R.id.vp_hero_carousel).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.txt_hc_my_list) }
        val hero = ViewModelProvider(home.findViewById<View>(R.id.vp_hero_carousel).findViewTreeViewModelStoreOwner()!!)[HeroCarouselViewModel::class.java]
        AppRun.serverDown {
            val state = hero.carouselUiState.value
            heroMyList().performClick()
            AppRun.until { hero.carouselUiState.value !== state } // the hero's request has come back refused
            assertFalse(hero.carouselUiState.value.addToMyList)
            SignedInUser.removeFromRow(home, R.id.rv_continue_watching_carousel, left = 1)
        }
        SignedInUser.removeFromRow(home, R.id.rv_continue_watching_carousel)
        assertFalse(SignedInUser.onServer(user, "lambda/watching", "mv-001"))
        heroMyList().performClick()
        AppRun.until { SignedInUser.onServer(user, "client/user/profile", "mv-001") }
        assertTrue(SignedInUser.onServer(user, "client/user/profile", "mv-001"))
    }
}
