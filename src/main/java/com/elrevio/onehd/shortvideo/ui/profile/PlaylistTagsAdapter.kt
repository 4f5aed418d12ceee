/*
 * Lists Playlist items as tags showing their names, and passes the tapped playlist to onClick.
 * ListAdapter diffs each new list with DIFF, which keys rows by id and rebinds a row when ==
 * reports a change.
 */
package com.elrevio.onehd.shortvideo.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.databinding.ItemPlaylistTagBinding
import com.elrevio.onehd.shortvideo.data.model.domain.Playlist

/**
 * The channel's playlists as tags; a tap opens that playlist's feed.
 */
class PlaylistTagsAdapter(
    private val onClick: (Playlist) -> Unit
) : ListAdapter<Playlist, PlaylistTagsAdapter.TagViewHolder>(DIFF) {

    class TagViewHolder(val binding: ItemPlaylistTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagViewHolder(ItemPlaylistTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val playlist = getItem(position)
        holder.binding.tvPlaylistName.text = playlist.name
        /**
         * Set on every bind, so a reused holder calls back with its current playlist, not the one
         * it showed before.
         */
        holder.itemView.setOnClickListener { onClick(playlist) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Playlist>() {
            // Rows with the same id count as one row that moved or changed; equal contents skip
            // the rebind.
            override fun areItemsTheSame(oldItem: Playlist, newItem: Playlist) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Playlist, newItem: Playlist) = oldItem == newItem
        }
    }
}
