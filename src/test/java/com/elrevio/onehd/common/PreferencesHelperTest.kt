/*
 * Checks that PreferencesHelper keeps the cached user status and plain flags across a second
 * initialize(), as after an app restart, and that setting the status to null clears it.
 */
package com.elrevio.onehd.common

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The flags and cached premium status the splash and search screens read at start. */
@RunWith(RobolectricTestRunner::class)
class PreferencesHelperTest {
    @Test
    fun cachedStatusAndFlagsSurviveARestartAndSignOutDropsTheStatus() {
        PreferencesHelper.initialize(RuntimeEnvironment.getApplication())
        // The store starts empty: there is no status, and an unset key gives the false default.
        assertNull(PreferencesHelper.cacheUserStatus)
        assertFalse(PreferencesHelper.getBoolean("first_splash_ad", false))
        PreferencesHelper.setCacheUserStatus(CacheUserStatus(isPremium = true))
        PreferencesHelper.put("first_splash_ad", true)
        PreferencesHelper.put("last_selected_menu", "Home")

        // Initializing again must reload from storage rather than reset, so the premium flag, the
        // boolean and the string written before all come back.
        PreferencesHelper.initialize(RuntimeEnvironment.getApplication())
        assertEquals(true, PreferencesHelper.cacheUserStatus?.isPremium)
        assertTrue(PreferencesHelper.getBoolean("first_splash_ad", false))
        assertEquals("Home", PreferencesHelper.getString("last_selected_menu"))

        PreferencesHelper.setCacheUserStatus(null)
        assertNull(PreferencesHelper.cacheUserStatus)
    }
}
