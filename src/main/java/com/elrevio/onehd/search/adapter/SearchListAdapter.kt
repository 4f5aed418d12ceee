/*
 * Shows search results as thumbnails in a RecyclerView and opens a content details page when one
 * is tapped. Each tap logs a search click with the row's 1-based position. The page then opens
 * right away, or, for items with a series id, it opens after the CarouselViewModel's watchingItems
 * emits continue-watching data. Holders share the adapter-level pendingHolder, so only the series
 * holder tapped most recently acts on that emission, using the callback it stored.
 */
package com.elrevio.onehd.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSearchContentClick
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.search.Item
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.ItemUserSearchBinding
import com.elrevio.onehd.home.viewmodel.CarouselViewModel
import com.elrevio.onehd.home.viewmodel.WatchingItemInfo
import com.elrevio.onehd.search.viewmodel.SearchViewModel
import timber.log.Timber

class SearchListAdapter(
    private val searchResults: MutableList<Item>,
    private val searchViewModel: SearchViewModel,
    private val gaTracker: GATracker,
    private val carouselViewModel: CarouselViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<SearchListAdapter.SearchResultsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultsItemViewHolder {
        val binding = ItemUserSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SearchResultsItemViewHolder(binding)
    }

    override fun getItemCount() = searchResults.size

    override fun onBindViewHolder(holder: SearchResultsItemViewHolder, position: Int) {
        holder.bind(searchResults[position], searchViewModel)
    }

    /**
     * searchResults is the caller's list itself, so the caller's list is emptied too;
     * notifyDataSetChanged then redraws every row, since no precise change range applies.
     */
    fun clearSearchList() {
        searchResults.clear()
        notifyDataSetChanged()
    }

    // The holder whose series wait was started last; only it may act on the next emission
    private var pendingHolder: SearchResultsItemViewHolder? = null

    inner class SearchResultsItemViewHolder(private val binding: ItemUserSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Set while waiting for continue-watching data of a series; consumed once by the observer
        private var pendingContentDetailsCallback: ((List<WatchingItemInfo>?) -> Unit)? = null

        init {
            // Every holder observes the shared watchingItems, so each emission reaches all of
            // them. Only the holder that started the latest wait acts, and it clears the callback so a
            // later emission cannot reopen the page.
            carouselViewModel.watchingItems.observe(lifecycleOwner) { items ->
                if (pendingHolder !== this@SearchResultsItemViewHolder) return@observe
                pendingHolder = null
                pendingContentDetailsCallback?.invoke(items)
                pendingContentDetailsCallback = null
            }
        }

        fun bind(dataItem: Item, searchViewModel: SearchViewModel) {
            binding.apply {
                searchResultItems = dataItem
                viewModel = searchViewModel
                imgThumbnail.setOnClickListener {
                    // bindingAdapterPosition is 0-based, so the first row reports 1. If the holder
                    // is no longer bound, it yields -1, which gives 0 here.
                    val position = bindingAdapterPosition + 1
                    Timber.d("searchList click: $position")

                    gaTracker.trackSearchContentClick(
                        collectionId = "none",
                        item = dataItem,
                        contentPosition = position
                    )

                    // A null and an empty seriesId both become "", and both take the
                    // immediate-open branch below.
                    val seriesId = dataItem.seriesId?.takeIf { it.isNotEmpty() } ?: ""

                    val contentDetailsCallback: (List<WatchingItemInfo>?) -> Unit = { items ->
                        val videoId = if (!items.isNullOrEmpty()) {
                            items.first().id ?: dataItem.videoId
                        } else {
                            dataItem.videoId
                        }
                        val result = items?.firstOrNull()
                        val watchingTime = result?.progress ?: 0
                        val watchingDuration = result?.duration ?: 0L
                        val isLive = dataItem.contentType.lowercase() == "live" || dataItem.contentType.lowercase() == "livetv"
                        OpenPageUtils.openContentDetails(
                            isLive = isLive,
                            startPercentage = watchingTime,
                            id = videoId,
                            duration = watchingDuration,
                            description = dataItem.description,
                            title = dataItem.name,
                            collectionDetail = CollectionDetail(),
                            contentPosition = position - 1
                        )
                    }

                    // The callback and pendingHolder are both set before the request, so the
                    // observer finds them when the data arrives. Tapping another series before the
                    // data arrives replaces pendingHolder, so the earlier holder's callback never
                    // runs.
                    if (seriesId.isNotEmpty()) {
                        pendingContentDetailsCallback = contentDetailsCallback
                        pendingHolder = this@SearchResultsItemViewHolder
                        carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                    } else {
                        // With no watching data, the page opens with startPercentage 0 and
                        // duration 0L.
                        contentDetailsCallback(null)
                    }
                }
            }
        }
    }
}
