/*
 * Callbacks for a search result being clicked and for result views gaining focus.
 */
package com.elrevio.onehd.ui.search.adapter

import android.content.Context
import android.view.View

interface OnSearchItemClickListener {
    fun onSearchItemClick(context: Context, data: Any)
    fun onFocusChange(position: Int, view: View)
}
