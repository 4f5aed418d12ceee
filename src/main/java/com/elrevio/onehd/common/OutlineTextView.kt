/*
 * A TextView that, when outlineWidth is above zero, draws its text twice: first a stroke pass in
 * outlineColor, then the normal fill pass on top.
 */
package com.elrevio.onehd.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elrevio.onehd.R

/**
 * Text drawn with an outline (outlineColor, outlineWidth) under its fill, so subtitles stay
 * readable over video.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val outlineColor: Int
    private val outlineWidth: Float
    private var drawingOutline = false

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView)
        outlineColor = values.getColor(R.styleable.OutlineTextView_outlineColor, Color.BLACK)
        // The width defaults to 0, which skips the stroke pass so the view draws like a plain
        // TextView.
        outlineWidth = values.getDimension(R.styleable.OutlineTextView_outlineWidth, 0f)
        values.recycle()
    }

    /**
     * setTextColor inside onDraw calls invalidate. Dropping those calls while the outline pass
     * runs stops each draw from scheduling another one.
     */
    override fun invalidate() {
        if (!drawingOutline) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (outlineWidth > 0f) {
            drawingOutline = true
            // Keeps the full ColorStateList, so state colours such as pressed or disabled come
            // back for the fill pass.
            val fill = textColors
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outlineWidth
            setTextColor(outlineColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(fill)
            drawingOutline = false
        }
        super.onDraw(canvas)
    }
}
