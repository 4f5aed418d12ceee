/*
 * Shows a horizontal carousel of continue-watching items supplied through the secondary
 * constructor, and hides the section through the view model when the list is empty. Attaching to a
 * window binds the layout to the view-tree lifecycle owner and view model, then builds the list.
 * Each RemoveContinueWatchingEvent deletes one item and rebuilds the list. The view registers with
 * the default EventBus on attach and on child addition, and unregisters on detach and on child
 * removal, so it only receives removals while it is registered.
 */
package com.elrevio.onehd.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.ContinueWatchingViewBinding
import com.elrevio.onehd.event.RemoveContinueWatchingEvent
import com.elrevio.onehd.home.adapter.HomeContinueWatchingAdapter
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

@AndroidEntryPoint
class ContinueWatchingView constructor(
    context: Context,
    attrs: AttributeSet?
) : Hilt_ContinueWatchingView(context, attrs) {

    @Inject
    lateinit var gaTracker: GATracker

    private val binding = DataBindingUtil.inflate<ContinueWatchingViewBinding>(
        LayoutInflater.from(context),
        R.layout.continue_watching_view,
        this@ContinueWatchingView,
        true
    )

    /**
     * Resolved on first use from the nearest view-tree ViewModelStoreOwner, so views under that
     * owner share it. Using it before the view sits in such a tree makes checkNotNull throw
     * IllegalStateException.
     */
    private val continueWatchingViewModel: ContinueWatchingViewModel by lazy {
        ViewModelProvider(checkNotNull(findViewTreeViewModelStoreOwner())).get(
            ContinueWatchingViewModel::class.java
        )
    }

    private var listOfItems: ArrayList<Items> = ArrayList()

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        mwItems: ArrayList<Items>
    ) : this(context, attrs) {
        // Keeps the caller's list object itself, not a copy, until initUI replaces it with the
        // sorted result.
        this.listOfItems = mwItems
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        binding.viewModel = continueWatchingViewModel
        binding.executePendingBindings()
        initUI()
        registerWithEventBus()
    }

    override fun onDetachedFromWindow() {
        unregisterFromEventBus()
        super.onDetachedFromWindow()
    }

    /**
     * Registration follows child addition as well as window attach; the layout inflated into this
     * view during construction triggers it, and the isRegistered check keeps later children from
     * registering twice.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewRemoved(child: View?) {
        // Removing any child unregisters the view even while it stays attached. It receives no
        // further events until a child is added or the view is attached again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onViewRemoved(child)
    }

    @Subscribe
    fun onRemoveContinueWatchingEvent(event: RemoveContinueWatchingEvent) {
        // Removes the first element equal to the event's item. If none matches, the list is
        // unchanged but the carousel is still rebuilt.
        listOfItems.remove(event.selectItem)
        initUI()
    }

    private fun initUI() {
        if (listOfItems.isNotEmpty()) {
            // Later removals act on this sorted list returned by the view model.
            listOfItems = continueWatchingViewModel.sortCustomArrayListByLatestWatchedAt(listOfItems)
            binding.rvContinueWatchingCarousel.layoutManager =
                LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            binding.rvContinueWatchingCarousel.setHasFixedSize(true)
            continueWatchingViewModel.showHideContinueSection.value = true
        } else {
            continueWatchingViewModel.showHideContinueSection.value = false
        }

        // A new adapter is created on every call, even for an empty list, so removing the last
        // item leaves an empty carousel with the section hidden.
        binding.rvContinueWatchingCarousel.adapter = HomeContinueWatchingAdapter(
            false,
            listOfItems,
            true, gaTracker
        )
    }
}
