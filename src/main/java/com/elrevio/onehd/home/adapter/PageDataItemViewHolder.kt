/*
 * Opens content details when a content-page card is tapped, optionally waiting first for the
 * viewer's continue-watching progress on that series. Each tap sorts the bound item into one of
 * three cases: a plain video, a Series or a Season. It logs the card click, then builds a callback
 * that opens the details page. When a series id can be found, the callback is parked and a lookup
 * is started on the shared CarouselViewModel. The watchingItems observer set up at construction
 * later runs the parked callback, and a counter shared by all holders makes sure only the newest
 * tap wins.
 */
package com.elrevio.onehd.home.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentPageCardClick
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.ItemContentPageViewBinding
import com.elrevio.onehd.home.viewmodel.CarouselViewModel
import com.elrevio.onehd.home.viewmodel.WatchingItemInfo
import timber.log.Timber

class PageDataItemViewHolder(
    private val binding: ItemContentPageViewBinding,
    private val gaTracker: GATracker,
    private val carouselViewModel: CarouselViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the open-details action for at most one click while its watching lookup is pending; a
     * later click, on this card or another, replaces an earlier one before it fires.
     */
    private var pendingContentDetailsCallback: ((List<WatchingItemInfo>?) -> Unit)? = null
    /**
     * The request number this holder's parked callback belongs to; it is compared against
     * latestRequestId when an emission arrives.
     */
    private var pendingRequestId = 0

    companion object {
        /**
         * Shared by every instance of this holder and never reset. For example, a tap on card A
         * makes it 1, and a tap on card B before any emission makes it 2. On the next emission A
         * sees 1 ≠ 2 and drops its callback, while only B opens details.
         */
        private var latestRequestId = 0
    }

    init {
        // Every holder observes the shared watchingItems, but only the holder with the latest
        // pending lookup acts on an emission.
        carouselViewModel.watchingItems.observe(lifecycleOwner) { watchingItems ->
            val callback = pendingContentDetailsCallback
            // Cleared before the id check, so a stale callback cannot fire on some later emission
            // either.
            pendingContentDetailsCallback = null
            if (pendingRequestId == latestRequestId) callback?.invoke(watchingItems)
        }
    }

    /**
     * Each call replaces the click listener, so a recycled holder's taps act on the newly bound
     * dataItem.
     */
    fun bind(dataItem: Items?) {
        binding.pageItems = dataItem
        binding.imgThumbnail.setOnClickListener {
            if (!dataItem?.videoId.isNullOrEmpty()) {
                // Makes the position 1-based for tracking; if the holder has no adapter position
                // (-1), this becomes 0.
                val position = bindingAdapterPosition + 1

                Timber.d("dataItem=======1 $dataItem")
                gaTracker.trackContentPageCardClick(
                    collectionId = "none",
                    collectionPosition = "none",
                    collectionTitle = "none",
                    item = dataItem,
                    contentPosition = position
                )

                // An empty string stands for "no series", and it routes to the direct-open branch
                // below.
                val seriesId = dataItem?.seriesId.takeIf { !it.isNullOrEmpty() } ?: ""
                // Uses only the first watching entry. Without one, playback starts at 0 with
                // duration 0 and the item's own id.
                val callback: (List<WatchingItemInfo>?) -> Unit = { items ->
                    OpenPageUtils.openContentDetails(
                        startPercentage = items?.firstOrNull()?.progress ?: 0,
                        id = items?.firstOrNull()?.id ?: dataItem?.id,
                        duration = items?.firstOrNull()?.duration ?: 0

                    )
                }

                if (seriesId.isNotEmpty()) {
                    pendingContentDetailsCallback = callback
                    // The callback is stored before the lookup starts, so an emission that arrives
                    // during the call still finds it.
                    pendingRequestId = ++latestRequestId
                    carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                } else {
                    // No series to look up, so details open immediately with no saved progress.
                    callback(null)
                }
            } else if (dataItem?.collectionType == "Series" && !dataItem.items.isNullOrEmpty() && !dataItem.items[0].items.isNullOrEmpty()) {
                val position = bindingAdapterPosition + 1

                Timber.d("dataItem=======2 $dataItem")
                gaTracker.trackContentPageCardClick(
                    collectionId = "none",
                    collectionPosition = "none",
                    collectionTitle = "none",
                    item = dataItem,
                    contentPosition = position
                )

                // Looks for a series id on the collection first, then on its first child, then on
                // that child's first entry, taking the first non-empty one.
                val seriesId = dataItem.seriesId.takeIf { !it.isNullOrEmpty() }
                    ?: dataItem.items.firstOrNull()?.seriesId.takeIf { !it.isNullOrEmpty() }
                    ?: dataItem.items.firstOrNull()?.items?.firstOrNull()?.seriesId.takeIf { !it.isNullOrEmpty() }
                    ?: ""

                val callback: (List<WatchingItemInfo>?) -> Unit = { items ->
                    OpenPageUtils.openContentDetails(
                        startPercentage = items?.firstOrNull()?.progress ?: 0,
                        id = items?.firstOrNull()?.id ?: dataItem.items[0].items?.get(0)?.id,
                        duration = items?.firstOrNull()?.duration ?: 0,
                        trailerId = dataItem.trailerId,
                        description = dataItem.description,
                        title = dataItem.name,
                        collectionType = dataItem.collectionType ?: ""
                    )
                }

                if (seriesId.isNotEmpty()) {
                    pendingContentDetailsCallback = callback
                    pendingRequestId = ++latestRequestId
                    carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                } else {
                    callback(null)
                }
            } else if (dataItem?.collectionType == "Season" && !dataItem.items.isNullOrEmpty() && !dataItem.items[0].id.isNullOrEmpty()) {
                val position = bindingAdapterPosition + 1

                Timber.d("dataItem=======3 ${dataItem.customFields}")
                gaTracker.trackContentPageCardClick(
                    collectionId = "none",
                    collectionPosition = "none",
                    collectionTitle = "none",
                    item = dataItem,
                    contentPosition = position
                )

                // Unlike Series, this only looks at the collection and its first child for a
                // series id.
                val seriesId = dataItem.seriesId.takeIf { !it.isNullOrEmpty() }
                    ?: dataItem.items.firstOrNull()?.seriesId.takeIf { !it.isNullOrEmpty() }
                    ?: ""

                val callback: (List<WatchingItemInfo>?) -> Unit = { items ->
                    OpenPageUtils.openContentDetails(
                        startPercentage = items?.firstOrNull()?.progress ?: 0,
                        id = items?.firstOrNull()?.id ?: dataItem.items[0].id,
                        duration = items?.firstOrNull()?.duration ?: 0,
                        trailerId = dataItem.trailerId,
                        description = dataItem.description,
                        title = dataItem.name,
                        collectionType = dataItem.collectionType ?: ""
                    )
                }

                if (seriesId.isNotEmpty()) {
                    pendingContentDetailsCallback = callback
                    pendingRequestId = ++latestRequestId
                    carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                } else {
                    callback(null)
                }
            }
        }

        // The thumbnail is loaded on every bind, including when dataItem is null.
        Glide.with(binding.imgThumbnail.context)
            .load(dataItem?.imageUrl)
            .centerCrop()
            .into(binding.imgThumbnail)

        // GONE rather than INVISIBLE, so the label takes no space when the item has no label.
        binding.txtItemLabel.visibility =
            if (!dataItem?.customFields?.label.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
