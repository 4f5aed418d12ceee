/*
 * Draws a horizontal divider drawable under each visible child of a RecyclerView, and optionally
 * one above the first visible child. Each divider spans the parent's width minus its left and
 * right padding and is as tall as the drawable's intrinsic height. No item offsets are added, so
 * no extra space is set aside for the dividers.
 */
package com.elrevio.onehd.player.videoquality

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class CustomItemDecoration(context: Context, dividerResId: Int, val isFirstItemTopDividerAllow: Boolean = false) : RecyclerView.ItemDecoration() {
    /**
     * Null if the resource can't be resolved; every draw step then does nothing and the height
     * falls back to 0.
     */
    private var dividerDrawable: Drawable? = ContextCompat.getDrawable(context, dividerResId)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // The children are only the attached views, so index 0 is the first visible child, not
        // necessarily adapter position 0.
        parent.children.forEachIndexed { index, child ->
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams

            if (index == 0 && isFirstItemTopDividerAllow) {
                // For the first item, draw the top divider before the item
                val top = child.top - layoutParams.topMargin
                val bottom = top + (dividerDrawable?.intrinsicHeight ?: 0)
                dividerDrawable?.apply {
                    setBounds(left, top, right, bottom)
                    draw(canvas)
                }
            }

            // Draw the divider after the item
            val top = child.bottom + layoutParams.bottomMargin
            // Example: a child bottom of 200, a bottom margin of 8 and an intrinsic height of 2
            // give bounds from 208 to 210.
            val bottom = top + (dividerDrawable?.intrinsicHeight ?: 0)
            dividerDrawable?.apply {
                setBounds(left, top, right, bottom)
                draw(canvas)
            }
        }
    }
}
