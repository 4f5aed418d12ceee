/*
 * Customizes Leanback list rows so that they get no focus zoom and no focus dimming. Each bound
 * row's header is shown only when it has text, then restyled with app padding, font and size. The
 * public row list lets other code reach the row holders that are bound right now.
 */
package com.elrevio.onehd.utils

import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.R
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowHeaderView
import androidx.leanback.widget.RowPresenter

class CustomListRowPresenter : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false) {

    /**
     * Entries follow bind order, not row position on screen.
     */
    val row: ArrayList<RowPresenter.ViewHolder> = arrayListOf()

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any?) {
        super.onBindRowViewHolder(holder, item)
        // Holders are added once when bound and removed again when unbound.
        if (!row.contains(holder)) row.add(holder)
        val context = holder.headerViewHolder.view.context
        // Forces the header fully opaque on each bind, overriding any alpha left on a reused
        // header view.
        holder.headerViewHolder.view.alpha = 1f
        val rowHeaderView =
            holder.headerViewHolder.view.findViewById<View>(R.id.row_header) as RowHeaderView
        // Empty header text hides the whole header with GONE, so it takes no space; any text makes
        // it visible.
        if ((rowHeaderView as RowHeaderView).text.isEmpty())
            holder.headerViewHolder.view.visibility = View.GONE
        else
            holder.headerViewHolder.view.visibility = View.VISIBLE

        val rowHeader = holder.headerViewHolder.view.findViewById<View>(R.id.row_header) as RowHeaderView
        // getDimension returns pixels as a float and toInt truncates, so for example 7.5px becomes
        // 7.
        val marginLeft = context.resources.getDimension(com.elrevio.onehd.R.dimen.dimen_5dp).toInt()
        val marginTop = context.resources.getDimension(com.elrevio.onehd.R.dimen.dimen_2dp).toInt()
        val marginRight = context.resources.getDimension(com.elrevio.onehd.R.dimen.dimen_0dp).toInt()
        val marginBottom = context.resources.getDimension(com.elrevio.onehd.R.dimen.dimen_0dp).toInt()
        rowHeader.setPadding(marginLeft, marginTop, marginRight, marginBottom)
        rowHeader.typeface=ResourcesCompat.getFont(context, com.elrevio.onehd.R.font.prompt_bold_700)
        // COMPLEX_UNIT_PX is needed because getDimension has already converted the dimension to
        // pixels; an sp unit would scale it a second time.
        rowHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowHeaderView.resources.getDimension(com.elrevio.onehd.R.dimen.home_title_text))
    }

    override fun onUnbindRowViewHolder(holder: RowPresenter.ViewHolder) {
        row.remove(holder)
        super.onUnbindRowViewHolder(holder)
    }
}
