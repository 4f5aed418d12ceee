/*
 * Top-level helpers for views, the progress dialog, pager auto-scroll, bottom navigation and
 * Brightcove video names. showProgressBar keeps one file-wide flag, so it acts only when a request
 * changes the dialog's state. The two fade helpers drive the same per-view animator, so a show
 * clears the listener that a hide installs. autoScroller registers a page callback that schedules
 * the next page and wraps at either end.
 */
package com.elrevio.onehd.core.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.brightcove.player.model.Video
import com.elrevio.onehd.R
import com.elrevio.onehd.common.ProgressBarUtils
import com.elrevio.onehd.event.ProgressBarEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

private val isProgressBarShowing = AtomicBoolean(false)
const val DatePattern_d = "d"

fun String.bearerAuthToken(): String {
    return "Bearer $this"
}

fun showProgressBar(activity: FragmentActivity, progressEvent: ProgressBarEvent) {
    try {
        // A repeated show or hide request returns early, so a second show while the dialog is up
        // does not add it again.
        if (isProgressBarShowing.get() && progressEvent.isShow) return
        if (!isProgressBarShowing.get() && !progressEvent.isShow) return

        (ProgressBarUtils.getInstance() as DialogFragment).also {
            if (progressEvent.isShow) {
                // The transaction removes the dialog before show adds and commits it under the
                // tag.
                it.show(
                    activity.supportFragmentManager.beginTransaction().remove(it),
                    "progress_fragment_tag"
                )
                it.isCancelable = progressEvent.isCancellable
            } else {
                it.dismissAllowingStateLoss()
            }

            // This line is skipped when show or dismiss throws, so the flag keeps its old value.
            isProgressBarShowing.set(progressEvent.isShow)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.preventDoubleClick() {
    isEnabled = false
    handler.postDelayed({
        isEnabled = true
    }, 400)
}

fun View.hideWithFadeAnimation(duration: Long = 300) {
    if (this.isVisible) {
        this.animate()
            .alpha(0.0f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@hideWithFadeAnimation.isVisible = false
                    this@hideWithFadeAnimation.alpha = 1.0f // Reset alpha for future use
                }
            })
            .start()
    }
}

fun View.showWithFadeAnimation(duration: Long = 300) {
    if (this.isVisible) return
    this.alpha = 0.0f
    this.isVisible = true
    // setListener(null) clears any hide listener left on this view's animator, which would
    // otherwise set the view GONE when this fade ends.
    this.animate()
        .alpha(1.0f)
        .setDuration(duration)
        .setListener(null)
        .start()
}

fun ViewPager2.autoScroller(interval: Long) {
    // Holds the pager scroll state last seen by the callback. It starts at 2 (settling), so the
    // first idle does not trigger a wrap.
    var lastViewPagerScrollState = 2
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        private var autoScrollRunnable: Runnable? = null

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val size = adapter?.itemCount ?: 0
            if (handler == null) return
            // Drops only this pager's pending auto-scroll, so a new selection restarts the
            // countdown.
            autoScrollRunnable?.let { handler.removeCallbacks(it) }
            // On the last page ref is -1, so ref + 1 wraps to 0. For example, size 5 and position
            // 2 schedule page 3.
            val ref = if (position < (size - 1)) position else -1

            autoScrollRunnable = Runnable {
                // This is read when the runnable fires: if the pager is then on its last page, it
                // goes to 0.
                val position = if (this@autoScroller.currentItem + 1 == size) 0 else ref + 1
                setCurrentItem(position)
            }.also { handler.postDelayed(it, interval) }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Going idle straight after a state other than settling jumps without animation to the
            // opposite end: from item 0 to the last item, and from any other item to 0.
            if (state == 0 && lastViewPagerScrollState != 2) {
                if (currentItem == 0) {
                    setCurrentItem(adapter?.itemCount!! - 1, false)
                } else {
                    setCurrentItem(0, false)
                }
                lastViewPagerScrollState = 2
            } else {
                lastViewPagerScrollState = state
            }
        }
    })
}

fun BottomNavigationView.uncheckAllItems() {
    menu.setGroupCheckable(0, true, false) // make items non-exclusive so all of them can be unchecked
    for (i in 0 until menu.size()) {
        menu.getItem(i).isChecked = false
    }
    menu.setGroupCheckable(0, true, true)
}

fun BottomNavigationView.checkLastItemSelected(lastSelectedItem: Int) {
    // Maps destination ids to menu positions; any unlisted id checks position 0.
    val index =
        when (lastSelectedItem) {
            R.id.MicroDramaFragment -> 1
            R.id.nav_graph_live_tv -> 2
            R.id.ShortVideoFragment -> 3
            R.id.nav_graph_account -> 4
            else -> 0
        }
    menu.getItem(index).isChecked = true
    menu.setGroupCheckable(index, true, true)
}

/**
 * hide makes the view GONE and frees its layout space, while invisible keeps the space. A null
 * receiver does nothing.
 */
fun View?.show() {
    this?.isVisible = true
}

fun View?.hide() {
    this?.isVisible = false
}

fun View?.invisible() {
    this?.isInvisible = true
}

fun Video.getDisplayName(): String {
    return try {
        val customFields = this.properties["customFields"] as? Map<*, *>

        customFields?.let {
            if (it.containsKey("display_name")) {
                // display_name wins when it is present and non-null, and a present null falls back
                // to name. A non-string value throws into the catch below.
                it["display_name"] as String? ?: this.name
            } else {
                null
            }
        } ?: run { this.name }
    } catch (e: Exception) {
        Timber.w("Error parsing video custom fields: ${e.message}")
        e.printStackTrace()
        this.name!!
    }
}
