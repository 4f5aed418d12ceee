/*
 * Checks that an in-app campaign on the test server shows the "Marketing Popup" dialog after the
 * splash hands over to MainActivity. The popup must show again each time the app returns to the
 * foreground, until it has been closed with "don't show again" ticked. popupOn polls the fragment
 * manager for a showing dialog with that tag. The loop in the test then closes the popup,
 * backgrounds the activity and brings it back, once with the box unticked and once ticked.
 */
package com.elrevio.onehd.home.ui

import android.view.View
import com.elrevio.onehd.R
import com.elrevio.onehd.splash.ui.SplashActivity
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MarketingPopupTest {
    /**
     * Polls every 100 ms until ms of wall-clock time have passed, and returns null if no popup is
     * showing by then; the default 5000 gives the app about five seconds.
     */
    private fun popupOn(main: MainActivity, ms: Long = 5000): SplashPopUpDialog? {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            (main.supportFragmentManager.findFragmentByTag("Marketing Popup") as SplashPopUpDialog?)
                ?.takeIf { it.dialog?.isShowing == true }?.let { return it }
            AppRun.idle(100)
        }
        return null
    }

    @Test
    fun aCampaignOnTheServerShowsThePopupAfterTheSplashUntilDontShowAgainIsTicked() {
        // The campaign's image URL points at the test server's own img path.
        AppRun.server.inAppCampaigns += mapOf("campaignId" to "cmp-1", "campaignName" to "Sale", "imageUrl" to AppRun.server.baseUrl + "img/mv-001.png")
        // The launcher's intent, then the screen the splash starts; the controllers move them as Android does.
        val app = RuntimeEnvironment.getApplication()
        // Building the splash from the launcher intent starts it as a tap on the app icon would,
        // and setup runs it through create, start and resume.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        AppRun.idle(3000)
        // MainActivity is built from the intent the splash started, so it receives whatever the
        // splash passed on.
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        // The splash is torn down, as it would be once it has handed over.
        splash.pause().stop().destroy()
        val main = controller.get()

        // On the first pass the box stays unticked. On the second it is ticked, so the popup must
        // appear twice and then no more.
        for (tick in listOf(false, true)) {
            val popup = popupOn(main) ?: throw AssertionError("no popup (don't show again ticked before: false)")
            if (tick) popup.dialog!!.findViewById<View>(R.id.cb_do_not_ask_again).performClick()
            val close = popup.dialog!!.findViewById<View>(R.id.layout_close_button)
            // isShown together with a positive height means the close button is laid out and
            // visible, not merely present.
            assertTrue("close is on screen", close.isShown && close.height > 0)
            close.performClick()
            AppRun.idle(1000)
            // After close the fragment itself is removed, so a later popupOn cannot find the old
            // dialog.
            assertNull(main.supportFragmentManager.findFragmentByTag("Marketing Popup"))
            // The user leaves the app and comes back: the app is in the foreground again, and the campaign with it.
            controller.pause().stop()
            AppRun.idle(1500)
            // Restart and resume bring the app back to the foreground, which is when the campaign
            // is expected to show again.
            controller.restart().resume()
        }
        // After the ticked close and a return to the foreground, no popup may appear within three
        // seconds.
        assertNull(popupOn(main, 3000))
    }
}
