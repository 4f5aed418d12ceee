/*
 * Signs in, taps the terms link on the main screen and checks that the app's WebViewActivity loads
 * the stub server's terms page. Teardown signs out of Firebase.
 */
package com.elrevio.onehd.home

import android.view.View
import android.webkit.WebView
import com.elrevio.onehd.R
import com.elrevio.onehd.home.ui.SignedInUser
import com.elrevio.onehd.testing.AppRun
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WebPagesTest {
    @After fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun theTermsLinkOpensTheServersPageInTheAppsWebView() {
        val main = SignedInUser.account("terms@example.com") {}
        // Reads every intent already started during sign-in until the queue is empty, so it holds
        // only what the terms tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.txt_term_services).performClick()
        AppRun.idle(1000)
        val web = AppRun.follow(main, 1000)
        assertEquals(WebViewActivity::class.java, web.javaClass)
        // lastLoadedUrl is the URL last handed to the WebView to load, which must be the server's
        // base plus pages/terms.
        assertEquals(AppRun.server.baseUrl + "pages/terms", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
