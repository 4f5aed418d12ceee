/*
 * Renders ShortVideoItems as numbered rows with a thumbnail, title, optional description, and view
 * and like counts. DiffUtil matches rows by id and uses full equality to decide whether a matched
 * row needs rebinding. Each ViewHolder receives the click callback when it is created. bind then
 * fills every view from the item and the position passed by onBindViewHolder, while clicks report
 * the holder's adapter position at the moment of the click.
 */
package com.elrevio.onehd.shortvideo.ui.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.util.TextFormatter

class PlaylistItemAdapter(
    private val onItemClick: (position: Int) -> Unit
) : ListAdapter<ShortVideoItem, PlaylistItemAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_playlist_video, parent, false)
        return ViewHolder(view, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The divider and number come from the position at bind time, so they change only when the
        // row is rebound.
        holder.bind(getItem(position), position)
    }

    class ViewHolder(
        itemView: View,
        private val onItemClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused for every item bound to it.
         */
        private val divider: View = itemView.findViewById(R.id.divider)
        private val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        private val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tvViewCount)
        private val tvLikeCount: TextView = itemView.findViewById(R.id.tvLikeCount)

        fun bind(video: ShortVideoItem, position: Int) {
            bindDivider(position)
            bindSequentialNumber(position)
            bindThumbnail(video)
            bindTitle(video)
            bindDescription(video)
            bindStats(video)
            bindClickListener()
        }

        private fun bindDivider(position: Int) {
            // The row at position 0 hides its divider; every other row shows it.
            divider.visibility = if (position == 0) View.GONE else View.VISIBLE
        }

        private fun bindSequentialNumber(position: Int) {
            tvNumber.text = formatSequentialNumber(position)
        }

        private fun bindThumbnail(video: ShortVideoItem) {
            // Glide ties the request to the ImageView, so a recycled row drops its earlier load;
            // the transparent placeholder and error image clear the old thumbnail while loading or
            // on failure.
            Glide.with(itemView.context)
                .load(video.thumbnailUrl)
                .placeholder(android.R.color.transparent)
                .error(android.R.color.transparent)
                .into(ivThumbnail)
        }

        private fun bindTitle(video: ShortVideoItem) {
            // A blank title falls back to the channel name, and a null or blank channel name falls
            // back to "Untitled"; e.g. title " " with channelName null gives "Untitled".
            tvTitle.text = video.title.ifBlank { video.channelName?.ifBlank { "Untitled" } ?: "Untitled" }
        }

        private fun bindDescription(video: ShortVideoItem) {
            // Both branches set visibility because a recycled holder may still carry the previous
            // item's state.
            if (video.description.isNotBlank()) {
                tvDescription.visibility = View.VISIBLE
                tvDescription.text = video.description
            } else {
                tvDescription.visibility = View.GONE
            }
        }

        private fun bindStats(video: ShortVideoItem) {
            tvViewCount.text = TextFormatter.formatCount(video.viewCount)
            tvLikeCount.text = TextFormatter.formatCount(video.likeCount)
        }

        private fun bindClickListener() {
            // The position is read at click time: a row that moved without a rebind reports where
            // it is now. A row already removed reports nothing.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(position)
            }
        }

        /**
         * Positions are zero-based, so position 0 shows "01" and position 11 shows "12"; from
         * position 99 on the number has three digits.
         */
        private fun formatSequentialNumber(position: Int): String =
            String.format("%02d", position + 1)
    }

    companion object {
        /**
         * Matching by id keeps an edited item in its row; areContentsTheSame uses ShortVideoItem's
         * equals, and a false result for the same id rebinds that row in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShortVideoItem>() {
            override fun areItemsTheSame(
                oldItem: ShortVideoItem,
                newItem: ShortVideoItem
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ShortVideoItem,
                newItem: ShortVideoItem
            ): Boolean = oldItem == newItem
        }
    }
}
