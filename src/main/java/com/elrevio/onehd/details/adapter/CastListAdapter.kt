/*
 * Feeds a fixed list of cast-member strings into a RecyclerView. Each view holder gets its own
 * inflated ItemCastListBinding, and CastListItemViewHolder.bind displays each row's string.
 */
package com.elrevio.onehd.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.databinding.ItemCastListBinding

class CastListAdapter(private val castList: List<String>) : RecyclerView.Adapter<CastListItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastListItemViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        val binding = ItemCastListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CastListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CastListItemViewHolder, position: Int) {
        holder.bind(castList[position])
    }

    override fun getItemCount(): Int {
       return  castList.size
    }
}
