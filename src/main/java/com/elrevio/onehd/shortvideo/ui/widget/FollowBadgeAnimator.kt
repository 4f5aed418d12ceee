package com.elrevio.onehd.shortvideo.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Controls the follow badge animation.
 * 
 * Animation sequence (1.8 seconds total):
 * 1. Add icon is held at full opacity for 400ms
 * 2. Add icon shrinks over 100ms, then is swapped for the success icon
 * 3. Success icon grows over 100ms
 * 4. Success icon displays for 1 second
 * 5. Success icon shrinks away over 200ms
 */
class FollowBadgeAnimator(
    private val followAddView: View,
    private val followSuccessView: View,
    private val badgeContainer: View
) {
    private var currentAnimator: AnimatorSet? = null
    /**
     * While true, setFollowState(true) returns early, so a follow confirmation that arrives
     * mid-sequence cannot hide the badge before the success icon finishes.
     */
    private var isAnimatingFollow = false
    
    /**
     * The five phases run back to back for 400 + 100 + 100 + 1000 + 200 = 1800ms in total.
     */
    companion object {
        private const val START_SCALE = 0.2f
        private const val SWAP_SCALE = 0.25f
        
        private const val INITIAL_HOLD_DURATION = 400L
        private const val SHRINK_TO_SWAP_DURATION = 100L
        private const val EXPAND_DURATION = 100L
        private const val HOLD_DURATION = 1000L
        private const val FINAL_SHRINK_DURATION = 200L
    }
    
    /**
     * Sets the follow state without animation.
     * 
     * - Followed users: Hidden
     * - Non-followed users: Shown
     * 
     * @param isFollowed True if user is followed, false otherwise
     */
    fun setFollowState(isFollowed: Boolean) {
        // Don't override animation
        if (isAnimatingFollow && isFollowed) return
        
        // Cancel before touching visibility. Cancelling fires the combined set's end listener,
        // which hides all three views. The assignments below must come after it so they are not
        // overwritten.
        cancelAnimation()
        
        if (isFollowed) {
            badgeContainer.visibility = View.GONE
            followAddView.visibility = View.GONE
            followSuccessView.visibility = View.GONE
        } else {
            // Show add button by default
            badgeContainer.visibility = View.VISIBLE
            followAddView.visibility = View.VISIBLE
            // Reset animation properties
            followAddView.scaleX = 1f
            followAddView.scaleY = 1f
            followAddView.alpha = 1f
            followSuccessView.visibility = View.GONE
        }
    }
    
    /**
     * Plays the follow animation sequence.
     * 
     * Uses a single continuous AnimatorSet.
     */
    fun playFollowAnimation(onComplete: (() -> Unit)? = null) {
        cancelAnimation()
        // Set only after cancelAnimation, because cancelling an earlier run calls its listener,
        // which resets this flag to false.
        isAnimatingFollow = true
        
        // Reset to initial state
        badgeContainer.visibility = View.VISIBLE
        followAddView.visibility = View.VISIBLE
        followAddView.scaleX = 1f
        followAddView.scaleY = 1f
        followAddView.alpha = 1f
        // The success icon stays at scale 0, alpha 0 and GONE until the swap listener reveals it.
        // It is never seen before the add icon has shrunk.
        followSuccessView.scaleX = 0f
        followSuccessView.scaleY = 0f
        followSuccessView.alpha = 0f
        followSuccessView.visibility = View.GONE
        
        // Create single continuous animation sequence
        val combinedAnimator = AnimatorSet()
        
        // Phase 1: Hold add icon at full opacity (400ms)
        val fadeInAnimator = ObjectAnimator.ofFloat(
            followAddView,
            View.ALPHA,
            1f,
            1f
        ).apply {
            // Animating alpha from 1 to 1 changes nothing on screen. It only takes up 400ms in the
            // sequence before the shrink starts.
            duration = INITIAL_HOLD_DURATION
        }
        
        // Phase 2: Shrink add icon (100ms)
        val shrinkAddScaleX = ObjectAnimator.ofFloat(
            followAddView,
            View.SCALE_X,
            1f,
            SWAP_SCALE
        )
        val shrinkAddScaleY = ObjectAnimator.ofFloat(
            followAddView,
            View.SCALE_Y,
            1f,
            SWAP_SCALE
        )
        val shrinkAddAnimator = AnimatorSet().apply {
            playTogether(shrinkAddScaleX, shrinkAddScaleY)
            duration = SHRINK_TO_SWAP_DURATION
        }
        
        // Phase 3: Grow success icon (100ms)
        val growSuccessScaleX = ObjectAnimator.ofFloat(
            followSuccessView,
            View.SCALE_X,
            START_SCALE,
            1f
        )
        val growSuccessScaleY = ObjectAnimator.ofFloat(
            followSuccessView,
            View.SCALE_Y,
            START_SCALE,
            1f
        )
        val growSuccessAnimator = AnimatorSet().apply {
            playTogether(growSuccessScaleX, growSuccessScaleY)
            duration = EXPAND_DURATION
        }
        
        // Phase 4: Hold success icon (1000ms)
        val holdAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Animates no view; it only keeps the success icon on screen for 1000ms between the
            // grow and the final shrink.
            duration = HOLD_DURATION
        }
        
        // Phase 5: Shrink success icon away (200ms)
        val fadeOutScaleX = ObjectAnimator.ofFloat(
            followSuccessView,
            View.SCALE_X,
            1f,
            0f
        )
        val fadeOutScaleY = ObjectAnimator.ofFloat(
            followSuccessView,
            View.SCALE_Y,
            1f,
            0f
        )
        val fadeOutAnimator = AnimatorSet().apply {
            playTogether(fadeOutScaleX, fadeOutScaleY)
            duration = FINAL_SHRINK_DURATION
        }
        
        // Chain all animations in a single sequence
        combinedAnimator.playSequentially(
            fadeInAnimator,
            shrinkAddAnimator,
            growSuccessAnimator,
            holdAnimator,
            fadeOutAnimator
        )
        
        // Swap add icon for success icon once the shrink finishes
        shrinkAddAnimator.addListener(object : AnimatorListenerAdapter() {
            // Runs between phase 2 and phase 3, so the swap happens while both icons are small, at
            // 0.25 and then growing from 0.2.
            override fun onAnimationEnd(animation: Animator) {
                followAddView.visibility = View.GONE
                followSuccessView.visibility = View.VISIBLE
                // Alpha was set to 0 during the reset, so it must be restored here or the grow
                // phase would animate an invisible view.
                followSuccessView.alpha = 1f
            }
        })
        
        // Cleanup and invoke callback when entire animation completes
        combinedAnimator.addListener(object : AnimatorListenerAdapter() {
            // This also runs after a cancel, because Android ends a cancelled animator as well. In
            // that case all views are hidden and onComplete is invoked too.
            override fun onAnimationEnd(animation: Animator) {
                // Final cleanup - hide everything
                badgeContainer.visibility = View.GONE
                followAddView.visibility = View.GONE
                followSuccessView.visibility = View.GONE
                
                currentAnimator = null
                isAnimatingFollow = false
                onComplete?.invoke()
            }
            
            // Only clears the state; the hiding of views and the callback happen in
            // onAnimationEnd, which follows.
            override fun onAnimationCancel(animation: Animator) {
                currentAnimator = null
                isAnimatingFollow = false
            }
        })
        
        currentAnimator = combinedAnimator
        combinedAnimator.start()
    }
    
    /**
     * Cancels any running animation.
     */
    fun cancelAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null
    }
}
