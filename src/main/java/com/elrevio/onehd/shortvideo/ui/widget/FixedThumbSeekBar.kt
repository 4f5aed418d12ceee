/*
 * Draws a seek bar whose thumb keeps its drawable's natural size, centered vertically in the
 * padded content height and moved along the X axis by progress over max. onDraw sets the thumb
 * bounds just before the parent draws, so they follow every progress change that redraws the view.
 * setThumb sets the thumb offset to zero whenever a thumb is assigned.
 */
package com.elrevio.onehd.shortvideo.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * SeekBar ที่วาง thumb ตามขนาด intrinsic ของ drawable โดยจัดกึ่งกลางแนวตั้ง
 * และย้ายแกน X ตาม progress
 */
class FixedThumbSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        thumb?.let { t ->
            val iw = t.intrinsicWidth
            val ih = t.intrinsicHeight
            // A drawable with no intrinsic size keeps whatever bounds the parent gave it.
            if (iw > 0 && ih > 0) {
                val contentW = width - paddingLeft - paddingRight
                // A zero max is treated as fraction 0 rather than dividing by zero.
                val frac = if (max > 0) progress / max.toFloat() else 0f
                // For example, contentW 200 and progress 25 of 100 give cx 50.
                val cx = (frac * contentW).toInt()
                val contentH = height - paddingTop - paddingBottom
                val centerY = contentH / 2
                // Centers the thumb on cx and centerY; a 20-pixel-wide thumb at cx 50 spans 40 to
                // 60.
                val left = cx - iw / 2
                val top = centerY - ih / 2
                t.setBounds(left, top, left + iw, top + ih)
            }
        }
        super.onDraw(canvas)
    }

    override fun setThumb(thumb: Drawable?) {
        super.setThumb(thumb)
        thumbOffset = 0
    }
}
