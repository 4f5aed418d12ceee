package com.elrevio.onehd.res

import android.view.ContextThemeWrapper
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.CommonErrorDialogBindingImpl
import com.elrevio.onehd.databinding.FragmentMicroDramaBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The ids that the first commit's R.java gave, kept by res/values/public.xml, name the same resources at run time,
 * and the layouts hold what their binding classes look up.
 */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun pinnedIdsNameTheirResourcesAndLayoutsBind() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(0x7f0d0021, R.layout.activity_main)
        assertEquals(0x7f140031, R.string.app_name)
        assertEquals(0x7f150379, R.style.Theme_OneD)
        assertEquals(0x7f110000, R.navigation.nav_graph)
        assertEquals("layout/activity_main", app.resources.getResourceName(0x7f0d0021).substringAfter(':'))
        assertEquals("One D", app.getString(0x7f140031))

        // activity_main's nav host fragment needs MainActivity's fragment manager: its frame alone stands in here
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_OneD)).apply {
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                    if (name == FragmentContainerView::class.java.name) FrameLayout(context, attrs) else null
                override fun onCreateView(name: String, context: Context, attrs: AttributeSet) = onCreateView(null, name, context, attrs)
            }
        }
        val root = inflater.inflate(R.layout.activity_main, null)
        assertEquals("layout/activity_main_0", root.tag)
        val nav = root.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(
            listOf(R.id.nav_graph_home, R.id.MicroDramaFragment, R.id.nav_graph_live_tv, R.id.ShortVideoFragment, R.id.nav_graph_account),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId },
        )
        // view binding: bind() throws when a required id is missing; data binding: the tagged or id'd views fill the fields
        assertNotNull(FragmentMicroDramaBinding.inflate(inflater).rvMicroDramaHome)
        val dialog = CommonErrorDialogBindingImpl(null, inflater.inflate(R.layout.common_error_dialog, null))
        assertNotNull(dialog.btnOk)
        assertNotNull(dialog.titleLabel)
        assertNotNull(dialog.messageLabel)
    }
}
