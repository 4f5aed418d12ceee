/*
 * A leanback search field that passes every text change to an OnSearchListener and switches its
 * hint and start icon with focus. All listeners are installed once from init. The query listener
 * can be set at any later time, and text changes made before it is set are not reported.
 */
package com.elrevio.onehd.ui.search.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.core.content.ContextCompat
import androidx.leanback.widget.SearchEditText

import com.elrevio.onehd.R

class CustomSearchEdiText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SearchEditText(context, attrs, defStyleAttr) {

    private var searchListener: OnSearchListener? = null

    init {
        this.controlViewListener()
    }

    private fun controlViewListener() {

        // The hint shows only while the field is unfocused. The start icon follows the rule in
        // updateStartDrawable.
        onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            hint = if (hasFocus) "" else resources.getString(R.string.txt_search_hint)
            updateStartDrawable(hasFocus, text)
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A null sequence becomes an empty query. The query fires on every change, with no
                // debounce.
                val searchQuery = s?.toString() ?: ""

                executeSearchQuery(searchQuery)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Returning true consumes D-pad up and down, for both key down and key up. All other keys
        // pass through to the field.
        setOnKeyListener(OnKeyListener { view, keyCode, keyEvent ->
            keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP || keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_DOWN
        })

    }

    private fun executeSearchQuery(searchQuery: String) {
        this.searchListener?.onSearchQuery(searchQuery)
    }

    private fun updateStartDrawable(hasFocus: Boolean, text: Editable) {
        // The gray search icon shows only when the field is unfocused and empty. In every other
        // case the icon is removed and the cursor moves to the end of the text.
        val start = if (!hasFocus && text.isEmpty()) ContextCompat.getDrawable(context, R.drawable.search_icon_gray)
        else {
            setSelection(text.length)
            null
        }
        setCompoundDrawablesWithIntrinsicBounds(start, null, null, null)
    }

    fun setSearchListener(searchListener: OnSearchListener) {
        this.searchListener = searchListener
    }

}
