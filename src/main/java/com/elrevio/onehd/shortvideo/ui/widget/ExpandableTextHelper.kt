/*
 * Shows a description in a TextView capped at maxLines and, after the view has laid out the text,
 * swaps in a truncated copy ending in a tappable suffix when the text needs more lines. setText
 * resets state and posts the measurement; toggle and collapse switch between the truncated form
 * built by setCollapsedText and the full form built by setExpandedText. Both forms make the text
 * one clickable span, so LinkMovementMethod must be set for taps to reach it. fullText, isExpanded
 * and isExpandable are shared by the posted measurement and the span callbacks.
 */
package com.elrevio.onehd.shortvideo.ui.widget

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.elrevio.onehd.R

/**
 * Manages expandable/collapsible text for video descriptions.
 *
 * Measures the layout after text is set, and if it exceeds [maxLines],
 * truncates with a clickable "show more" suffix.
 * Clicking toggles between truncated and full text.
 *
 * Usage:
 * ```
 * val helper = ExpandableTextHelper(descTextView, collapseButton)
 * helper.setText(longDescription)
 * helper.onExpandStateChanged = { expanded -> /* show collapse button */ }
 * ```
 */
class ExpandableTextHelper(
    private val textView: TextView,
    private val collapseButton: TextView,
    private val maxLines: Int = DEFAULT_MAX_LINES,
    expandSuffix: String? = null
) {
    /**
     * Untruncated text from the last setText call; the collapsed form is cut from it.
     */
    private var fullText: String = ""
    var isExpanded = false
        private set
    var isExpandable = false
        private set

    /** Callback when expand state changes. */
    var onExpandStateChanged: ((Boolean) -> Unit)? = null

    /**
     * The default puts three dots before the localized show-more string; a space is added in front
     * of it at truncation time.
     */
    private val effectiveSuffix: String =
        expandSuffix ?: ("..." + textView.context.getString(R.string.short_video_show_more))

    /**
     * Measurement still queued on the view, kept so a newer setText can cancel it before it
     * overwrites the newer text.
     */
    private var pendingMeasurement: Runnable? = null

    fun setText(text: String) {
        fullText = text
        isExpanded = false
        isExpandable = false

        // Empty text clears the view and skips measuring, leaving the helper not expandable, so
        // toggle returns false.
        if (text.isEmpty()) {
            textView.text = ""
            collapseButton.visibility = View.GONE
            textView.movementMethod = null
            return
        }

        // Enable clickable spans
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tap on the span from flashing a selection background.
        textView.highlightColor = Color.TRANSPARENT
        textView.maxLines = maxLines
        textView.text = text
        collapseButton.visibility = View.GONE

        // Measure after layout
        pendingMeasurement?.let { textView.removeCallbacks(it) }
        // Runs after the view's next layout pass, when textView.layout reflects the new text; a
        // null layout counts as zero lines and leaves the text as is.
        val runnable = Runnable {
            val layout = textView.layout
            val lineCount = layout?.lineCount ?: 0

            // The layout still counts the lines that maxLines hides, so a count above maxLines
            // means the text is clipped.
            if (lineCount > maxLines) {
                isExpandable = true
                setCollapsedText()
            } else {
                isExpandable = false
                textView.text = text
                collapseButton.visibility = View.GONE
            }
            pendingMeasurement = null
        }
        pendingMeasurement = runnable
        textView.post(runnable)
    }

    /** Toggle expand/collapse. Returns true if state changed. */
    fun toggle(): Boolean {
        if (!isExpandable) return false
        if (isExpanded) {
            isExpanded = false
            setCollapsedText()
        } else {
            setExpandedText()
        }
        onExpandStateChanged?.invoke(isExpanded)
        return true
    }

    fun collapse() {
        if (isExpanded) {
            isExpanded = false
            setCollapsedText()
            onExpandStateChanged?.invoke(false)
        }
    }

    // --- Private ---

    private fun setCollapsedText() {
        textView.maxLines = maxLines
        collapseButton.visibility = View.GONE
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT

        val layout = textView.layout ?: return
        val lineCount = layout.lineCount

        // Text that fits gets its plain form back, with no suffix and no clickable span.
        if (lineCount <= maxLines) {
            textView.text = fullText
            textView.movementMethod = null
            return
        }

        val truncSuffix = " $effectiveSuffix"
        val lineStart = layout.getLineStart(maxLines - 1)
        val lineEnd = layout.getLineEnd(maxLines - 1)
        val availWidth = textView.width - textView.paddingLeft - textView.paddingRight
        val suffixWidth = textView.paint.measureText(truncSuffix)

        // Drops one character at a time from the end of the last visible line until that line plus
        // the suffix fits the padded width; with availWidth 300 and a suffix of 60 it stops once
        // the line measures 240 or less. If nothing fits, end reaches lineStart and the suffix
        // follows the earlier lines.
        var end = lineEnd
        while (end > lineStart) {
            val w = textView.paint.measureText(fullText.substring(lineStart, minOf(end, fullText.length)))
            if (w + suffixWidth <= availWidth) break
            end--
        }

        // The span covers the whole truncated text, so a tap anywhere on it expands.
        val truncated = fullText.substring(0, end).trimEnd().toString() + truncSuffix
        val spannable = SpannableString(truncated)
        spannable.setSpan(
            createClickableSpan { setExpandedText() },
            0, spannable.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }

    private fun setExpandedText() {
        isExpanded = true
        // Lifts the line cap so the full text shows; its span collapses it again on a tap
        // anywhere.
        textView.maxLines = Int.MAX_VALUE
        val spannable = SpannableString(fullText)
        spannable.setSpan(
            createClickableSpan { collapse() },
            0, fullText.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
        collapseButton.visibility = View.VISIBLE
    }

    /**
     * Loaded lazily, the first time a span is drawn rather than at construction.
     */
    private val promptFont: Typeface? by lazy {
        ResourcesCompat.getFont(textView.context, R.font.prompt)
    }

    private fun createClickableSpan(onClick: () -> Unit): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) { onClick() }
            /**
             * Draws the span text without an underline, in opaque white and fake bold, instead of
             * the default link style.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = 0xFFFFFFFF.toInt()
                ds.isFakeBoldText = true
                ds.typeface = promptFont
            }
        }
    }

    companion object {
        private const val DEFAULT_MAX_LINES = 2
    }
}
