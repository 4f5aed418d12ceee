/*
 * Leanback presenter that draws continue-watching cards. It inflates a focusable card, then on
 * bind loads the item's poster with Glide and sets the progress bar. Each item is stamped with
 * this presenter's collection detail as it is bound.
 */
package com.elrevio.onehd.ui.consumption.presenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.ContinueWatchingItemBinding
import com.elrevio.onehd.domain.entities.CollectionDetail
import com.elrevio.onehd.domain.entities.Items

class ContinueWatchingVideoCardPresenter(
    val collectionDetail: CollectionDetail? = null
) : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val binding =
            ContinueWatchingItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        viewHolder.view.apply {
            clipToOutline = false
        }
        // Any other item type leaves the view untouched, so a recycled card keeps what it showed
        // before.
        if (item is Items) {
            // This writes to the item object itself, not to the view.
            item.collectionDetails = collectionDetail
            val binding = ContinueWatchingItemBinding.bind(viewHolder.view)

            val poster = viewHolder.view.context
            Glide.with(poster)
                .load(item.image?.poster?.imageSource)
                .centerCrop()
                .placeholder(R.drawable.video_placeholder_horizontal)
                .error(R.drawable.video_placeholder_horizontal)
                .into(binding.carouselBanner)

            // A null progress shows an empty bar.
            binding.lpContinueWatching.progress = item.progress ?: 0
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }
}
