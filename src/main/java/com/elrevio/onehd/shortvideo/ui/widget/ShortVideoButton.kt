package com.elrevio.onehd.shortvideo.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.elrevio.onehd.R

/**
 * A reusable button component with three states: hidden, faded and highlighted.
 * 
 * States:
 * 1. HIDDEN: Button is not shown
 * 2. FADED: Button fades in (opacity 0→100) with a transparent background
 * 3. HIGHLIGHTED: Button shows the pink background
 */
class ShortVideoButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        // Timing constants
        private const val INITIAL_HIDE_DELAY_MS = 7000L
        
        // Animation constants
        private const val FADE_IN_DURATION_MS = 200L
        /**
         * Kept equal to the fade-in duration so that the siblings' layout shift and the fade
         * finish together.
         */
        private const val LAYOUT_TRANSITION_DURATION_MS = 200L
        
        // Timeout constants
        private const val FADE_TO_HIGHLIGHT_DELAY_MS = 1000L
    }

    /**
     * Timers move the state forward only, from HIDDEN to FADED to HIGHLIGHTED. Only resetState
     * returns it to HIDDEN.
     */
    private enum class ButtonState {
        HIDDEN,      // Button is completely hidden
        FADED,       // Button is visible with transparent background (fading in or just appeared)
        HIGHLIGHTED  // Button is visible with highlighted background
    }

    /**
     * Posts to the main looper, so both runnables change the view on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var currentState = ButtonState.HIDDEN
    private var fadeInAnimator: ObjectAnimator? = null
    
    // Runnable for 7-second delay to show button
    private val showButtonRunnable = Runnable {
        showFadedWithAnimation()
    }
    
    // Runnable for 1-second delay after fade-in to set highlighted state
    private val highlightButtonRunnable = Runnable {
        setHighlighted()
    }
    
    init {
        // Apply default button styling
        setupDefaultStyle(attrs)
    }
    
    private fun setupDefaultStyle(attrs: AttributeSet?) {
        // Only set the background if not specified in XML
        val styledAttrs = attrs?.getAttributeResourceValue(
            "http://schemas.android.com/apk/res/android", 
            "background", 
            -1
        )
        
        // getAttributeResourceValue returns the -1 default when android:background is absent. A
        // background set in XML is therefore kept.
        if (styledAttrs == -1) {
            // No custom background specified, use default style
            setBackgroundResource(R.drawable.bg_short_video_button)
        }
        
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        
        setTextColor(Color.WHITE)
        typeface = ResourcesCompat.getFont(context, R.font.prompt_bold)
        val horizontalPadding = dpToPx(16f)
        val verticalPadding = dpToPx(10f)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        
        gravity = android.view.Gravity.CENTER
        // Subtle text shadow
        setShadowLayer(1f, 0f, 1f, 0x33000000)
        
        // Ensure button is clickable and focusable
        isClickable = true
        isFocusable = true
    }
    
    /**
     * The result is truncated, not rounded. For example, 42dp at density 2.625 is 110.25px, which
     * becomes 110.
     */
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }
    
    /**
     * The height is forced to 42dp whatever the parent's spec or the padding; the measured width
     * is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        
        setMeasuredDimension(
            measuredWidth,
            dpToPx(42f) // Fixed height
        )
    }
    
    /**
     * Shows the button in faded state with smooth fade-in animation.
     * Called after the initial hide delay.
     */
    private fun showFadedWithAnimation() {
        currentState = ButtonState.FADED
        
        // Animate the parent's layout change
        val parentView = parent as? ViewGroup
        if (parentView != null) {
            val transition = AutoTransition()
            transition.duration = LAYOUT_TRANSITION_DURATION_MS
            // Must start before the visibility change below so the transition records the old
            // layout and animates the siblings moving aside.
            TransitionManager.beginDelayedTransition(parentView, transition)
        }
        
        // Set background before making visible
        setBackgroundResource(R.drawable.bg_short_video_button_transparent)
        
        // Start with alpha 0 for smooth fade-in
        alpha = 0f
        // Alpha is already 0 when the view becomes visible, so it is never drawn at full opacity
        // for a frame.
        visibility = View.VISIBLE
        isClickable = true
        isFocusable = true
        
        // Cancel any existing fade animator
        fadeInAnimator?.cancel()
        
        // Fade in from 0 to 1
        fadeInAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
            duration = FADE_IN_DURATION_MS
            interpolator = DecelerateInterpolator()
            
            addListener(object : AnimatorListenerAdapter() {
                // Highlighting is timed from the end of the fade, not from the show. With the
                // 7000ms delay the pink background appears about 8200ms after
                // startAppearanceTimer.
                override fun onAnimationEnd(animation: Animator) {
                    // After fade-in completes, wait another second before highlighting
                    handler.postDelayed(highlightButtonRunnable, FADE_TO_HIGHLIGHT_DELAY_MS)
                }
            })
            
            start()
        }
    }
    
    /**
     * Sets the button to highlighted state with the pink background.
     * Called 1 second after fade-in completion.
     * Text color remains white.
     */
    private fun setHighlighted() {
        currentState = ButtonState.HIGHLIGHTED
        setBackgroundResource(R.drawable.bg_short_video_pink_button)
    }

    /**
     * Starts the appearance timer.
     * The button fades in after 7 seconds.
     */
    fun startAppearanceTimer() {
        // Only work in HIDDEN state
        if (currentState != ButtonState.HIDDEN) {
            // A button that is already fading or highlighted is not restarted by repeated calls.
            return
        }
        
        // Removes any pending show, so calling this twice cannot queue two fade-ins.
        cancelAllTimers()
        
        // Show after 7 seconds
        handler.postDelayed(showButtonRunnable, INITIAL_HIDE_DELAY_MS)
    }
    
    /**
     * Cancels all timers and animations.
     */
    fun cancelAllTimers() {
        fadeInAnimator?.cancel()
        fadeInAnimator = null
        handler.removeCallbacks(showButtonRunnable)
        handler.removeCallbacks(highlightButtonRunnable)
    }
    
    /**
     * Resets button to initial hidden state.
     */
    fun resetState() {
        cancelAllTimers()
        currentState = ButtonState.HIDDEN
        visibility = View.GONE
        alpha = 1f
        isClickable = false
        isFocusable = false
    }
    
    /**
     * Pending runnables would otherwise still run on a detached view 7 seconds later.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clean up timers when view is detached
        cancelAllTimers()
    }
}
