/*
 * Drives the splash's upgrade dialog by writing a force_upgrade JSON into the replacement server's
 * Remote Config before the app starts, then checks which dialog buttons show and where each leads.
 * startWithUpgrade does the shared setup and the dialog checks; each test then clicks a button and
 * follows the started screens with AppRun.follow.
 */
package com.elrevio.onehd.splash

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.splash.ui.SplashActivity
import com.elrevio.onehd.testing.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The splash reads force_upgrade from the server's Remote Config: this build is version 665. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppUpdateTest {
    /**
     * AppRun keeps one server per test JVM, so the entry is removed after each test; otherwise
     * later tests would start behind the same dialog.
     */
    @After fun clearConfig() = AppRun.server.remoteConfig.clear()

    private fun startWithUpgrade(min: Int, target: Int): Pair<SplashActivity, AlertDialog> {
        // Both versions are sent as JSON strings; min = 0 and target = 700 give
        // {"min-supported-version":"0","target-version":"700"}.
        AppRun.server.remoteConfig["force_upgrade"] = """{"min-supported-version":"$min","target-version":"$target"}"""
        val splash = AppRun.start() as SplashActivity // the splash starts nothing while the dialog is up
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Update available", dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        return splash to dialog
    }

    @Test
    fun aMinimumVersionAboveTheAppsBlocksItWithTheForceUpdateDialog() {
        val (splash, dialog) = startWithUpgrade(min = 700, target = 700)
        // isShown is false when the button is hidden, so this dialog offers no way to dismiss it.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown) // no way past it
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle(500)
        assertTrue(dialog.isShowing)
        // follow launches each started intent that names a component, so reaching any app screen
        // would fail this check.
        assertTrue(AppRun.follow(splash) is SplashActivity) // only the store was opened
    }

    @Test
    fun aTargetVersionAboveTheAppsOffersTheUpdateAndLaterGoesOnToTheMainScreen() {
        val (splash, dialog) = startWithUpgrade(min = 0, target = 700)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle(3000)
        assertTrue(AppRun.follow(splash) is MainActivity)
    }

    @Test
    fun laterOpensTheMainScreenOnce() {
        val (splash, dialog) = startWithUpgrade(min = 0, target = 700)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle(3000)
        // The sequence drains every intent the splash started until none is left, so a second
        // MainActivity start would make the count 2.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        assertEquals(started.toString(), 1, started.count { it.component?.className == MainActivity::class.java.name })
    }
}
