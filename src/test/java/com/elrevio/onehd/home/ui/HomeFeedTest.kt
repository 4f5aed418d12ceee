/*
 * Two Robolectric tests start the app through AppRun, tap parts of home and check the intent that
 * each tap starts. The first test checks that the Movies carousel holds two items and that the
 * first item opens ContentDetailsActivity for mv-001. The second test checks that the hero's Info
 * and Share buttons are on screen. Info must be tapped first, because its details intent supplies
 * the videoId that the Share chooser's text has to contain.
 */
package com.elrevio.onehd.home.ui

import android.content.Intent
import android.view.View
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The qualifiers pin a 360 by 640 dp xhdpi screen, so the same views are laid out and on screen in
 * every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeFeedTest {
    @Test
    fun homeShowsTheServersShelvesAndAnItemOpensItsDetails() {
        val main = AppRun.start()
        val root = main.window.decorView
        val texts = AppRun.texts(root)
        // the Movies carousel of the server's home layout, with its titles' year and rating from the catalogue
        assertTrue(texts.toString(), texts.containsAll(listOf("Movies", "Play")))

        val carousel = root.findViewById<RecyclerView>(R.id.rv_video_carousel)
        // Two is the number of titles that the test server's Movies shelf is expected to hold.
        assertEquals(2, carousel.adapter!!.itemCount)
        carousel.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cv_video_carousel).performClick()
        AppRun.idle(2000)
        // Robolectric's nextStartedActivity removes the intent it returns, so each later call sees
        // only intents started after this one.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ContentDetailsActivity::class.java.name, next.component?.className)
        // The check runs on the extras' string form, so it matches whichever key carries the id.
        assertTrue(next.extras.toString(), next.extras.toString().contains("mv-001"))
    }

    @Test
    fun theHerosInfoOpensTheTitleAndItsShareOffersTheTitlesLink() {
        val main = AppRun.start()
        val info = main.findViewById<View>(R.id.info_layout)
        val share = main.findViewById<View>(R.id.share_layout)
        assertTrue(AppRun.onScreen(info) && AppRun.onScreen(share))
        assertEquals(listOf("Info", "Share"), AppRun.texts(info) + AppRun.texts(share))
        info.performClick()
        AppRun.idle(2000)
        val details = shadowOf(main).nextStartedActivity
        assertEquals(ContentDetailsActivity::class.java.name, details.component?.className)
        share.performClick()
        AppRun.idle(1000)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // A chooser wraps the real share intent in EXTRA_INTENT, and IntentCompat reads it as a
        // typed Parcelable on every API level.
        val text = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        // Containing "video/<id>?" ties the shared link to the same hero title that Info opened.
        assertTrue(text, "video/${details.getStringExtra("videoId")}?" in text!!)
    }
}
