/*
 * Drives CuePointViewModel by hand with two cue points and a series of player positions, checking
 * which skip state it reports. The intro cue starts at 5 s and skips to 90; the credits cue starts
 * at 1200 s and carries both a target time and a next video.
 */
package com.elrevio.onehd.player

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CuePointViewModelTest {

    private val intro = CustomCuePointsData(5.0, """{"title":"Intro","skipToTime":90}""")
    private val credits = CustomCuePointsData(1200.0, """{"skipToTime":1300,"skipToVideo":"next-ep"}""")

    @Test
    fun skipButtonsFollowTheCuePointRangeAndHideDuringAds() {
        val vm = CuePointViewModel()
        vm.setCuePoints(listOf(intro, credits))

        // 30 lies between the intro's start of 5 and its skip target of 90.
        vm.updatePlayerProgress(30)
        assertEquals(CuePointViewModelState.SKIP_INTRO, vm.currentState)
        assertEquals(90, vm.getSkipToTime())

        // An ad hides the skip state even inside the cue's range.
        vm.updateAdShowing(true)
        assertEquals(CuePointViewModelState.NONE, vm.currentState)
        vm.updateAdShowing(false)

        // 95 is past the intro's target of 90 and before the credits at 1200, so no button shows.
        vm.updatePlayerProgress(95)
        assertEquals(CuePointViewModelState.NONE, vm.currentState)

        // skipToVideo wins over skipToTime: end credits jump to the next video.
        vm.updatePlayerProgress(1250)
        assertEquals(CuePointViewModelState.SKIP_END_CREDIT, vm.currentState)
        assertEquals("next-ep", vm.getSkipToVideo())
    }

    @Test
    fun malformedMetadataNeverShowsASkipButton() {
        val vm = CuePointViewModel()
        // Metadata that cannot be parsed must not make setCuePoints throw.
        vm.setCuePoints(listOf(CustomCuePointsData(0.0, "not json")))
        vm.updatePlayerProgress(10)
        assertEquals(CuePointViewModelState.NONE, vm.currentState)
    }
}
