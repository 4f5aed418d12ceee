package com.elrevio.onehd.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrevio.onehd.stubserver.ReplacementServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app the way the launcher does, against one replacement server per test JVM, for the tests that
 * run a job from the app's start.
 */
object AppRun {
    val server: ReplacementServer by lazy { ReplacementServer().start().also { it.pointAppAtMe() } }
    private val screens = mutableListOf<ActivityController<Activity>>()

    /** Runs [block] while the server is down (each call to it fails), then starts it again on the same address. */
    fun serverDown(block: () -> Unit) {
        val port = java.net.URI(server.baseUrl).port
        server.stop()
        try { block() } finally { server.start(port) }
    }

    /** Runs the main looper for [ms] of clock time while background work (network, IO) goes on. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** Runs the main looper until [done] holds or [ms] of clock time have passed. */
    fun until(ms: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) idle(200)
    }

    /** The texts a view shows, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether [view] shows with a non-zero size inside its window, where a user can see and tap it. */
    fun onScreen(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = view.rootView
        return view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= root.width && at[1] + view.height <= root.height
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { screens += it }.get()

    /** Re-creates [screen] as the system does when the device turns; the new screen. */
    fun recreate(screen: Activity): Activity = screens.single { it.get() === screen }.recreate().get()

    /** Follows each app screen that [from] starts (as the system would), waiting [ms] on each; the last screen. */
    fun follow(from: Activity, ms: Long = 3000): Activity {
        var activity = from
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            println("started ${next.component?.className ?: next}")
            if (next.component == null) continue
            activity = launch(next)
            idle(ms)
        }
        return activity
    }

    /** The launcher's intent -> splash -> each screen it starts: the screen the app rests on (MainActivity). */
    fun start(ms: Long = 3000): Activity {
        // the app closed, as the system closes it, before it starts again: one app answers the bus's events
        screens.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        screens.clear()
        server
        val app = RuntimeEnvironment.getApplication()
        val first = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(ms)
        return follow(first, ms)
    }
}
