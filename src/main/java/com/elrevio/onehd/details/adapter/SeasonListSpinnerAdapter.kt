/*
 * Feeds a spinner with one row per entry in dataSource, labelling each row with the season string
 * followed by its one-based position. getView reuses a recycled row by reading the ItemHolder kept
 * in its tag; otherwise it inflates item_season_list through data binding and stores a new holder
 * there.
 */
package com.elrevio.onehd.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.season.SeasonDataList
import com.elrevio.onehd.databinding.ItemSeasonListBinding

class SeasonListSpinnerAdapter(val context: Context, var dataSource: SeasonDataList): BaseAdapter() {

    private class ItemHolder(val binding: ItemSeasonListBinding) {
        var view: View = binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemHolder
        if (convertView == null) {
            val binding: ItemSeasonListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.item_season_list, parent, false)
            holder = ItemHolder(binding)
            holder.view = binding.root
            holder.view.tag = holder
        } else {
            holder = convertView.tag as ItemHolder
        }
        // The label uses only the position and not the item's data, so position 0 shows the season
        // string plus " 1".
        holder.binding.txtSeason.text = context.resources.getString(R.string.str_season)+" "+(position + 1)
        return holder.view
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * Ids are just positions, so an item's id changes if dataSource is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataSource.size
    }
}
