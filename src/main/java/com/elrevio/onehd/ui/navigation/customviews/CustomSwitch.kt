/*
 * Draws a SwitchCompat with a rounded, stroked track that shows the fixed labels EN on its left
 * half and TH on its right half. Its round thumb is half the view's width and is labelled TH when
 * checked and EN otherwise. Each constructor clears the background and installs the two inner
 * drawables, and onSizeChanged gives the track the full size and the thumb half the width. Both
 * drawables recompute their shape and label areas in onBoundsChange and center their text with
 * drawLabel, using paints held by the switch and sizes from its companion.
 */
package com.elrevio.onehd.ui.navigation.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.elrevio.onehd.R

class CustomSwitch : SwitchCompat {
    /**
     * Track labels use a resource color; thumb labels are white and the same size.
     */
    private val trackLabelPaint: Paint = Paint().apply {
        isAntiAlias = true
        textSize = TRACK_LABEL_SIZE
        color = getColorByColorId(R.color.menu_title_color)
    }

    private val thumbLabelPaint: Paint = Paint().apply {
        isAntiAlias = true
        textSize = THUMB_LABEL_SIZE
        color = THUMB_LABEL_COLOR
    }

    /**
     * Read on every thumb draw, so the thumb text follows isChecked.
     */
    private val thumbLabel: String
        get() = if (isChecked) "TH".uppercase() else "EN".uppercase()

    /**
     * All three constructors do the same setup after super, so the custom drawables replace
     * whatever the attributes set.
     */
    constructor(context: Context) : super(context) {
        background = null
        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        background = null
        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        background = null
        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()
    }

    inner class ThumbDrawable : GradientDrawable() {
        private val thumbLabelBounds = Rect()

        init {
            // The thumb fill comes from a color state list, so its color follows the drawable's
            // state.
            setColor(getColorStateListId(R.color.language_switch_thumb_color_selector))
        }

        override fun onBoundsChange(rect: Rect) {
            super.onBoundsChange(rect)
            // A radius of half the width rounds the thumb: a 100 px wide thumb gets radius 50.
            cornerRadius = rect.width() / 2F
            thumbLabelBounds.set(rect)
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            drawLabel(canvas, thumbLabelBounds, thumbLabelPaint, thumbLabel)
        }
    }

    inner class TrackDrawable : GradientDrawable() {
        private val textOffBounds = Rect()
        private val textOnBounds = Rect()

        init {
            setColor(getColorByColorId(R.color.language_switch_track_color))
            setStroke(TRACK_STROKE_WIDTH, getColorByColorId(R.color.language_switch_track_stroke_color))
        }

        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            // Half the height gives pill-shaped ends: a 60 px tall track gets radius 30.
            cornerRadius = r.height() / 2F
            textOffBounds.set(r)
            // Splits the bounds in two. For bounds 0..200 the off half is 0..100 and the on
            // half, offset by 100, is 100..200.
            textOffBounds.right = r.left + r.width() / 2
            textOnBounds.set(textOffBounds)
            textOnBounds.offset(textOffBounds.width(), 0)
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            drawLabel(canvas, textOffBounds, trackLabelPaint, "EN".uppercase())
            drawLabel(canvas, textOnBounds, trackLabelPaint, "TH".uppercase())
        }
    }

    /**
     * The track takes the full view size and the thumb half the width, matching the two label
     * halves of the track.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        (trackDrawable as GradientDrawable).setSize(w, h)
        (thumbDrawable as GradientDrawable).setSize(w / 2, h)
    }

    private fun getColorByColorId(colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    private fun getDrawableById(drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableId)
    }

    private fun getColorStateListId(id: Int): ColorStateList? {
        return ContextCompat.getColorStateList(context, id)
    }

    companion object {
        /**
         * Converted once, when the companion initializes, from the system display metrics rather
         * than the view's context.
         */
        val TRACK_STROKE_WIDTH = getDp2Px(2F).toInt()
        val TRACK_LABEL_SIZE = getSp2Px(12F)
        val THUMB_LABEL_COLOR = Color.WHITE
        val THUMB_LABEL_SIZE = getSp2Px(12F)
        /**
         * Centers text in bounds and draws nothing for null text. Left is centerX minus half the
         * text width; the baseline is centerY minus half of descent minus ascent, then minus
         * ascent. Text 40 wide in bounds centered at x 50 starts at 30; with ascent -30, descent
         * 10 and centerY 50, the baseline is 50 - 20 + 30 = 60.
         */
        fun drawLabel(canvas: Canvas, bounds: Rect, paint: Paint, text: CharSequence?) {
            if (text == null) return
            val textSize = RectF()
            textSize.right = (paint.measureText(text, 0, text.length))
            textSize.bottom = (paint.descent() - paint.ascent())
            textSize.left += bounds.centerX() - textSize.centerX()
            textSize.top += bounds.centerY() - textSize.centerY() - paint.ascent()
            canvas.drawText(text.toString(), textSize.left, textSize.top, paint)
        }

        private fun getSp2Px(value: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                value,
                Resources.getSystem().displayMetrics
            )
        }

        private fun getDp2Px(value: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                Resources.getSystem().displayMetrics
            )
        }
    }
}
