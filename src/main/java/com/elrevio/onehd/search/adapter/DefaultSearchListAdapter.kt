/*
 * Binds search results to list rows and turns a tap on a row's play button or poster into an
 * opened content details page, sometimes after fetching continue-watching progress for the row's
 * series. The adapter holds the result list, a nullable list of my-list ids that decides each
 * row's favourite state, and one adapter-wide pendingHolder that all view holders share. On a tap,
 * a holder works out a series id. If it finds one, it stores a callback, marks itself pending and
 * asks CarouselViewModel for progress, and its watchingItems observer later runs that callback. If
 * it finds none, the callback runs at once with null. Rows with a non-empty videoId also get a
 * my-list toggle, while Series and Season collections hide it and open their first episode or
 * season instead.
 */
package com.elrevio.onehd.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackTopSearchContentClick
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.RowLinearSearchBinding
import com.elrevio.onehd.home.viewmodel.CarouselViewModel
import com.elrevio.onehd.home.viewmodel.WatchingItemInfo
import com.elrevio.onehd.search.viewmodel.SearchViewModel
import timber.log.Timber

/**
 * Adapter over a caller-supplied mutable list of Items. listOfItems holds the ids that count as
 * already on the user's list, and null means no row is marked. The tracker, the two view models
 * and the lifecycle owner are shared by every holder this adapter creates.
 */
