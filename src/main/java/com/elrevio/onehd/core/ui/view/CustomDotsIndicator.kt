/*
 * Draws a row of page dots: the selected page is a wide rounded bar and every other page is a
 * small circle, all sized from dp values turned into pixels once at construction.
 * attachToViewPager reads the page count and forwards each page selection to setSelectedPosition.
 * Ordinary moves only redraw. A jump between the first and last page starts a timed slide, in
 * which onDraw calls updateAnimation on every frame to derive progress from the clock and
 * invalidate again until progress reaches 1.
 */
package com.elrevio.onehd.core.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R

class CustomDotsIndicator
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {
        private var numberOfDots = 0
        private var selectedPosition = 0

        // Customizable properties
        private var dotSize = 5f // in dp
        private var dotSpacing = 10f // in dp
        private var selectedDotWidth = 20f // in dp, width of selected bar
        private var cornerRadius = 8f // in dp for rounded corners
        private var selectedDotColor = ContextCompat.getColor(context, R.color.deep_pink)
        private var unselectedDotColor = ContextCompat.getColor(context, R.color.white)

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Animation properties
        private var previousPosition = 0
        private var animationProgress = 0f
        private var isAnimating = false
        private var animationStartTime: Long = 0
        private val animationDuration = 300L // milliseconds
        private val interpolator: Interpolator = AccelerateDecelerateInterpolator()

        // Animation direction: true for forward (left to right), false for backward (right to left)
        private var isForwardAnimation = true

        // The pixel sizes below are fixed here from the dp fields above; at density 3, for
        // example, a 5 dp dot is 15 px and the 20 dp bar is 60 px.
        private val density: Float = context.resources.displayMetrics.density
        private val dotSizePx = dotSize * density
        private val dotSpacingPx = dotSpacing * density
        private val selectedDotWidthPx = selectedDotWidth * density
        private val cornerRadiusPx = cornerRadius * density

        // Reusable objects for better performance
        private val selectedDotRect = RectF()

        init {
            paint.style = Paint.Style.FILL
        }

        // The measured width depends on the count, so a new layout is requested as well as a redraw.
        fun setNumberOfDots(count: Int) {
            numberOfDots = count
            requestLayout()
            invalidate()
        }

        fun setSelectedPosition(position: Int) {
            // Reselecting the current page does nothing, so neither a redraw nor an animation
            // starts.
            if (position == selectedPosition) return

            // Check for wrap-around case (last position to 0 or vice versa)
            val isWrapAround =
                (position == numberOfDots - 1 && selectedPosition == 0) ||
                    (position == 0 && selectedPosition == numberOfDots - 1)

            // With 5 dots, the moves 0 to 4 and 4 to 0 count as wrap-around and animate, while 2
            // to 3 only redraws; with 2 dots every move is a wrap-around. previousPosition changes
            // only on this path.
            if (isWrapAround) {
                // Store previous position
                previousPosition = selectedPosition

                selectedPosition = position
                // Set animation direction based on wrap-around direction
                isForwardAnimation = position > previousPosition
                startAnimation()
            } else {
                selectedPosition = position
                invalidate()
            }
        }

        // Resets progress and stamps the start time; the invalidate triggers the first onDraw,
        // which keeps frames coming through updateAnimation.
        private fun startAnimation() {
            isAnimating = true
            animationStartTime = System.currentTimeMillis()
            animationProgress = 0f
            invalidate()
        }

        private fun updateAnimation() {
            if (!isAnimating) return

            val elapsed = System.currentTimeMillis() - animationStartTime
            // Progress is elapsed time over 300 ms, clamped to 0..1, so 150 ms elapsed gives 0.5;
            // because it comes from the clock, the slide's pace does not depend on how many frames
            // are drawn.
            animationProgress = (elapsed.toFloat() / animationDuration).coerceIn(0f, 1f)

            if (animationProgress >= 1f) {
                isAnimating = false
            }

            // This also runs on the final frame, so one more draw shows the bar at rest after
            // isAnimating turns false.
            invalidate()
        }

        fun attachToViewPager(viewPager: ViewPager2) {
            // The count is read once, at attach time; a missing adapter gives 0 dots, and onDraw
            // then draws nothing.
            setNumberOfDots(viewPager.adapter?.itemCount ?: 0)
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        setSelectedPosition(position)
                    }
                },
            )
        }

        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            // The width is n minus 1 dots and spacings plus one bar; at density 2 with 5 dots that
            // is 4*10 + 40 + 4*20 = 160 px. The height is one dot, and resolveSize lets the
            // parent's spec cap or fix both.
            val totalWidth = (dotSizePx * (numberOfDots - 1) + selectedDotWidthPx + dotSpacingPx * (numberOfDots - 1)).toInt()
            val desiredWidth = totalWidth
            val desiredHeight = dotSizePx.toInt()

            val width = resolveSize(desiredWidth, widthMeasureSpec)
            val height = resolveSize(desiredHeight, heightMeasureSpec)
            setMeasuredDimension(width, height)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            if (numberOfDots <= 0) return

            // Update animation state once per frame (not per dot)
            updateAnimation()

            val totalDotsWidth = numberOfDots * dotSizePx + (numberOfDots - 1) * dotSpacingPx
            val extraSpaceForSelected = selectedDotWidthPx - dotSizePx // Additional space for selected dot
            val totalWidth = totalDotsWidth + extraSpaceForSelected
            // This total equals the one in onMeasure, rearranged, and startX centers the row in
            // the width actually given.
            val startX = (width - totalWidth) / 2

            for (i in 0 until numberOfDots) {
                val isSelected = i == selectedPosition
                val isPrevious = i == previousPosition

                // Determine the color - handle transition between selected and unselected
                val dotColor =
                    when {
                        // While the bar slides, both the new and the previous index paint the same
                        // moving bar at the same place, so neither end shows a circle.
                        isAnimating && (isSelected || isPrevious) -> {
                            // During animation, show the selected color moving between dots
                            selectedDotColor
                        }
                        isSelected -> {
                            selectedDotColor
                        }
                        else -> {
                            unselectedDotColor
                        }
                    }

                paint.color = dotColor

                when {
                    isAnimating && (isSelected || isPrevious) -> {
                        // Handle wrap-around animation from last to first or first to last
                        val interpolatedProgress = interpolator.getInterpolation(animationProgress)

                        // Map the interpolated progress to the path traveled (numberOfDots - 1 positions)
                        val targetPositionMapped =
                            if (isForwardAnimation) {
                                // Moving forward (e.g., 0 -> last)
                                previousPosition + (numberOfDots - 1f) * interpolatedProgress
                            } else {
                                // Moving backward (e.g., last -> 0)
                                previousPosition - (numberOfDots - 1f) * interpolatedProgress
                            }

                        // A wrap-around always spans n minus 1 slots, so the bar runs from
                        // previousPosition to the other end; with 5 dots moving forward from 0, an
                        // interpolated progress of 0.5 puts the bar's left edge at slot 2.
                        val animatedX = startX + targetPositionMapped * (dotSizePx + dotSpacingPx)
                        val centerY = height.toFloat()
                        // height is the full view height, so subtracting the dot size and halving
                        // centers the bar vertically.
                        val top = (centerY - dotSizePx) / 2f

                        selectedDotRect.set(animatedX, top, animatedX + selectedDotWidthPx, top + dotSizePx)
                        canvas.drawRoundRect(selectedDotRect, cornerRadiusPx, cornerRadiusPx, paint)
                    }

                    isSelected -> {
                        // Draw stationary selected bar
                        val centerX = startX + i * (dotSizePx + dotSpacingPx)
                        val centerY = height.toFloat()
                        val top = (centerY - dotSizePx) / 2f

                        selectedDotRect.set(centerX, top, centerX + selectedDotWidthPx, top + dotSizePx)
                        canvas.drawRoundRect(selectedDotRect, cornerRadiusPx, cornerRadiusPx, paint)
                    }

                    else -> {
                        // Draw circular unselected dot
                        val centerX = startX + i * (dotSizePx + dotSpacingPx) + if (i > selectedPosition) selectedDotWidthPx - dotSizePx else 0f
                        val centerY = height.toFloat()
                        val radius = dotSizePx / 2f

                        // Circles after the selected slot shift right by the bar's extra width,
                        // e.g. 15 px for a 20 dp bar and 5 dp dot at density 1. drawCircle takes a
                        // center, so the left edge gets one radius added. The shift follows
                        // selectedPosition even while the bar slides.
                        canvas.drawCircle(centerX + radius, centerY / 2f, radius, paint)
                    }
                }
            }
        }
    }
