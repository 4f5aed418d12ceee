/*
 * Adapter for the search screen's result list. It holds a mixed list of two entity types and picks
 * one of two card layouts for each element by its runtime type. The view type from getItemViewType
 * drives both onCreateViewHolder and onBindViewHolder, so each position gets the holder that
 * matches its element. Every card reports focus to the listener along with its adapter position.
 * setData replaces the list and can remember one row, so that rebinding that row hands focus back
 * to its add-to-my-list button if that button held focus.
 */
package com.elrevio.onehd.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.elrevio.onehd.databinding.SearchDefaultResultItemCardBinding
import com.elrevio.onehd.databinding.SearchResultItemCardBinding
import com.elrevio.onehd.domain.entities.Items
import com.elrevio.onehd.domain.entities.search.Item
import com.elrevio.onehd.ui.mylist.MyListViewModel
import com.elrevio.onehd.ui.search.SearchScreenViewModel
import com.elrevio.onehd.ui.search.viewholders.DefaultSearchResultViewHolder
import com.elrevio.onehd.ui.search.viewholders.QuerySearchResultViewHolder

class SearchAdapter(
    private var searchItems: List<Any>,
    private val viewModel: SearchScreenViewModel,
    private val myListViewModel: MyListViewModel,
    private val listener: OnSearchItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val DEFAULT_SEARCH_ITEM_HOLDER = 0
        const val QUERY_SEARCH_ITEM_HOLDER = 1
    }

    /**
     * Whether a default card's add-to-my-list button currently holds focus. One flag is shared by
     * all rows.
     */
    private var myListFocused: Boolean = false
    /**
     * The row whose add-to-my-list button should regain focus on rebind. -1 means no row.
     */
    private var defaultSearchSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == QUERY_SEARCH_ITEM_HOLDER) {
            QuerySearchResultViewHolder(SearchResultItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            DefaultSearchResultViewHolder(SearchDefaultResultItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return this.searchItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The value is a view type, not a position. It decides both which holder cast and which
        // element cast apply below.
        val listPosition = getItemViewType(position)
        if (listPosition == QUERY_SEARCH_ITEM_HOLDER) {
            val itemHolder = holder as? QuerySearchResultViewHolder
            itemHolder?.apply {
                // The cast matches getItemViewType, which returns QUERY_SEARCH_ITEM_HOLDER only
                // when the element is an Item.
                bindData(this@SearchAdapter.searchItems[position] as Item, this@SearchAdapter.viewModel, listener)
                binding.posterCardContainer.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus)
                        // adapterPosition is read when focus arrives, not when the row is bound,
                        // so it reflects any moves that happened after binding.
                        listener?.onFocusChange(adapterPosition, view)
                }
            }
        } else {
            val itemHolder = holder as? DefaultSearchResultViewHolder
            itemHolder?.apply {
                bindData(
                    this@SearchAdapter.searchItems[position] as Items,
                    this@SearchAdapter.viewModel, this@SearchAdapter.myListViewModel,
                    listener
                )
                binding.btnPlay.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        listener?.onFocusChange(adapterPosition, view)
                    }
                }
                // Gives focus back to the add button on the remembered row. For example,
                // setData(list, 3) called while that button was focused makes row 3 request it
                // again when it is bound.
                if (position == defaultSearchSelectedPosition && myListFocused) {
                    binding.btnAddToMyList.requestFocus()
                }
                // The flag is written on every focus change, so it turns false once focus leaves
                // the button, and that stops the restore above.
                binding.btnAddToMyList.setOnFocusChangeListener { view, hasFocus ->
                    myListFocused = hasFocus
                    if (hasFocus) {
                        listener?.onFocusChange(adapterPosition, view)
                    }
                }
            }
        }
    }

    /**
     * Any element that is not an Item gets the default card, and onBindViewHolder then casts it to
     * Items.
     */
    override fun getItemViewType(position: Int): Int = if (this.searchItems[position] is Item) QUERY_SEARCH_ITEM_HOLDER
    else DEFAULT_SEARCH_ITEM_HOLDER

    // Stable ids are always enabled; the item id is the adapter position.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setData(
        newSearchItems: List<Any>,
        defaultSearchResultSelectedPosition: Int? = -1
    ) {
        // The diff is computed against the old list before searchItems is replaced, since the
        // callback needs both lists.
        val searchDiffUtilCallback =
            SearchDiffUtilCallback(this.searchItems, newSearchItems)
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(searchDiffUtilCallback)
        this.searchItems = newSearchItems
        // Passing either null or -1 clears the remembered row.
        this.defaultSearchSelectedPosition = defaultSearchResultSelectedPosition ?: -1
        result.dispatchUpdatesTo(this)
        // With a remembered row, only that row is rebound on top of the dispatched diff. Otherwise
        // every row is redrawn.
        if (this.defaultSearchSelectedPosition != -1) {
            notifyItemChanged(this.defaultSearchSelectedPosition)
        } else {
            notifyDataSetChanged()
        }
    }

}
