/*
 * Checks that the app lands on MaintenanceActivity in two cases: when the test server is already
 * in maintenance at launch, and when the server switches into maintenance while a deep link is
 * being resolved. Each test sets the shared AppRun.server.maintenance flag and clears it in a
 * finally block, so a failing assertion cannot leave later tests facing a server in maintenance.
 */
package com.elrevio.onehd.maintenance

import android.content.Intent
import android.net.Uri
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    @Test
    fun withTheServerInMaintenanceBeforeStartTheAppOpensTheMaintenanceScreen() {
        AppRun.server.maintenance = true
        try {
            val screen = AppRun.start()
            assertTrue("rests on $screen", screen is MaintenanceActivity)
            // The screen must show both the title and the message; containsAll passes whatever
            // their order and whatever other texts are present.
            assertTrue(AppRun.texts(screen.window.decorView).containsAll(listOf("MaintenanceMode", "The service is under maintenance, please come back later.")))
        } finally {
            AppRun.server.maintenance = false
        }
    }

    @Test
    fun aMaintenanceAnswerFromTheServerShowsTheMaintenanceScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppRun.start()
        // Drains every activity start queued by the launch, so that the later sequence holds only
        // the starts caused by the deep link.
        while (shadowOf(app).nextStartedActivity != null) Unit
        AppRun.server.maintenance = true
        try {
            // The user opens an app link, which asks the server where to resume the content.
            AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("oned://app/video/mv-001")).setClass(app, MainActivity::class.java))
            AppRun.idle(3000)
            // generateSequence stops at the first null, so this collects every start recorded
            // since the drain, in order.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            val maintenance = started.firstOrNull { it.component?.className == MaintenanceActivity::class.java.name }
            assertTrue("started: $started", maintenance != null)
            // Robolectric only records the start intent, so the maintenance screen is launched by
            // hand to render its texts.
            val screen = AppRun.launch(maintenance!!)
            AppRun.idle(300)
            assertTrue(AppRun.texts(screen.window.decorView).contains("The service is under maintenance, please come back later."))
        } finally {
            AppRun.server.maintenance = false
        }
    }
}
