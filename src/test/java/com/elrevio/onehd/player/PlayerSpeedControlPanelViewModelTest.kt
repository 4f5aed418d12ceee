/*
 * Registers the test itself on the default EventBus to collect each ChangePlayerSpeed event that
 * the panel's view model posts, then steps the speed up and down and picks a speed by index.
 * Registering in @Before and unregistering in @After keeps the shared bus from delivering events
 * to a finished test.
 */
package com.elrevio.onehd.player

import android.os.Looper
import com.elrevio.onehd.event.ChangePlayerSpeed
import com.elrevio.onehd.player.playercontrol.speed.PlayerSpeedControlPanelViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerSpeedControlPanelViewModelTest {

    private val posted = mutableListOf<Float>()

    /**
     * EventBus finds this method through the annotation, so it must stay public.
     */
    @Subscribe
    fun onSpeed(event: ChangePlayerSpeed) { posted += event.newSpeed }

    @Before fun register() = EventBus.getDefault().register(this)
    @After fun unregister() = EventBus.getDefault().unregister(this)

    @Test
    fun speedStepsStopAtTheEndsAndOnlyChangesReachThePlayer() {
        val vm = PlayerSpeedControlPanelViewModel()
        vm.setInitialSpeed(2f)
        // Increase followed by decrease should leave the speed where it started, before the pick
        // at index 3.
        vm.onIncreaseButtonClick()
        vm.onDecreaseButtonClick()
        vm.onSelectedSpeedAtIndex(3)
        // Runs pending main-looper work so that LiveData values and events are delivered before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1.5x", vm.currentSpeedText.value)
        // Only one event arrives, 1.5f, although three speed changes were requested.
        assertEquals(listOf(1.5f), posted)

        // A speed the panel doesn't offer falls back to 1x.
        vm.setInitialSpeed(1.3f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1x", vm.currentSpeedText.value)
    }
}
