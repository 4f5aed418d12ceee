/*
 * Inflates every ViewBinding class found as a class file under target/classes in the databinding
 * package, except three that host fragments. Each one is inflated into a FrameLayout with the app
 * theme, and the test fails with one line per binding that throws.
 */
package com.elrevio.onehd.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.elrevio.onehd.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AllLayoutsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_OneD_NoActionBar)
        val inflater = LayoutInflater.from(context)
        // these host fragments that need their Hilt activity; the app-start and search tests inflate them there
        val fragmentHosts = setOf("ActivityMainBinding", "ContentMainBinding", "ActivitySearchBinding")
        // This relies on the working directory being the module root. Otherwise list() returns
        // null and the !! throws.
        val folder = File("target/classes/com/elrevio/onehd/databinding")
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("com.elrevio.onehd.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && it.simpleName !in fragmentHosts }
        val failures = bindings.mapNotNull { binding ->
            runCatching {
                val parent = FrameLayout(context)
                // Bindings that have the three-argument inflate(inflater, parent, attachToParent)
                // use it. The rest are called through the two-argument inflate(inflater, parent)
                // below.
                val inflate = binding.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                val result = inflate?.invoke(null, inflater, parent, false)
                    ?: binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                (result as ViewBinding).root
            }.exceptionOrNull()?.let { "${binding.simpleName}: ${(it.cause ?: it)}" }
        }
        // Comparing with an empty string puts every failing binding and its cause into the failure
        // message.
        assertEquals("", failures.joinToString("\n"))
    }
}
