package com.elrevio.onehd.shortvideo.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.elrevio.onehd.shortvideo.util.TextFormatter

/**
 * Controls the video seekbar behavior.
 * 
 * Features:
 * - Fade in/out animations (200ms in, 300ms out)
 * - Timestamp display during seeking
 * - User interaction handling (disable updates while dragging)
 * - Auto-hide after interaction delay
 */
class VideoSeekBarController(
    private val seekBar: SeekBar,
    private val timestampView: TextView,
    private val bottomInfoContainer: View? = null,
    private val rightActionsColumn: View? = null,
    private val autoHide: Boolean = true
) {
    companion object {
        private const val FADE_IN_DURATION = 200L
        private const val FADE_OUT_DURATION = 300L
        private const val HIDE_DELAY_MS = 3000L
    }
    
    private var currentDurationMs = 0L
    private var isUserSeeking = false
    private val hideHandler = Handler(Looper.getMainLooper())
    /**
     * Lets setVisible(false) leave an already running countdown alone instead of posting the
     * runnable again and pushing the hide back.
     */
    private var isHideScheduled = false
    
    private val hideRunnable = Runnable {
        isHideScheduled = false
        // The fade is skipped while a drag is in progress; onStopTrackingTouch schedules a new
        // hide afterwards.
        if (!isUserSeeking) {
            fadeOut()
            // Also show other overlays
            onOverlayVisibilityChanged?.invoke(true)
            // The callback, when set, replaces the direct visibility changes. The two containers
            // are touched only when no callback is registered.
            if (onOverlayVisibilityChanged == null) {
                bottomInfoContainer?.visibility = View.VISIBLE
                rightActionsColumn?.visibility = View.VISIBLE
            }
        }
    }
    
    var onSeekCompleted: ((Int) -> Unit)? = null
    
    /**
     * Callback triggered when user starts dragging the seekbar.
     */
    var onSeekStarted: (() -> Unit)? = null
    
    /**
     * Callback triggered when overlays should be toggled.
     * Receives true when overlays should be visible,
     * false when overlays should be hidden.
     */
    var onOverlayVisibilityChanged: ((hide: Boolean) -> Unit)? = null
    
    init {
        setupSeekBarListener()
    }
    
    private fun setupSeekBarListener() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // A duration of 0 means updateProgress has not yet received a length, so no
                // timestamp can be computed.
                if (!fromUser || currentDurationMs <= 0) return
                
                // Progress is a 0–100 percentage. For example, progress 25 of 90000ms gives
                // 22500ms. The multiplication happens in Long before the division to keep
                // precision.
                val timestampMs = (currentDurationMs * progress) / 100
                timestampView.text = TextFormatter.formatTimestamp(timestampMs, currentDurationMs)
            }
            
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                cancelHideTimer()
                isUserSeeking = true
                
                // Notify that seek has started
                onSeekStarted?.invoke()
                
                // Hide overlays during seek
                if (onOverlayVisibilityChanged != null) {
                    onOverlayVisibilityChanged?.invoke(false)
                } else {
                    bottomInfoContainer?.visibility = View.GONE
                    rightActionsColumn?.visibility = View.GONE
                }
                
                // Seekbar visibility is managed by parent, just show timestamp
                timestampView.visibility = View.VISIBLE
            }
            
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isUserSeeking = false
                timestampView.visibility = View.GONE
                
                // Show overlays again after seek
                if (onOverlayVisibilityChanged != null) {
                    onOverlayVisibilityChanged?.invoke(true)
                } else {
                    bottomInfoContainer?.visibility = View.VISIBLE
                    rightActionsColumn?.visibility = View.VISIBLE
                }
                
                if (autoHide) {
                    scheduleHide()
                }
                // Reports the 0–100 percentage, not milliseconds; callers convert it using their
                // own duration.
                onSeekCompleted?.invoke(seekBar?.progress ?: 0)
            }
        })
    }
    
    /**
     * Updates the seekbar progress from player position.
     */
    fun updateProgress(currentPositionMs: Long, durationMs: Long) {
        // While dragging, player updates are ignored, including the duration, so the thumb does
        // not jump back under the finger.
        if (isUserSeeking) return // Don't update while user is dragging
        
        currentDurationMs = durationMs
        if (durationMs > 0) {
            // For example, 45000ms of 180000ms gives 25. coerceIn clamps a position past the end,
            // or a negative one, to 0..100.
            val progress = ((currentPositionMs * 100) / durationMs).toInt()
            seekBar.progress = progress.coerceIn(0, 100)
        } else {
            seekBar.progress = 0
        }
    }
    
    /**
     * Shows the seekbar, or schedules it to hide when auto-hide is enabled.
     */
    fun setVisible(visible: Boolean) {
        if (visible) {
            cancelHideTimer()
            fadeIn()
        } else {
            if (autoHide && !isHideScheduled) {
                scheduleHide()
            }
        }
    }
    
    private fun fadeIn() {
        // Cancel before the visibility check so any state left by an interrupted fade-out is seen
        // by the check.
        seekBar.animate().cancel()
        if (seekBar.visibility != View.VISIBLE) {
            seekBar.alpha = 0f
            seekBar.visibility = View.VISIBLE
        }
        
        if (autoHide) {
            // setListener(null) is required because the view's animator keeps its listener between
            // runs. Otherwise the fade-out listener would set GONE when this fade-in ends.
            seekBar.animate()
                .alpha(1f)
                .setDuration(FADE_IN_DURATION)
                .setListener(null)
                .start()
        } else {
            // Without auto-hide the bar appears at once, with no animation.
            seekBar.alpha = 1f
        }
    }
    
    private fun fadeOut() {
        seekBar.animate().cancel()
        seekBar.animate()
            .alpha(0f)
            .setDuration(FADE_OUT_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    seekBar.visibility = View.GONE
                }
            })
            .start()
    }
    
    private fun scheduleHide() {
        isHideScheduled = true
        hideHandler.postDelayed(hideRunnable, HIDE_DELAY_MS)
    }
    
    private fun cancelHideTimer() {
        hideHandler.removeCallbacks(hideRunnable)
        isHideScheduled = false
    }
    
    /**
     * Resets the seekbar controller to initial state.
     */
    fun reset() {
        cancelHideTimer()
        seekBar.animate().cancel()
        isUserSeeking = false
        // With the duration at 0, drags show no timestamp until the next updateProgress.
        currentDurationMs = 0
        seekBar.progress = 0
        seekBar.visibility = View.GONE
        seekBar.alpha = 0f
        timestampView.visibility = View.GONE
        bottomInfoContainer?.visibility = View.VISIBLE
        rightActionsColumn?.visibility = View.VISIBLE
    }
    
    fun isUserSeeking() = isUserSeeking
    
    /**
     * Immediate fade-in animation with custom duration.
     * Cancels any pending auto-hide timer.
     */
    fun fadeIn(durationMs: Long) {
        // Unlike the private fadeIn, this always animates, even when autoHide is false.
        cancelHideTimer()
        seekBar.animate().cancel()
        if (seekBar.visibility != View.VISIBLE) {
            seekBar.alpha = 0f
            seekBar.visibility = View.VISIBLE
        }
        seekBar.animate()
            .alpha(1f)
            .setDuration(durationMs)
            .setListener(null)
            .start()
    }
    
    /**
     * Immediate fade-out animation with custom duration.
     * Does not schedule auto-hide timer.
     */
    fun fadeOut(durationMs: Long) {
        // Any pending auto-hide timer is left in place and can still fire after this fade.
        seekBar.animate().cancel()
        seekBar.animate()
            .alpha(0f)
            .setDuration(durationMs)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    seekBar.visibility = View.GONE
                }
            })
            .start()
    }
}
