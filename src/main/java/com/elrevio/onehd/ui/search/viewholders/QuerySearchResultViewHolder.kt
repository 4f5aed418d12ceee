/*
 * Binds a query result card only through its three data-binding variables. No view is set directly
 * here.
 */
package com.elrevio.onehd.ui.search.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.elrevio.onehd.databinding.SearchResultItemCardBinding
import com.elrevio.onehd.domain.entities.search.Item
import com.elrevio.onehd.ui.search.SearchScreenViewModel
import com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener

class QuerySearchResultViewHolder(val binding: SearchResultItemCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(dataItem: Item, viewModel: SearchScreenViewModel, listener: OnSearchItemClickListener? = null) {

        binding.apply {
            searchResultItems = dataItem
            searchViewModel = viewModel
            searchItemListener = listener
            // Applies the variables right away, so the card shows this item before it is drawn
            // rather than on the next frame.
            executePendingBindings()
        }
    }

}
