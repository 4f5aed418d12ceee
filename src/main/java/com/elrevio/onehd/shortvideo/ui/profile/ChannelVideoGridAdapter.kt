/*
 * Shows ChannelVideo items as grid cells and passes a tapped cell's video to the onClick callback.
 * New lists go through ListAdapter, whose DIFF callback matches rows by id and rebinds a row when
 * its item is no longer equal. Each bind loads the thumbnail with Glide and fills in the counts
 * and the pinned label.
 */
package com.elrevio.onehd.shortvideo.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.ItemChannelVideoGridBinding
import com.elrevio.onehd.shortvideo.data.model.domain.ChannelVideo
import com.elrevio.onehd.shortvideo.util.TextFormatter

/**
 * The channel's videos in a grid: thumbnail, like and view counts, and a pinned mark.
 */
class ChannelVideoGridAdapter(
    private val onClick: (ChannelVideo) -> Unit
) : ListAdapter<ChannelVideo, ChannelVideoGridAdapter.VideoViewHolder>(DIFF) {

    class VideoViewHolder(val binding: ItemChannelVideoGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoViewHolder(ItemChannelVideoGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = getItem(position)
        with(holder.binding) {
            // Grey shows while loading and on failure, so a reused cell shows grey rather than the
            // previous video's picture until the new one arrives.
            Glide.with(root.context)
                .load(video.thumbnailUrl)
                .centerCrop()
                .placeholder(R.color.medium_grey)
                .error(R.color.medium_grey)
                .into(ivThumbnail)
            tvLikeCount.text = TextFormatter.formatCount(video.likeCount)
            tvViewCount.text = TextFormatter.formatCount(video.viewCount)
            // Both branches are set because holders are reused; GONE also frees the label's space
            // in the cell.
            tvPinned.visibility = if (video.isPinned) View.VISIBLE else View.GONE
            // Replaced on every bind, so a reused holder calls back with the video it now shows.
            root.setOnClickListener { onClick(video) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ChannelVideo>() {
            // A matching id marks the same row, so a changed list can animate moves; == then
            // decides whether that row needs rebinding.
            override fun areItemsTheSame(oldItem: ChannelVideo, newItem: ChannelVideo) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ChannelVideo, newItem: ChannelVideo) = oldItem == newItem
        }
    }
}
