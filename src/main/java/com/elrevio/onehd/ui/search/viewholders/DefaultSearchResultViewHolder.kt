/*
 * Binds a default search card. It sets the data-binding variables first, then sets the my-list
 * button, the poster and the title directly on the views.
 */
package com.elrevio.onehd.ui.search.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elrevio.onehd.databinding.SearchDefaultResultItemCardBinding
import com.elrevio.onehd.domain.entities.Items
import com.elrevio.onehd.ui.mylist.MyListViewModel
import com.elrevio.onehd.ui.search.SearchScreenViewModel
import com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener
import com.elrevio.onehd.utils.hide
import com.elrevio.onehd.utils.visible
import com.elrevio.onehd.utils.OpenPageUtil

class DefaultSearchResultViewHolder(val binding: SearchDefaultResultItemCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(dataItem: Items, viewModel: SearchScreenViewModel, myListViewModel: MyListViewModel, listener: OnSearchItemClickListener? = null) {

        with(binding) {
            searchResultItems = dataItem
            searchViewModel = viewModel
            searchItemListener = listener
            // Applies the variables at once, so the layout is up to date before the direct view
            // changes below.
            executePendingBindings()

            val videoID = OpenPageUtil.getVideoID(dataItem)
            this.btnAddToMyList.setInfo(myListViewModel, videoID)

            // Series and Season items load the flat imageUrl and hide the my-list button. Any
            // other collection type loads the nested poster source and shows the button.
            if (dataItem.collectionType == "Series" || dataItem.collectionType == "Season") {
                Glide.with(binding.root.context).load(dataItem.imageUrl).into(binding.imgPoster)
                binding.btnAddToMyList.hide()
            } else {
                Glide.with(binding.root.context).load(dataItem.image?.poster?.imageSource).into(binding.imgPoster)
                binding.btnAddToMyList.visible()
            }

            // Falls back to name when displayName is null or empty.
            binding.txtTitle.text = if (dataItem.displayName.isNullOrEmpty()) dataItem.name else dataItem.displayName

        }
    }

}
