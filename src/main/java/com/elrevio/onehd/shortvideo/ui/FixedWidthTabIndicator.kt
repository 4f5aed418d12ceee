package com.elrevio.onehd.shortvideo.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.google.android.material.tabs.TabLayout

/**
 * Custom TabLayout with a fixed-width indicator that animates smoothly between tabs.
 *
 * Features:
 * - Fixed 30dp width indicator that animates to match tab text positions
 * - Smooth animation during page scrolling and tab selection
 * - Pilled rounded rectangle shape with deep pink color
 *
 * Usage:
 * - Call setupWithViewPager() to enable indicator animations
 */
class FixedWidthTabIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private val indicatorPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.deep_pink)
        isAntiAlias = true
    }

    private val indicatorHeight = 4f * resources.displayMetrics.density
    private val indicatorWidth = 30f * resources.displayMetrics.density
    private val indicatorRadius = 16f * resources.displayMetrics.density  // Fully pilled rounded corners
    private val indicatorMarginTop = 4f * resources.displayMetrics.density  // Spacing between text and indicator

    private var indicatorLeft = 0f
    private var viewPager: ViewPager2? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Kept so a new tab animation or cleanup() can cancel the running one.
     */
    private var currentAnimator: ValueAnimator? = null

    private val indicatorRect = RectF()

    companion object {
        private const val ANIMATION_DURATION_MS = 200L
    }

    init {
        // Remove the built-in TabLayout indicator - we draw our own
        setSelectedTabIndicator(null)

        // Listen to tab selection for animation
        addOnTabSelectedListener(object : OnTabSelectedListener {
            // Tab selection animates; pager swipes move the indicator directly through
            // onPageScrolled instead.
            override fun onTabSelected(tab: Tab) {
                animateIndicatorToTab(tab)
            }

            override fun onTabUnselected(tab: Tab) {}
            override fun onTabReselected(tab: Tab) {}
        })
    }

    /**
     * Setup indicator with ViewPager2 for swipe animations.
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        // Unregisters from any earlier pager so two pagers never drive the indicator at once.
        cleanup() // Clean up any previous setup
        this.viewPager = viewPager

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updateIndicatorPosition(position, positionOffset)
            }
        }

        viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * Clean up resources (callbacks and animators).
     */
    fun cleanup() {
        pageChangeCallback?.let { callback ->
            viewPager?.unregisterOnPageChangeCallback(callback)
        }
        // indicatorLeft stays wherever the cancelled animation stopped.
        currentAnimator?.cancel()
        viewPager = null
        pageChangeCallback = null
    }

    /**
     * Extract the TextView from a Tab's custom view.
     * Returns null if the tab doesn't have a custom view or TextView.
     */
    private fun getTextViewFromTab(tab: Tab): TextView? {
        // Only tabs whose custom view is a ViewGroup holding tvTabLabel can be tracked; any other
        // tab yields null and the indicator is not moved.
        return (tab.customView as? ViewGroup)?.findViewById<TextView>(R.id.tvTabLabel)
    }

    /**
     * Calculate the left position of a tab's TextView for indicator positioning.
     * Handles null cases gracefully by returning null.
     */
    private fun calculateTextViewLeft(tab: Tab): Float? {
        // The bar aligns with the label's left edge, not its centre, and stays 30dp wide whatever
        // the text width. Example: tab at 200px, custom view at 10px in it, label at 24px gives
        // 234px.
        val textView = getTextViewFromTab(tab) ?: return null

        // Calculate TextView's absolute position within TabLayout:
        // tab.view.left = Tab's position in TabLayout
        // + customView.left = customView's position within tab
        // + textView.left = TextView's position within custom view
        return tab.view.left.toFloat() +
                (tab.customView?.left ?: 0) +
                textView.left
    }

    /**
     * Animate indicator to the position of a selected tab.
     */
    private fun animateIndicatorToTab(tab: Tab) {
        val targetLeft = calculateTextViewLeft(tab) ?: return

        currentAnimator?.cancel()
        // Starts from the currently drawn position, so an interrupted animation continues from
        // mid-way instead of jumping.
        currentAnimator = ValueAnimator.ofFloat(indicatorLeft, targetLeft).apply {
            duration = ANIMATION_DURATION_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                indicatorLeft = animator.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Update indicator position during page scroll for smooth interpolation.
     */
    private fun updateIndicatorPosition(position: Int, positionOffset: Float) {
        val currentTab = getTabAt(position) ?: return
        val currentLeft = calculateTextViewLeft(currentTab) ?: return

        // An offset of 0, or being on the last tab, snaps to the current tab; otherwise the bar
        // blends toward the next tab.
        if (positionOffset > 0 && position < tabCount - 1) {
            // Interpolate between current and next tab
            val nextTab = getTabAt(position + 1)
            val nextLeft = nextTab?.let { calculateTextViewLeft(it) }

            // Example: current 40px, next 200px, offset 0.25 gives 40 + 160 × 0.25 = 80px.
            if (nextLeft != null) {
                // Linear interpolation between current and next tab positions
                indicatorLeft = currentLeft + (nextLeft - currentLeft) * positionOffset
                invalidate()
                return
            }
        }

        indicatorLeft = currentLeft
        invalidate()
    }

    /**
     * Draw the fixed-width indicator.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (tabCount == 0) return

        // Initialize indicator position from the selected tab on first draw
        if (indicatorLeft == 0f && selectedTabPosition >= 0) {
            // 0 also means "not yet placed", so a selected label that really sits at x = 0 is
            // looked up again on every draw, which yields the same value.
            val selectedTab = getTabAt(selectedTabPosition)
            if (selectedTab != null) {
                calculateTextViewLeft(selectedTab)?.let { indicatorLeft = it }
            }
        }

        // Draw fixed-width indicator below TAB text with margin
        val top = height - indicatorHeight - indicatorMarginTop - paddingBottom
        // The bar's bottom sits indicatorMarginTop plus paddingBottom above the view's bottom. At
        // density 2 with no padding on a 100px-high view, top = 100 − 8 − 8 = 84px.
        indicatorRect.set(
            indicatorLeft,
            top,
            indicatorLeft + indicatorWidth,
            top + indicatorHeight
        )
        canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint)
    }
}
