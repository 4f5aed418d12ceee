package com.elrevio.onehd.home.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.junit.Assert.assertEquals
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
        val main = SignedInUser.account("watcher@example.com") { uid ->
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
        // started again, signed in, home shows the shelf under its title
        assertEquals("Continue watching", AppRun.texts(AppRun.start().window.decorView.findViewWithTag<View>("continue_watching")).first())
    }
}
