/*
 * Shows a channel's videos as clickable thumbnails inside the horizontal strip of a
 * ChannelShelfAdapter row. Videos are diffed by videoId, and each thumbnail passes its video to
 * the one onVideoClick callback given at construction.
 */
package com.elrevio.onehd.shortvideo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

class ChannelVideosGridAdapter(
    private val onVideoClick: (ShortVideoItem) -> Unit
) : ListAdapter<ShortVideoItem, ChannelVideosGridAdapter.VideoThumbnailViewHolder>(VideoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoThumbnailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_channel_video_thumbnail, parent, false)
        // Every holder gets the same callback, so all thumbnails report clicks to one place.
        return VideoThumbnailViewHolder(view, onVideoClick)
    }

    override fun onBindViewHolder(holder: VideoThumbnailViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class VideoThumbnailViewHolder(
        itemView: View,
        private val onVideoClick: (ShortVideoItem) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val ivVideoThumbnail: ImageView = itemView.findViewById(R.id.ivVideoThumbnail)

        /**
         * The image and the click target are reset on each bind, because a recycled holder may
         * still carry a previous video.
         */
        fun bind(video: ShortVideoItem) {
            Glide.with(itemView.context)
                .load(video.thumbnailUrl)
                .centerCrop()
                .placeholder(R.color.medium_grey)
                .error(R.color.medium_grey)
                .into(ivVideoThumbnail)

            // The whole thumbnail view is the click target, and it reports the video captured at
            // this bind.
            itemView.setOnClickListener { onVideoClick(video) }
        }
    }

    private class VideoDiffCallback : DiffUtil.ItemCallback<ShortVideoItem>() {
        /**
         * Two entries with the same videoId count as the same item, so a reordered list moves
         * thumbnails instead of replacing them.
         */
        override fun areItemsTheSame(oldItem: ShortVideoItem, newItem: ShortVideoItem) = oldItem.videoId == newItem.videoId
        override fun areContentsTheSame(oldItem: ShortVideoItem, newItem: ShortVideoItem) = oldItem == newItem
    }
}
