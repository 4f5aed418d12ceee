/*
 * Binds one My List item to its card and handles its taps. A card tap tracks the click, then looks
 * for a series id on the item, its first child or that child's first child. With a series id, it
 * stores a callback tagged with a fresh request id and asks the view model for continue-watching
 * data. The observer registered in init then hands the emitted list to that callback. Without a
 * series id, it opens content details at once with zero progress and duration. The ellipsis posts
 * an overlay event on the default EventBus.
 */
package com.elrevio.onehd.home.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackMyListClick
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemMyListBinding
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.event.ShowVideoDetailOverlayEvent
import com.elrevio.onehd.home.viewmodel.CarouselViewModel
import com.elrevio.onehd.home.viewmodel.WatchingItemInfo
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class MyListAdapterViewHolder(
    private val binding : ItemMyListBinding,
    private val gaTracker: GATracker,
    private val carouselViewModel: CarouselViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Cleared on every bind so a recycled holder never opens details for the item it showed
     * before.
     */
    private var pendingContentDetailsCallback: ((List<WatchingItemInfo>?) -> Unit)? = null
    private var pendingRequestId = 0

    companion object {
        /**
         * Shared by all holders through the companion object. After taps on two cards, the ids are
         * 1 and then 2, so only the second card's callback runs when data arrives.
         */
        private var latestRequestId = 0
    }

    init {
        // Each holder adds its own observer to the shared watchingItems. All of them fire on an
        // emission, but only the holder with the latest pending callback acts.
        carouselViewModel.watchingItems.observe(lifecycleOwner) { watchingItems ->
            // When watching items are available, use them to open content details
            val callback = pendingContentDetailsCallback
            // Cleared before invoking so a later emission of the same LiveData cannot open details
            // a second time.
            pendingContentDetailsCallback = null
            if (pendingRequestId == latestRequestId) callback?.invoke(watchingItems)
        }
    }

    fun bind(carouselItem: Items){
        pendingContentDetailsCallback = null
        // Every bound item has its progress set to 20, replacing whatever value it carried.
        carouselItem.progress = 20 // hard coded value for progress
        binding.carouselItems = carouselItem
        binding.cvVideoCarousel.setOnClickListener {
            Timber.d("MyListAdapterViewHolder==== ${carouselItem}")
            // Tracking gets a 1-based position (the first row reports 1), while openContentDetails
            // below gets the raw 0-based bindingAdapterPosition.
            val position = bindingAdapterPosition
            gaTracker.trackMyListClick(
                collectionId = "none",
                collectionPosition = "none",
                item = carouselItem,
                contentPosition = position + 1
            )
            // The first match wins: the item's own seriesId, then the first child's, then the
            // first grandchild's, otherwise an empty string. A movie with no series at any level
            // takes the direct-open branch.
            val seriesId = when {
                !carouselItem.seriesId.isNullOrEmpty() -> carouselItem.seriesId
                !carouselItem.items.isNullOrEmpty() && carouselItem.items?.first()?.let { firstItem ->
                    !firstItem.seriesId.isNullOrEmpty()
                } == true -> carouselItem.items?.first()?.seriesId
                !carouselItem.items.isNullOrEmpty() && carouselItem.items?.first()?.items?.let { nestedItems ->
                    nestedItems.isNotEmpty()
                } == true && carouselItem.items?.first()?.items?.first()?.let { nestedFirstItem ->
                    !nestedFirstItem.seriesId.isNullOrEmpty()
                } == true -> carouselItem.items?.first()?.items?.first()?.seriesId
                else -> ""
            } ?: ""

            val openPlayerWithWatchingItems: (List<WatchingItemInfo>?) -> Unit = { watchingItems ->
                val videoId = if(watchingItems.isNullOrEmpty()){
                    carouselItem.videoId
                } else{
                    watchingItems.first().id ?: carouselItem.videoId
                }
                val progress = watchingItems?.firstOrNull()?.progress ?: 0
                val duration = watchingItems?.firstOrNull()?.duration ?: 0L
                OpenPageUtils.openContentDetails(
                    isLive = carouselItem.isLive ?: false,
                    startPercentage = progress,
                    id = videoId,
                    duration = duration,
                    description = carouselItem.description,
                    title = carouselItem.name,
                    item = carouselItem, //pass items as a model
                    collectionDetail = CollectionDetail(),
                    contentPosition = bindingAdapterPosition
                )
            }
            if(seriesId?.isNotEmpty() == true){
                // cache callback and fetch watching items using existing API
                pendingContentDetailsCallback = openPlayerWithWatchingItems
                // Pre-increment, so the counter and this holder's id become equal. For example,
                // both go from 3 to 4, which marks this request as the newest.
                pendingRequestId = ++latestRequestId
                carouselViewModel.getContinueWatchingBySeriesId(seriesId)
            } else {
                // If no series ID, open without watching info (progress = 0, totalTime = 0)
                openPlayerWithWatchingItems(null)
            }
        }
        binding.ivEllipsis.setOnClickListener {
            val event = ShowVideoDetailOverlayEvent(true, carouselItem, isMyList = true)
            EventBus.getDefault().post(event)
        }

        // A null customFields or label gives null, which falls to else, so the label shows only
        // for a non-empty string.
        binding.txtItemLabel.visibility= when (carouselItem.customFields?.label?.isNotEmpty()){
             true ->  View.VISIBLE
             else ->  View.GONE
        }
    }

}
