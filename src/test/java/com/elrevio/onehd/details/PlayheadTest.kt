/*
 * Follows one signed-in viewer's playhead from the player to the server and back to the home
 * screen's continue-watching row. Two progressOnServer overloads read the stub server's watching
 * list over HTTP, one at once and one retrying until a value appears. The test seeks, waits for
 * the server's percent to match, destroys the details screen, then resumes from the card. Teardown
 * only signs out; the test destroys its own details screen.
 */
package com.elrevio.onehd.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.home.ui.SignedInUser
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlayheadTest {
    @After fun signOut() = FirebaseAuth.getInstance().signOut()

    /** The playhead the server keeps for [uid] on mv-001, in percent. */
    private fun progressOnServer(uid: String): Int? = OkHttpClient().newCall(Request.Builder().url(AppRun.server.baseUrl + "lambda/watching")
        .header("Authorization", "Bearer $uid").build()).execute().use { r ->
        JsonParser.parseString(r.body!!.string()).asJsonObject.getAsJsonArray("watching")
            .map { it.asJsonObject }.firstOrNull { it["id"].asString == "mv-001" }?.get("progress")?.asInt
    }

    /** Runs the app until the server holds [percent] for [uid] on mv-001, or 20 s have passed; what it holds then. */
    private fun progressOnServer(uid: String, percent: Int): Int? {
        // Polls until the server holds the percent or 20,000 ms pass; the value is read once more,
        // so on a timeout the caller's assertEquals reports what the server last held.
        AppRun.until(20_000) { progressOnServer(uid) == percent }
        return progressOnServer(uid)
    }

    @Test
    fun playheadsAreSentWhilePlayingAndOnLeavingAndContinueWatchingResumesThere() {
        // Filled in by the sign-in callback, so it holds the new account's uid before any request
        // below uses it.
        var uid = ""
        val main = SignedInUser.account("playhead@example.com") { uid = it }
        val details = PlayerRun.open("mv-001", main)
        val video = PlayerRun.playing(details.get())
        video.seekTo(2_700_000) // half of the 90 minutes
        // 2,700,000 of 5,400,000 ms is 50 percent, and it must reach the server while the title is
        // still playing.
        assertEquals(50, progressOnServer(uid, 50))
        video.seekTo(3_240_000)
        // 3,240,000 ms is 60 percent; destroying the screen must send this last playhead as the
        // viewer leaves.
        details.pause().stop().destroy()
        assertEquals(60, progressOnServer(uid, 60))

        main.findViewById<View>(R.id.txt_continue_watching).performClick()
        AppRun.idle(3000)
        val card = PlayerRun.row(main.findViewById<RecyclerView>(R.id.rv_continue_watching), 0)
        assertEquals(60, card.findViewById<LinearProgressIndicator>(R.id.lp_continue_watching).progress)
        card.findViewById<View>(R.id.cv_video_carousel).performClick()
        AppRun.idle(1000)
        // The card turns 60 percent back into a start time: 60% of 5,400,000 ms is 3,240,000 ms,
        // the position last sought.
        assertEquals(3_240_000L, shadowOf(main).nextStartedActivity.getLongExtra("startTime", 0))
    }
}
