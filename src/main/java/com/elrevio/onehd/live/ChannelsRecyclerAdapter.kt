/*
 * Binds each ChannelInfo in channels to a ChannelItemBinding through a fresh ChannelItemViewModel.
 * Every item view is sized to a fixed fraction of the display width. Only the item whose index
 * equals selectedPosition is bound as selected. Changing selectedPosition does not change rows
 * already on screen until they are rebound.
 */
package com.elrevio.onehd.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.model.ChannelInfo
import com.elrevio.onehd.databinding.ChannelItemBinding

class ChannelsRecyclerAdapter(
    val channels: ArrayList<ChannelInfo>, var selectedPosition: Int = 0
) :
    RecyclerView.Adapter<ChannelsRecyclerAdapter.ChannelItemViewHolder>() {

    /**
     * Divisor for the display width: on a 1080-pixel-wide display each item becomes 540 pixels
     * wide.
     */
    private val MAXIMUM_NUMBER_OF_ITEMS_TO_BE_EVENLY_DISTRIBUTED = 2



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelsRecyclerAdapter.ChannelItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ChannelItemBinding.inflate(inflater, parent, false)
        return ChannelItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun onBindViewHolder(holder: ChannelsRecyclerAdapter.ChannelItemViewHolder, position: Int) {
        // each item takes an equal share of the screen width
        val wantedItemWidth = holder.itemView.rootView.context.resources.displayMetrics.widthPixels /
                MAXIMUM_NUMBER_OF_ITEMS_TO_BE_EVENLY_DISTRIBUTED
        // Assigning layoutParams back, rather than only changing width, makes the view request a
        // new layout.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = wantedItemWidth }
        // Guards against a position outside channels; such a holder keeps whatever it was last
        // bound to.
        if (position >= 0 && position < channels.size) {
            val channel = channels[position]
            holder.bind(channel, position, position == selectedPosition)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }


    class ChannelItemViewHolder(val binding: ChannelItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(channelInfo: ChannelInfo, position: Int, isSelected: Boolean) {
            // A new view model is created on each bind, so selection state is not carried over to
            // recycled rows.
            val viewModel = ChannelItemViewModel(channelInfo, position)
            this.binding.viewModel = viewModel
            viewModel.isSelected = isSelected
        }
    }

}
