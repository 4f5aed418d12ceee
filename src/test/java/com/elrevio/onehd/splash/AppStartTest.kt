/*
 * Starts the app with AppRun.start, which follows the launcher intent through the splash to the
 * screen it rests on, then checks three things on that main screen: the visible bottom-navigation
 * tabs, the application's injected fields, and that the splash stored the server's dynamic strings
 * and client config in the home view model's preferences repository.
 */
package com.elrevio.onehd.splash

import com.elrevio.onehd.OneDApplication
import com.elrevio.onehd.R
import com.elrevio.onehd.home.ui.HomeFragment
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @Test
    fun theLauncherStartsThroughTheSplashToTheMainScreen() {
        // The cast throws if the run rests on any other screen, so a splash held by a dialog also
        // fails here.
        val main = AppRun.start() as MainActivity
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // Hidden menu items are dropped, so the list holds only the tabs a user sees, in menu
        // order.
        val tabs = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
        assertEquals(listOf("Home", "Micro Drama", "Live TV", "Highlights", "Account"), tabs)
        // the application got its @Inject fields from the committed component
        val app = main.application as OneDApplication
        assertTrue(app.applicationObserver != null && app.bytePlusManager != null)

        // the splash fetched and stored the server's dynamic strings and client config
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val prefs = home.homeViewModel.preferencesRepository
        runBlocking {
            // first() reads the stored value once; any null along this chain fails the test with a
            // NullPointerException.
            val strings = prefs.getDynamicStrings().first()!!.results!!.items!!
            // The value must begin with the replacement server's base URL, so it came from that
            // server's answer.
            assertTrue(strings.any { it.label == "mobile_faq_url" && it.value!!.startsWith(AppRun.server.baseUrl) })
            assertTrue(prefs.getConfigData().first() != null)
        }
    }
}
