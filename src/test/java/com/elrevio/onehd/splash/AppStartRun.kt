package com.elrevio.onehd.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrevio.onehd.stubserver.ReplacementServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Starts the app as the launcher does (its launcher intent, then each activity it starts) against
 * the replacement server, prints the texts the last screen shows and saves it as a PNG.
 * Not a *Test: Surefire skips it; StartApp runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartRun {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            ReplacementServer().start().pointAppAtMe()
        }

        fun idle(ms: Long) {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(50)
            }
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun startFromTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(3000)
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            println("started ${next.component?.className}")
            activity = launch(next)
            idle(3000)
        }
        val root = activity.window.decorView
        println("screen ${activity.javaClass.simpleName}: " + texts(root).joinToString(" | "))
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("screens.dir", "target/screens"), "start.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $out")
    }
}

/** The start command's entry point: a plain `java` main that hands AppStartRun to JUnit. */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppStartRun::class.java)
        result.failures.forEach { println(it.trace) }
        println("run: ${result.runCount}, failed: ${result.failureCount}")
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
