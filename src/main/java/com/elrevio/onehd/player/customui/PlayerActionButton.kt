/*
 * A MaterialButton that fades in and then fades itself out after ten seconds unless its countdown
 * is restarted. The java.util.Timer fires on a background thread, so the hide is posted to the
 * main looper through handler, because views may only be changed on the UI thread.
 */
package com.elrevio.onehd.player.customui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.elrevio.onehd.core.ui.utils.hideWithFadeAnimation
import com.elrevio.onehd.core.ui.utils.showWithFadeAnimation
import com.google.android.material.button.MaterialButton
import java.util.Timer
import java.util.TimerTask

class PlayerActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs) {
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val timerDelay: Long = 10000

    private var dismissTimer: Timer? = Timer()

    fun resetTimer() {
        // A cancelled Timer cannot schedule again, so reestablishTimer always builds a fresh one.
        dismissTimer?.cancel()
        dismissTimer = null
    }

    fun reestablishTimer() {
        resetTimer()

        dismissTimer = Timer()
        dismissTimer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    hideWithAnimation()
                }
            }
        }, timerDelay)
    }

    fun showWithAnimation() {
        showWithFadeAnimation(150)
        reestablishTimer()
    }

    fun hideWithAnimation() {
        dismissTimer?.cancel()
        hideWithFadeAnimation(150)
    }
}
