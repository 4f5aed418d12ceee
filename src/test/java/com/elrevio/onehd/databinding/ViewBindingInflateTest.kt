/*
 * Inflates the splash screen and short-video layouts through their bindings with the app theme,
 * and checks that the bound views are the ones the layout declares.
 */
package com.elrevio.onehd.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.elrevio.onehd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingInflateTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_OneD_NoActionBar)
    )

    @Test
    fun screenLayoutsInflateIntoTheirBindings() {
        val splash = ActivitySplashScreenBinding.inflate(inflater)
        assertEquals(R.id.iv_splash, splash.ivSplash.id)

        val shorts = FragmentShortVideoBinding.inflate(inflater)
        // The tab layout sits directly under the root view.
        assertSame(shorts.root, shorts.tabLayout.parent)
        assertEquals(R.id.viewPager, shorts.viewPager.id)
    }
}
