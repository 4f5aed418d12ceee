/*
 * Binds a list of episode range buttons. Each button shows its "start-end" text, is marked
 * selected from the item's flag, and passes its item to onPageClick when tapped. ListAdapter diffs
 * every submitted list with DiffCallback, matching rows by their range and rebinding a row when
 * any field differs, isSelected included. A separator follows every button except the one at the
 * last position.
 */
package com.elrevio.onehd.microdrama.ui.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elrevio.onehd.R

/**
 * Adapter cho paging buttons (1-50, 51-100, etc.) trong episode panel.
 * Sá»­ dá»¥ng ListAdapter vá»›i DiffUtil Ä‘á»ƒ hiá»‡u suáº¥t tá»‘i Æ°u.
 */
class PagingButtonAdapter(
    private val onPageClick: (PagingButtonItem) -> Unit
) : ListAdapter<PagingButtonItem, PagingButtonAdapter.PagingViewHolder>(DiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_paging_button, parent, false)
        return PagingViewHolder(view, onPageClick)
    }
    
    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        // Compared with the current itemCount, so only the row bound at the final position hides
        // its separator.
        val isLastItem = position == itemCount - 1
        holder.bind(getItem(position), isLastItem)
    }
    
    class PagingViewHolder(
        itemView: View,
        private val onPageClick: (PagingButtonItem) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        
        private val tvPagingButton: TextView = itemView.findViewById(R.id.tvPagingButton)
        private val separator: View = itemView.findViewById(R.id.tvSeparator)
        
        fun bind(item: PagingButtonItem, isLastItem: Boolean) {
            tvPagingButton.text = item.displayText
            tvPagingButton.isSelected = item.isSelected
            // Hide separator for last item
            separator.visibility = if (isLastItem) View.GONE else View.VISIBLE
            // Set again on every bind so a click reports the item now bound to this recycled
            // holder.
            tvPagingButton.setOnClickListener {
                onPageClick(item)
            }
        }
    }
    
    private class DiffCallback : DiffUtil.ItemCallback<PagingButtonItem>() {
        override fun areItemsTheSame(oldItem: PagingButtonItem, newItem: PagingButtonItem): Boolean {
            // Rows are matched by range alone, and isSelected is left out, so a selection change
            // counts as the same row with changed contents.
            return oldItem.startEpisode == newItem.startEpisode && 
                   oldItem.endEpisode == newItem.endEpisode
        }
        
        override fun areContentsTheSame(oldItem: PagingButtonItem, newItem: PagingButtonItem): Boolean {
            // Data class equality compares startEpisode, endEpisode and isSelected. displayText is
            // a getter and takes no part in equals.
            return oldItem == newItem
        }
    }
}
