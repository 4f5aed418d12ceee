/*
 * Binds a genre string to a row and opens search from two click paths. The name view searches the
 * text it shows, while the row listener searches the raw string.
 */
package com.elrevio.onehd.details.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.ItemGenreListBinding

class GenreListItemViewHolder(
    private val binding: ItemGenreListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataItem: String) {
        binding.setGenre(dataItem)

        // An empty string or the literal text "null" leaves the view's existing text unchanged.
        if (dataItem.isNotEmpty() && dataItem != "null") binding.genreName.text = dataItem.trim()

        binding.genreName.setOnClickListener {
            // Reads the text at click time, so it searches whatever the view shows then, not the
            // bound string.
            OpenPageUtils.openSearch(binding.genreName.text.toString())
        }


        binding.setClickListener {
            OpenPageUtils.openSearch(dataItem)
        }

        binding.executePendingBindings()
    }

}
