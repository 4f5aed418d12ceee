/*
 * Binds a cast member's name and image to a row. Tapping the row logs an actor view event and then
 * opens search for the trimmed name.
 */
package com.elrevio.onehd.details.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.ItemCastWithImageBinding

class CastWithImageViewHolder(
    private val binding: ItemCastWithImageBinding,
    private val gaTracker: GATracker? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(castItem: CastItem) {
        binding.setCastName(castItem.name)
        binding.setImageUrl(castItem.imageUrl)
        // Forces the name and image onto the views now instead of on the next frame, so a recycled
        // row does not briefly show the previous cast member.
        binding.executePendingBindings()
        binding.root.setOnClickListener {

            // With no tracker passed, the event is skipped but search still opens.
            gaTracker?.trackEvent(
                "actor_view",
                mapOf(
                    "event_category" to "video",
                    "event_action" to "actor_view",
                    "event_label" to castItem.name
                )
            )

            val searchKeyword = castItem.name.trim()
            OpenPageUtils.openSearch(searchKeyword)

        }
    }

}
