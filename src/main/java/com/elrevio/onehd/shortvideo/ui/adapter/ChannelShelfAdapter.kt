/*
 * Shows a vertical list of channels, where each row has the channel's logo, name and follow button
 * above a horizontal strip of that channel's pinned videos. The outer ListAdapter compares
 * channels by id and equality, and each row holder owns one ChannelVideosGridAdapter that it keeps
 * across binds, giving it a new list each time. The three callbacks passed to the constructor are
 * forwarded to every holder, which calls them with the bound channel or video. The follow button
 * only changes look when a changed channel list is submitted and the row is bound again.
 */
package com.elrevio.onehd.shortvideo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.shortvideo.data.model.domain.ChannelItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.util.TouchHelper
import com.google.android.material.button.MaterialButton

/**
 * Shelf per-canale:
 * - ogni riga = 1 canale
 * - in alto: logo + nome + bottone Segui
 * - sotto: lista di video scorrevole orizzontalmente
 */
class ChannelShelfAdapter(
    private val onVideoClick: (ShortVideoItem) -> Unit,
    private val onFollowClick: (ChannelItem) -> Unit,
    private val onChannelClick: (ChannelItem) -> Unit
) : ListAdapter<ChannelItem, ChannelShelfAdapter.ChannelShelfViewHolder>(ChannelDiffCallback()) {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; all rows
     * share one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelShelfViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_channel_shelf, parent, false)
        return ChannelShelfViewHolder(view, onVideoClick, onFollowClick, onChannelClick)
    }

    override fun onBindViewHolder(holder: ChannelShelfViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder lives as long as its row view, so the nested list, layout manager and adapter are
     * set up once here and not on each bind.
     */
    class ChannelShelfViewHolder(
        itemView: View,
        private val onVideoClick: (ShortVideoItem) -> Unit,
        private val onFollowClick: (ChannelItem) -> Unit,
        private val onChannelClick: (ChannelItem) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val ivChannelLogo: ImageView = itemView.findViewById(R.id.ivChannelLogo)
        private val tvChannelName: TextView = itemView.findViewById(R.id.tvChannelName)
        private val btnFollow: MaterialButton = itemView.findViewById(R.id.btnFollow)
        private val rvChannelVideos: RecyclerView = itemView.findViewById(R.id.rvChannelVideos)

        /**
         * There is one nested adapter per holder, so when the holder is reused for another
         * channel, the new list is diffed against the previous channel's videos.
         */
        private val videosAdapter = ChannelVideosGridAdapter(onVideoClick)

        init {
            // lista orizzontale annidata nella shelf verticale
            rvChannelVideos.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            rvChannelVideos.adapter = videosAdapter
            // Added once per holder; calling addOnItemTouchListener in bind would add another
            // listener on every rebind.
            rvChannelVideos.addOnItemTouchListener(TouchHelper.createNestedScrollTouchListener())
        }

        /**
         * Every view and listener is overwritten, because a recycled holder may still show or
         * point to the previous channel.
         */
        fun bind(channel: ChannelItem) {
            // The default avatar shows both while the logo loads and when the load fails.
            Glide.with(itemView.context)
                .load(channel.profileUrl)
                .centerCrop()
                .placeholder(R.drawable.ic_default_channel_avatar)
                .error(R.drawable.ic_default_channel_avatar)
                .into(ivChannelLogo)

            tvChannelName.text = channel.channelName
            updateFollowButton(channel.isFollowed)

            // One shared listener means the logo and the name open the channel the same way.
            val onChannelClickListener = View.OnClickListener { onChannelClick(channel) }
            ivChannelLogo.setOnClickListener(onChannelClickListener)
            tvChannelName.setOnClickListener(onChannelClickListener)

            // The lambda captures this bound snapshot, so a tap reports the channel as it was at
            // bind time, for example with isFollowed still true while the button reads following.
            btnFollow.setOnClickListener { onFollowClick(channel) }

            // Mostra SOLO contenuti pinnati.
            videosAdapter.submitList(channel.pinnedVideos)
        }

        /**
         * Text and background always change together: true gives the following string on medium
         * grey, false gives the follow string on the primary color.
         */
        private fun updateFollowButton(isFollowed: Boolean) {
            if (isFollowed) {
                btnFollow.text = itemView.context.getString(R.string.main_shelf_following)
                btnFollow.setBackgroundColor(itemView.context.getColor(R.color.medium_grey))
            } else {
                btnFollow.text = itemView.context.getString(R.string.main_shelf_follow)
                btnFollow.setBackgroundColor(itemView.context.getColor(R.color.primary))
            }
        }
    }

    private class ChannelDiffCallback : DiffUtil.ItemCallback<ChannelItem>() {
        /**
         * Matching by id lets a channel whose data changed keep its row and be rebound, instead of
         * being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ChannelItem, newItem: ChannelItem) = oldItem.id == newItem.id
        /**
         * The row is rebound only when equals reports a difference between the old and new
         * channel.
         */
        override fun areContentsTheSame(oldItem: ChannelItem, newItem: ChannelItem) = oldItem == newItem
    }
}
