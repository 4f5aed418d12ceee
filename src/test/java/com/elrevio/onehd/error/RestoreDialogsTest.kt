/*
 * Posts a restore-error event on the default EventBus while the main screen is up, then asserts
 * the main screen's fragment manager holds a showing RestoreErrorDialogFragment under that class's
 * name as tag.
 */
package com.elrevio.onehd.error

import androidx.fragment.app.FragmentActivity
import com.elrevio.onehd.event.RestoreErrorDialogEvent
import com.elrevio.onehd.testing.AppRun
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen shows the restore error when its event comes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RestoreDialogsTest {
    @Test
    fun restoreErrorEventShowsItsDialog() {
        val main = AppRun.start() as FragmentActivity
        EventBus.getDefault().post(RestoreErrorDialogEvent())
        AppRun.idle(500)
        // The cast fails the test if the tag is missing or holds another type.
        val dialog = main.supportFragmentManager.findFragmentByTag("RestoreErrorDialogFragment") as RestoreErrorDialogFragment
        assertTrue(dialog.requireDialog().isShowing)
    }
}
