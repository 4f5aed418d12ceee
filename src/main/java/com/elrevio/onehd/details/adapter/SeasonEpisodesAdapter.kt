/*
 * Shows the episodes of a season in a RecyclerView. Each row is told whether it is the episode now
 * playing and whether the user is subscribed. Collection detail, the tracker and the friction
 * manager are fixed when the holder is built. The current-episode flag and the subscription state
 * go in on every bind. A status change therefore only needs updateSubscriptionStatus, which
 * rebinds the rows.
 */
package com.elrevio.onehd.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.avodfriction.AvodFrictionManager
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemSeasonEpisodesBinding

class SeasonEpisodesAdapter(
    private val videoList: List<Items>,
    private val currentVideoId: String? = null,
    private val collectionDetail: CollectionDetail? = null,
    private val gaTracker: GATracker,
    private var isSubscribed: Boolean = false,
    private val avodFrictionManager :  AvodFrictionManager
) : RecyclerView.Adapter<SeasonEpisodesItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonEpisodesItemViewHolder {
        val binding = ItemSeasonEpisodesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The same collection detail, tracker and friction manager are shared by every holder this
        // adapter creates.
        return SeasonEpisodesItemViewHolder(binding,collectionDetail,gaTracker,avodFrictionManager)
    }

    /**
     * Smart subscription status update — only refreshes if status actually changed.
     * Prevents unnecessary re-binds.
     */
    fun updateSubscriptionStatus(newIsSubscribed: Boolean) {
        // Comparing first avoids notifyDataSetChanged, which rebinds every row, when the status
        // repeats.
        if (this.isSubscribed != newIsSubscribed) {
            this.isSubscribed = newIsSubscribed
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: SeasonEpisodesItemViewHolder, position: Int) {
        val items = videoList[position]
        // A row counts as current when its videoId equals currentVideoId. When currentVideoId is
        // null, only items whose videoId is also null match.
        holder.bind(items, items.videoId == currentVideoId, isSubscribed)
    }

    override fun getItemCount(): Int = videoList.size
}
