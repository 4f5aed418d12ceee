/*
 * Shows caption titles as RecyclerView rows and puts a tick drawable on the single row whose
 * position equals selectedItemIndex. Each bind hands the row's binding a ClosedCaptionTitleItem
 * and the shared listener, so the layout's bindings decide how a tap reaches onSelectItem. The
 * list and the selected index are fixed at construction and never change afterwards.
 */
package com.elrevio.onehd.player.playercontrol.closedcaption

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.VideoClosedCaptionItemBinding

class ClosedCaptionAdapter(
    private val items: List<String>,
    private val selectedItemIndex: Int,
    private val itemClickListener: ClosedCaptionAdapterListener
) : RecyclerView.Adapter<ClosedCaptionAdapter.ClosedCaptionItemViewHolder>() {

    inner class ClosedCaptionItemViewHolder(val binding: VideoClosedCaptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: String, position: Int) {
            // Matching is by position, not title, so an index outside 0 until items.size, such as
            // -1, ticks no row.
            val isSelected = position == selectedItemIndex
            val rightDrawable: Drawable? = if (isSelected) {
                ContextCompat.getDrawable(binding.textViewTitle.context, R.drawable.tick_mark_white)
            } else null
            // The null branch matters because holders are recycled: without it a reused row would
            // keep the previous row's tick.
            binding.textViewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightDrawable, null)

            binding.data = ClosedCaptionTitleItem(item, isSelected)
            binding.listener = itemClickListener
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClosedCaptionItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = VideoClosedCaptionItemBinding.inflate(inflater, parent, false)
        return ClosedCaptionItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClosedCaptionItemViewHolder, position: Int) {
        val item = items[position]
        holder.bindData(item, position)
    }

    override fun getItemCount(): Int = items.size

    interface ClosedCaptionAdapterListener {
        fun onSelectItem(info: ClosedCaptionTitleItem)
    }
}
