package com.elrevio.onehd.res

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.elrevio.onehd.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ids that the first commit's R.java gave, kept by res/values/public.xml, and what they name at run time. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun pinnedIdsNameTheirResourcesAndTheMainLayoutInflates() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(0x7f0d0021, R.layout.activity_main)
        assertEquals(0x7f140031, R.string.app_name)
        assertEquals(0x7f150379, R.style.Theme_OneD)
        assertEquals(0x7f110000, R.navigation.nav_graph)
        assertEquals("layout/activity_main", app.resources.getResourceName(0x7f0d0021).substringAfter(':'))
        assertEquals("One D", app.getString(0x7f140031))

        val root = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_OneD)).inflate(R.layout.activity_main, null)
        assertEquals("layout/activity_main_0", root.tag)
        val nav = root.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(
            listOf(R.id.nav_graph_home, R.id.MicroDramaFragment, R.id.nav_graph_live_tv, R.id.ShortVideoFragment, R.id.nav_graph_account),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId },
        )
    }
}
