/*
 * Delivers a new intent with the open_oned_original extra to the running main activity, as a deep
 * link would, and checks that the original's title and first episode appear. Tapping the title
 * starts ContentDetailsActivity; PlayerRun then launches that recorded intent and reports which
 * video it plays.
 */
package com.elrevio.onehd.original

import android.content.Intent
import android.view.View
import com.elrevio.onehd.R
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.details.PlayerRun
import androidx.test.platform.app.InstrumentationRegistry
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OneDOriginalTest {
    @Test
    fun oneDOriginalDeepLinkShowsTheOriginalTitleAndOpensIt() {
        val main = AppRun.start()
        // callActivityOnNewIntent calls onNewIntent on the live activity, so no second main
        // activity is created.
        InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(main, Intent(main, main.javaClass).putExtra("open_oned_original", true))
        AppRun.idle(4000)
        val texts = AppRun.texts(main.window.decorView)
        // The episode text only has to appear within some view's text, hence a containment check
        // rather than equality.
        assertTrue(texts.toString(), texts.any { "EP.1 The Tide" in it })

        assertTrue(AppRun.onScreen(main.findViewById(R.id.txt_video_title)))
        main.findViewById<View>(R.id.txt_video_title).performClick()
        AppRun.idle(2000)
        val details = shadowOf(main).nextStartedActivity
        println("opens: $details ${details?.extras}")
        assertEquals(ContentDetailsActivity::class.java.name, details.component?.className)
        assertEquals("ep-101", PlayerRun.playing(PlayerRun.launch(details).get()).currentVideo?.id)
    }
}
