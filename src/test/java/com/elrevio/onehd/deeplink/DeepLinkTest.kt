/*
 * Starts the app, then opens links as the system would and checks the screens that follow. A
 * content link starts ContentDetailsActivity carrying the content id, and the notifications link
 * leads to LoginActivity.
 */
package com.elrevio.onehd.deeplink

import android.content.Intent
import android.net.Uri
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens [link] as the system does (a VIEW intent to the main screen); the screens it started. */
    private fun open(link: String): List<Intent> {
        // Drains activities started earlier, so the returned list covers only this link.
        while (shadowOf(app).nextStartedActivity != null) Unit
        AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java))
        AppRun.idle(3000)
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    @Test
    fun aContentLinkOpensTheContentAndASignedInOnlyLinkAsksForSignInFirst() {
        AppRun.start()
        // single fails if ContentDetailsActivity was started zero times or more than once.
        val content = open("oned://app/video/mv-001").single { it.component?.className == ContentDetailsActivity::class.java.name }
        // The id is looked for among all the extras, whatever key carries it.
        assertEquals("mv-001", content.extras?.keySet()?.map { content.extras?.get(it) }?.firstOrNull { it == "mv-001" })

        val waiting = open("oned://app/notifications")
        assertTrue("started: $waiting", waiting.any { it.component?.className == LoginActivity::class.java.name })
    }
}
