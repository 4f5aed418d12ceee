/*
 * Picks how many grid columns fit by taking the screen width, subtracting a margin counted on both
 * sides, and dividing by one thumbnail width.
 */
package com.elrevio.onehd.core.ui.utils

import android.content.res.Resources
import com.elrevio.onehd.R
import com.elrevio.onehd.home.ui.ContentPageFragment
import timber.log.Timber

object DensityUtil {
    private const val DEFAULT_SPAN_COUNT = 3

    fun getNumberOfSpansBasedOnScreenWidth(resources: Resources?): Int {
        if (resources == null) return DEFAULT_SPAN_COUNT

        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val margin = resources.getDimensionPixelSize(R.dimen.content_screen_component_spacing_margin) * 2

        val itemWidth = resources.getDimensionPixelOffset(R.dimen.carousal_thumbnail_width)

        // Calculate the number of columns
        val availableWidth = screenWidth - margin
        // Integer division drops the remainder, and any result below 3 is raised to 3; e.g. 2560
        // px wide, 48 px margin, 300 px items gives 2512 / 300 = 8.
        val spanCount = (availableWidth / itemWidth).coerceAtLeast(3)

        Timber.tag(ContentPageFragment.TAG).d("Number of span for grid -> $spanCount")

        return spanCount
    }
}
