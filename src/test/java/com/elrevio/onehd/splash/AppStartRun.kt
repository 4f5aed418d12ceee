package com.elrevio.onehd.splash

import android.graphics.Bitmap
import android.graphics.Canvas
import com.elrevio.onehd.testing.AppRun
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import timber.log.Timber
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
    @Test
    fun startFromTheLauncher() {
        if (System.getProperty("onehd.log") != null) Timber.plant(Timber.DebugTree())
        val activity = AppRun.start()
        val root = activity.window.decorView
        println("screen ${activity.javaClass.simpleName}: " + AppRun.texts(root).joinToString(" | "))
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
