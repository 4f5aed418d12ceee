/*
 * Scales each attached RecyclerView child by its horizontal distance from the list's center, and
 * the result holds until the next call.
 */
package com.elrevio.onehd.core.ui.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Applies a carousel effect where items away
 * from the center scale down.
 */
object CarouselEffectHelper {

    private const val MIN_SCALE = 0.82f   // minimum scale (82%)
    private const val SCALE_FACTOR = 0.18f

    fun applyScaleEffect(recyclerView: RecyclerView) {
        val centerX = recyclerView.width / 2f
        // A zero width, as before layout, would make the division below divide by zero.
        if (centerX <= 0) return

        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val childCenterX = (child.left + child.right) / 2f
            val distance = abs(centerX - childCenterX)
            val normalized = distance / (recyclerView.width / 2f)
            // For example, with a width of 1000 and a child center at 750, normalized is 0.5 and
            // scale is 0.91. Any child half a width or more away gets 0.82.
            val scale = 1f - (normalized * SCALE_FACTOR).coerceAtMost(SCALE_FACTOR)

            child.scaleX = scale.coerceAtLeast(MIN_SCALE)
            child.scaleY = scale.coerceAtLeast(MIN_SCALE)
            child.alpha = 1f
        }
    }
}
