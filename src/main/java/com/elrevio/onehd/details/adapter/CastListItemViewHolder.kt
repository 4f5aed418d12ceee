/*
 * Shows one cast name as underlined text in a list row and starts a search for that name when the
 * row is tapped.
 */
package com.elrevio.onehd.details.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.ItemCastListBinding

class CastListItemViewHolder(private val binding: ItemCastListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(dataItem: String) {
        // Empty strings and the literal text "null" hide the name. A string of only spaces passes
        // this check and shows blank after trimming.
        if (dataItem.isNotEmpty() && dataItem != "null") {
            binding.txtCast.visibility = View.VISIBLE
            binding.txtCast.text = dataItem.trim();
            binding.txtCast.paint?.isUnderlineText = true
        } else {
            binding.txtCast.visibility = View.GONE
        }

        binding.clItem.setOnClickListener {
            // The search query is the text currently in txtCast, which is the trimmed name rather
            // than the raw dataItem.
            OpenPageUtils.openSearch(binding.txtCast.text.toString());
        }


    }


}