class DefaultSearchListAdapter(
    private val searchResults: MutableList<Items>,
    private val searchViewModel: SearchViewModel,
    private var listOfItems: java.util.ArrayList<String>?,
    private val gaTracker: GATracker,
    private val carouselViewModel: CarouselViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<DefaultSearchListAdapter.DefaultSearchResultsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultSearchResultsItemViewHolder {
        // The binding is inflated with attachToRoot false, because RecyclerView attaches the row
        // itself. Creating a holder also registers a new watchingItems observer in its init block.
        val binding = RowLinearSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultSearchResultsItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count comes straight from the shared list, so any change the caller makes to that
        // list shows up only after a notify call.
        return searchResults.size
    }

    override fun onBindViewHolder(holder: DefaultSearchResultsItemViewHolder, position: Int) {
        // Binding reads the list at the given index and hands the row the adapter's own
        // SearchViewModel.
        val dataItem = searchResults[position]
        holder.bind(dataItem, searchViewModel)
    }

    /**
     * This empties the same list object that was given to the constructor, so the caller's
     * reference is cleared too, and then every row is dropped from the view.
     */
    fun clearSearchList() {
        searchResults.clear()
        notifyDataSetChanged()
    }

    /**
     * Swaps the set of favourite ids and rebinds every row, because bind recomputes each row's
     * my-list icon, colour and isFavorite from this list.
     */
    fun updateData(listOfItems: java.util.ArrayList<String>?) {
        this.listOfItems = listOfItems
        notifyDataSetChanged()
    }

    // The holder whose series wait was started last; only it may act on the next emission
    private var pendingHolder: DefaultSearchResultsItemViewHolder? = null

    /**
     * Inner class, so each holder reads the adapter's current listOfItems, searchResults and
     * pendingHolder and shares them with every other holder.
     */
    inner class DefaultSearchResultsItemViewHolder(private val binding: RowLinearSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        // Waits for the next continue-watching result before opening the details page
        private var pendingContentDetailsCallback: ((List<WatchingItemInfo>?) -> Unit)? = null
        
        /**
         * Each view holder registers its own observer, tied to lifecycleOwner. Every holder sees
         * every emission, but only the holder that started the latest wait acts on it.
         */
        init {
            // Observe continue watching data
            carouselViewModel.watchingItems.observe(lifecycleOwner) { watchList ->
                if (pendingHolder !== this@DefaultSearchResultsItemViewHolder) return@observe
                // The pending marker is cleared before the callback runs, so a later emission with
                // no new tap reaches no holder and cannot open the page a second time.
                pendingHolder = null
                // The callback was stored by the tap that set pendingHolder, so it still refers to
                // that tap's item and click position even if the holder was rebound in between.
                pendingContentDetailsCallback?.invoke(watchList)
                pendingContentDetailsCallback = null
            }
        }
        
        @SuppressLint("NotifyDataSetChanged")
        fun bind(dataItem: Items, searchViewModel: SearchViewModel) {
            // The data-binding variables are set first. The code that follows overrides only the
            // views that depend on favourite state, titles and click behaviour.
            binding.searchResultItems = dataItem
            binding.viewModel = searchViewModel
            val isUserLoggedIn = searchViewModel.isUserLoggedIn
            // Both my-list views are made visible on every bind because the Series and Season
            // branch hides them, and a recycled holder would otherwise keep them hidden.
            binding.txtHcMyList.isVisible = true
            binding.ivMyList.isVisible = true
            // A row is a favourite only when listOfItems is non-null and contains the item's id.
            // The result is written back into dataItem.isFavorite, which the toggle handler reads
            // later.
            if (listOfItems == null || !listOfItems?.contains(dataItem.id)!!) {
                dataItem.isFavorite = false
                binding.ivMyList.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_bottom_mylist
                    )
                )
                binding.txtHcMyList.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.silver_chalice
                    )
                )
            } else {
                binding.ivMyList.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_tick))
                binding.txtHcMyList.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.deep_pink
                    )
                )
                dataItem.isFavorite = true
            }
            // The title uses displayName when it has text. Otherwise it falls back to name, so an
            // empty displayName such as "" still shows the name.
            if (!dataItem.displayName.isNullOrEmpty()) {
                binding.tvTitle.text = dataItem.displayName ?: ""
            } else {
                binding.tvTitle.text = dataItem.name
            }
            // A non-empty videoId marks a directly playable row, which gets the my-list toggle.
            // All other rows go to the collection branch below.
            if (dataItem.videoId!!.isNotEmpty()) {
                binding.btnPlay.setOnClickListener {
                    Timber.d("setOnClickListener=====: $dataItem")
                    // position here is the holder's own position, read at tap time, and the
                    // tracker gets it plus one. A tap on the third row therefore reports 3.
                    gaTracker.trackTopSearchContentClick(null, "none", dataItem, (position + 1))
                    Timber.d("btnPlay defaultSearch: $dataItem")
                    // The series id is searched at three levels, and blanks are treated as
                    // missing. Example: with seriesId null, items[0].seriesId "" and
                    // items[0].items[0].seriesId "S1", the result is "S1". If no level has a
                    // value, the result is "" and no progress is fetched.
                    val seriesId = dataItem.seriesId?.takeIf { it.isNotEmpty() }
                        ?: dataItem.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                        ?: dataItem.items?.firstOrNull()?.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                        ?: ""
                    
                    // The adapter position is captured at tap time, before any async wait, so the
                    // details page gets the row as it was when tapped. RecyclerView returns
                    // NO_POSITION (-1) if the holder no longer has a binding position.
                    val clickPosition = bindingAdapterPosition
                    // Opens the details page. The first watch entry, when present, supplies the
                    // id, start percentage and duration. Example: [{id "ep4", progress 40,
                    // duration 1800}] opens ep4 at 40. A null or empty list opens videoId with
                    // progress 0 and duration 0L.
                    val callback: (List<WatchingItemInfo>?) -> Unit = { watchList ->
                        val id = if (!watchList.isNullOrEmpty()) {
                            watchList.first().id ?: dataItem.videoId
                        } else {
                            dataItem.videoId
                        }
                        val progress = watchList?.firstOrNull()?.progress ?: 0
                        val duration = watchList?.firstOrNull()?.duration ?: 0L
                        OpenPageUtils.openContentDetails(
                            id = id,
                            isLive = dataItem.isLive ?: false,
                            description = dataItem.description,
                            title = dataItem.name,
                            item = dataItem,
                            startPercentage = progress,
                            collectionDetail = CollectionDetail(),
                            contentPosition = clickPosition,
                            duration = duration
                        )
                    }
                    
                    // The callback and pendingHolder are assigned before the request. If
                    // watchingItems emits during the call, the observer then already finds this
                    // holder pending. Any holder that was pending before is superseded and will
                    // ignore the next emission.
                    if (seriesId.isNotEmpty()) {
                        pendingContentDetailsCallback = callback
                        pendingHolder = this@DefaultSearchResultsItemViewHolder
                        carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                    } else {
                        // With no series id there is nothing to wait for, so the page opens at
                        // once with the item's own videoId and zero progress.
                        callback(null)
                    }
                }
                // The poster behaves the same as the play button, including tracking, the series
                // id lookup and the deferred open.
                binding.imgPoster.setOnClickListener {
                    gaTracker.trackTopSearchContentClick(null, "none", dataItem, (position + 1))
                    Timber.d("btnPlay poster defaultSearch: $dataItem")
                    val seriesId = dataItem.seriesId?.takeIf { it.isNotEmpty() }
                        ?: dataItem.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                        ?: dataItem.items?.firstOrNull()?.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                        ?: ""
                    
                    // Captured for the same reason as on the play button: the deferred callback
                    // needs the position as it was when the poster was tapped.
                    val clickPosition = bindingAdapterPosition
                    val callback: (List<WatchingItemInfo>?) -> Unit = { watchList ->
                        val id = if (!watchList.isNullOrEmpty()) {
                            watchList.first().id ?: dataItem.videoId
                        } else {
                            dataItem.videoId
                        }
                        val progress = watchList?.firstOrNull()?.progress ?: 0
                        val duration = watchList?.firstOrNull()?.duration ?: 0L
                        OpenPageUtils.openContentDetails(
                            id = id,
                            isLive = dataItem.isLive ?: false,
                            description = dataItem.description,
                            title = dataItem.name,
                            item = dataItem,
                            startPercentage = progress,
                            collectionDetail = CollectionDetail(),
                            contentPosition = clickPosition,
                            duration = duration
                        )
                    }
                    
                    // Same ordering rule as on the play button: the pending state is stored before
                    // progress is requested.
                    if (seriesId.isNotEmpty()) {
                        pendingContentDetailsCallback = callback
                        pendingHolder = this@DefaultSearchResultsItemViewHolder
                        carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                    } else {
                        callback(null)
                    }
                }

                // The icon forwards its tap to the label, so both views share one toggle handler.
                binding.ivMyList.setOnClickListener {
                    binding.txtHcMyList.performClick()
                }

                // The toggle branches on the row's current isFavorite value and sends "delete" or
                // "insert" with the id and videoId of the item now at this holder's absolute
                // adapter position.
                binding.txtHcMyList.setOnClickListener {
                    if (dataItem.isFavorite) {
                        searchViewModel.onClickAddToMyList(
                            searchResults[absoluteAdapterPosition].id ?: "",
                            searchResults[absoluteAdapterPosition].videoId,
                            "delete"
                        )
                        // Icon, colour and the stored flag change only for a logged-in user. When
                        // the user is logged out, the request is still sent but the row keeps its
                        // previous look and isFavorite value.
                        if (searchViewModel.isUserLoggedIn) {
                            binding.ivMyList.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.root.context, R.drawable.ic_bottom_mylist
                                )
                            )
                            binding.txtHcMyList.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context, R.color.silver_chalice
                                )
                            )
                            // Flipping the flag here makes the next tap send the opposite action
                            // without waiting for listOfItems to be refreshed.
                            dataItem.isFavorite = !dataItem.isFavorite
                        }
                    } else {
                        // Adding sends "insert". The rest of the handler mirrors the delete path,
                        // with the tick icon and pink colour.
                        searchViewModel.onClickAddToMyList(
                            searchResults[absoluteAdapterPosition].id ?: "",
                            searchResults[absoluteAdapterPosition].videoId,
                            "insert"
                        )
                        if (searchViewModel.isUserLoggedIn) {
                            binding.ivMyList.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.root.context, R.drawable.ic_tick
                                )
                            )
                            binding.txtHcMyList.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context, R.color.deep_pink
                                )
                            )
                            // After this flip, the next tap on the same row takes the delete path.
                            dataItem.isFavorite = !dataItem.isFavorite
                        }
                    }
                }

            } else {
                // Listeners are cleared first because a recycled holder may still carry handlers
                // from a playable row. Collection types other than Series and Season end up with
                // no tap action.
                binding.btnPlay.setOnClickListener(null)
                binding.imgPoster.setOnClickListener(null)
                // Series and Season rows hide the my-list controls, load their poster image with
                // Glide and open a child item instead of the row itself.
                if (dataItem.collectionType == "Series" || dataItem.collectionType == "Season") {
                    binding.txtHcMyList.isVisible = false
                    binding.ivMyList.isVisible = false

                    // Glide loads into imgPoster with centerCrop and is tied to the poster's
                    // context.
                    Glide.with(binding.imgPoster.context)
                        .load(dataItem.imageUrl)
                        .centerCrop()
                        .into(binding.imgPoster)

                    binding.btnPlay.setOnClickListener {
                        // A Series opens only when it has a first season that itself has children.
                        // The id defaults to that season's first child, so a Series with an empty
                        // first season does nothing on tap.
                        if (dataItem.collectionType == "Series" && !dataItem.items.isNullOrEmpty() && !dataItem.items[0].items.isNullOrEmpty()) {
                            gaTracker.trackTopSearchContentClick(
                                null,
                                "none",
                                dataItem,
                                (position + 1)
                            )
                            // Same three-level series id search as for playable rows. A Series
                            // usually resolves from its own id or its first season's.
                            val seriesId = dataItem.seriesId?.takeIf { it.isNotEmpty() }
                                ?: dataItem.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                                ?: dataItem.items?.firstOrNull()?.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                                ?: ""
                            
                            // The position is captured before any wait, as in the playable branch.
                            val clickPosition = bindingAdapterPosition
                            val callback: (List<WatchingItemInfo>?) -> Unit = { watchList ->
                                val id = if (!watchList.isNullOrEmpty()) {
                                    // A watch entry's id takes precedence, so the page can open
                                    // the episode the user was last watching. Otherwise the first
                                    // episode of the first season is opened.
                                    watchList.first().id ?: dataItem.items[0].items?.get(0)?.id
                                } else {
                                    dataItem.items[0].items?.get(0)?.id
                                }
                                val progress = watchList?.firstOrNull()?.progress ?: 0
                                val duration = watchList?.firstOrNull()?.duration ?: 0L
                                OpenPageUtils.openContentDetails(
                                    id = id,
                                    isLive = false,
                                    trailerId = dataItem.trailerId,
                                    description = dataItem.description,
                                    title = dataItem.name,
                                    collectionType = dataItem.collectionType ?: "",
                                    item = dataItem,
                                    startPercentage = progress,
                                    collectionDetail = CollectionDetail(),
                                    contentPosition = clickPosition,
                                    duration = duration
                                )
                            }
                            
                            // Same pending-state ordering as the playable rows: the callback and
                            // holder are stored before the request.
                            if (seriesId.isNotEmpty()) {
                                pendingContentDetailsCallback = callback
                                pendingHolder = this@DefaultSearchResultsItemViewHolder
                                carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                            } else {
                                callback(null)
                            }
                            // Returning here ends the handler, so the Season check below is
                            // skipped for a Series row.
                            return@setOnClickListener
                        }
                        // A Season opens only when its first child has a non-empty id. That child
                        // id is the default target.
                        if (dataItem.collectionType == "Season" && !dataItem.items.isNullOrEmpty() && !dataItem.items[0].id.isNullOrEmpty()) {
                            gaTracker.trackTopSearchContentClick(
                                null,
                                "none",
                                dataItem,
                                (position + 1)
                            )
                            // The search here covers only two levels: the Season's own series id
                            // and its first child's.
                            val seriesId = dataItem.seriesId?.takeIf { it.isNotEmpty() }
                                ?: dataItem.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                                ?: ""
                            
                            // The position is captured at tap time for the deferred callback.
                            val clickPosition = bindingAdapterPosition
                            val callback: (List<WatchingItemInfo>?) -> Unit = { watchList ->
                                val id = if (!watchList.isNullOrEmpty()) {
                                    // Watch progress takes precedence, and without it the page
                                    // opens the Season's first child.
                                    watchList.first().id ?: dataItem.items[0].id
                                } else {
                                    dataItem.items[0].id
                                }
                                val progress = watchList?.firstOrNull()?.progress ?: 0
                                val duration = watchList?.firstOrNull()?.duration ?: 0L
                                OpenPageUtils.openContentDetails(
                                    id = id,
                                    isLive = false,
                                    trailerId = dataItem.trailerId,
                                    description = dataItem.description,
                                    title = dataItem.name,
                                    collectionType = dataItem.collectionType ?: "",
                                    item = dataItem,
                                    startPercentage = progress,
                                    collectionDetail = CollectionDetail(),
                                    contentPosition = clickPosition,
                                    duration = duration
                                )
                            }
                            
                            // The callback and holder are stored before the request, so a
                            // synchronous emission still finds this holder pending.
                            if (seriesId.isNotEmpty()) {
                                pendingContentDetailsCallback = callback
                                pendingHolder = this@DefaultSearchResultsItemViewHolder
                                carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                            } else {
                                callback(null)
                            }
                            // Returning here ends the handler for a Season row. A row that fails
                            // both checks leaves the handler without any action.
                            return@setOnClickListener
                        }
                    }
                    // The poster repeats the play button's Series and Season handling, so both
                    // views lead to the same page.
                    binding.imgPoster.setOnClickListener {
                        if (dataItem.collectionType == "Series" && !dataItem.items.isNullOrEmpty() && !dataItem.items[0].items.isNullOrEmpty()) {
                            gaTracker.trackTopSearchContentClick(
                                null,
                                "none",
                                dataItem,
                                (position + 1)
                            )
                            // Same three-level series id search as the Series play button.
                            val seriesId = dataItem.seriesId?.takeIf { it.isNotEmpty() }
                                ?: dataItem.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                                ?: dataItem.items?.firstOrNull()?.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                                ?: ""
                            
                            // The position is captured before the async wait.
                            val clickPosition = bindingAdapterPosition
                            val callback: (List<WatchingItemInfo>?) -> Unit = { watchList ->
                                val id = if (!watchList.isNullOrEmpty()) {
                                    // Same target choice as the play button: a watched episode id
                                    // first, then the first season's first child.
                                    watchList.first().id ?: dataItem.items[0].items?.get(0)?.id
                                } else {
                                    dataItem.items[0].items?.get(0)?.id
                                }
                                val progress = watchList?.firstOrNull()?.progress ?: 0
                                val duration = watchList?.firstOrNull()?.duration ?: 0L
                                OpenPageUtils.openContentDetails(
                                    id = id,
                                    isLive = false,
                                    trailerId = dataItem.trailerId,
                                    description = dataItem.description,
                                    title = dataItem.name,
                                    collectionType = dataItem.collectionType ?: "",
                                    item = dataItem,
                                    startPercentage = progress,
                                    collectionDetail = CollectionDetail(),
                                    contentPosition = clickPosition,
                                    duration = duration
                                )
                            }
                            
                            // Same pending-state ordering as elsewhere: the callback and holder
                            // are set first, then the request is made.
                            if (seriesId.isNotEmpty()) {
                                pendingContentDetailsCallback = callback
                                pendingHolder = this@DefaultSearchResultsItemViewHolder
                                carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                            } else {
                                callback(null)
                            }
                            // Returning here ends the handler so the Season check below is
                            // skipped.
                            return@setOnClickListener
                        }
                        // A Season needs a first child with a non-empty id, matching the play
                        // button's rule.
                        if (dataItem.collectionType == "Season" && !dataItem.items.isNullOrEmpty() && !dataItem.items[0].id.isNullOrEmpty()) {
                            gaTracker.trackTopSearchContentClick(
                                null,
                                "none",
                                dataItem,
                                (position + 1)
                            )
                            // The two-level series id search matches the Season play button.
                            val seriesId = dataItem.seriesId?.takeIf { it.isNotEmpty() }
                                ?: dataItem.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                                ?: ""
                            
                            // The position is captured for the deferred open.
                            val clickPosition = bindingAdapterPosition
                            val callback: (List<WatchingItemInfo>?) -> Unit = { watchList ->
                                val id = if (!watchList.isNullOrEmpty()) {
                                    // Watch progress id first, otherwise the Season's first child
                                    // id.
                                    watchList.first().id ?: dataItem.items[0].id
                                } else {
                                    dataItem.items[0].id
                                }
                                val progress = watchList?.firstOrNull()?.progress ?: 0
                                val duration = watchList?.firstOrNull()?.duration ?: 0L
                                OpenPageUtils.openContentDetails(
                                    id = id,
                                    isLive = false,
                                    trailerId = dataItem.trailerId,
                                    description = dataItem.description,
                                    title = dataItem.name,
                                    collectionType = dataItem.collectionType ?: "",
                                    item = dataItem,
                                    startPercentage = progress,
                                    collectionDetail = CollectionDetail(),
                                    contentPosition = clickPosition,
                                    duration = duration
                                )
                            }
                            
                            // The callback and holder are stored before requesting progress for
                            // this series.
                            if (seriesId.isNotEmpty()) {
                                pendingContentDetailsCallback = callback
                                pendingHolder = this@DefaultSearchResultsItemViewHolder
                                carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                            } else {
                                callback(null)
                            }
                            // Returning here ends the handler for a Season row.
                            return@setOnClickListener
                        }
                    }
                }
            }
            // Runs on every bind, so addToMyList holds the value of whichever row was bound most
            // recently.
            binding.txtItemLabel.isVisible = !dataItem.getCustomFieldsLabel().isNullOrEmpty()
            searchViewModel.rowUiState.value.addToMyList =
                dataItem.isFavorite
        }
    }
}
