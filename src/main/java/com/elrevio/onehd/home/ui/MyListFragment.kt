/*
 * Shows the user's saved list as a grid and switches between the grid and an empty-state panel
 * whenever the view model's list LiveData changes, retrying the load through a network error
 * handler when it fails. onViewCreated wires the observers, requests the list, then builds the
 * adapter with no data so that later emissions fill it. On each resume it updates the header,
 * hides the list if the user is no longer logged in, sends a screen view and registers for
 * EventBus events. It unregisters on pause and when the view is destroyed. Removal requests arrive
 * as EventBus events and are passed to the view model.
 */
package com.elrevio.onehd.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.error.NetworkErrorHandler
import com.elrevio.onehd.core.ui.error.createNetworkErrorHandler
import com.elrevio.onehd.core.ui.utils.DensityUtil
import com.elrevio.onehd.databinding.FragmentMyListBinding
import com.elrevio.onehd.event.NetworkErrorEvent
import com.elrevio.onehd.event.RemoveFromMyListEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowHideToolbarEvent
import com.elrevio.onehd.home.adapter.MyListAdapter
import com.elrevio.onehd.home.viewmodel.CarouselViewModel
import com.elrevio.onehd.home.viewmodel.MyListViewModel
import com.elrevio.onehd.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class MyListFragment : Hilt_MyListFragment() {
    companion object {
        val TAG: String = MyListFragment::class.java.simpleName

        fun newInstance() = MyListFragment()
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var binding: FragmentMyListBinding
    /**
     * Stays null until initRecycler runs, which is why every use goes through a safe call.
     */
    private var myListAdapter: MyListAdapter? = null
    private lateinit var networkErrorHandler: com.elrevio.onehd.core.ui.error.NetworkErrorHandler
    @Inject
    lateinit var networkAvailability: com.elrevio.onehd.core.data.utils.NetworkAvailability

    @Inject
    lateinit var gaTracker: GATracker


    /**
     * viewModels() scopes both view models to this fragment, not to the activity, so they are not
     * shared with other screens.
     */
    internal val viewModel: MyListViewModel by viewModels()

    private val carouselViewModel: CarouselViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_list, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Applies the viewModel binding now rather than on the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be created before observeNetworkErrors, because that observer calls the handler
        // directly.
        networkErrorHandler = createNetworkErrorHandler(R.id.error_container, networkAvailability)

        // The list observer is registered before initRecycler. LiveData only delivers to
        // viewLifecycleOwner once it is started, which happens after this method returns, so the
        // adapter exists by then.
        bindObservers()
        setupEmptyStateButton()
        observeNetworkErrors()
        viewModel.getMyList()
        initRecycler(null)
        initHeader()
        // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch { viewModel.onLandingPageLog("my_list") }
    }
    private fun initHeader() {
        binding.headerToolbar.txtTitleHeader.text = getString(R.string.my_list)

        binding.headerToolbar.txtBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.headerToolbar.imgUserProfile.visibility = View.GONE
    }
    private fun bindObservers() {
        // Null and empty lists are handled the same way. For example, an empty list calls
        // updateData(null), hides the grid and shows the empty state, while a list of three items
        // shows only the grid.
        viewModel.myListList.observe(viewLifecycleOwner) { list ->
            val hasItems = !list.isNullOrEmpty()

            myListAdapter?.updateData(if (hasItems) list else null)
            binding.rvMyList.isVisible = hasItems
            binding.emptyStateContainer.isVisible = !hasItems

        }
    }




    private fun setupEmptyStateButton() {
        Timber.tag(TAG).d("🔘 Setting up Explore button")

        binding.btnExplore.setOnClickListener {
            Timber.tag(TAG).d("🔘 Explore button clicked - navigating to home")

            // When the host activity is not MainActivity, the button falls back to back
            // navigation.
            val mainActivity = activity as? MainActivity
            if (mainActivity != null) {
                mainActivity.handleToHomeTabFromMyList()
            } else {
                activity?.onBackPressed()
            }
        }
    }

    private fun initRecycler(listOfItems: ArrayList<Items>?) {
        // Despite its name, this value is the grid span count, based on the screen width.
        val isGridDecor = DensityUtil.getNumberOfSpansBasedOnScreenWidth(context?.resources)
        Timber.tag(TAG).d("🔄 initRecycler called with listOfItems size: ${listOfItems?.size}")

        binding.rvMyList.layoutManager = androidx.recyclerview.widget.GridLayoutManager(
            requireContext(),
            isGridDecor
        )

        // The adapter gets the view's lifecycle owner, not the fragment's, so anything it observes
        // stops when the view is destroyed.
        myListAdapter = MyListAdapter(listOfItems, gaTracker, carouselViewModel, this.getViewLifecycleOwner())
        binding.rvMyList.adapter = myListAdapter
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip
        // re-measuring.
        binding.rvMyList.setHasFixedSize(true)

        Timber.tag(TAG).d("✅ RecyclerView initialized with adapter item count: ${myListAdapter?.itemCount}")

    }

    override fun onResume() {
        super.onResume()
        Timber.tag(TAG).d("▶️ onResume called")

        (activity as? MainActivity)?.updateHeader(getString(R.string.my_list))
        // Runs on every resume, so a logout that happened on another screen hides stale items when
        // the user returns.
        clearMyListIfUserLoggedOut()

        viewModel.sendScreenViewEvent()
        Timber.tag(TAG).d("📊 Current RecyclerView visibility = ${binding.rvMyList.visibility}")
        Timber.tag(TAG).d("📊 Current Empty state visibility = ${binding.emptyStateContainer.visibility}")
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Event bus'tan unregister yap
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun observeNetworkErrors() {
        // The retry action reloads the list by calling getMyList again.
        viewModel.myListPageLoadingState.observe(viewLifecycleOwner) { networkErrorState ->
            networkErrorHandler.handleNetworkError(networkErrorState) {
                viewModel.getMyList()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkErrorEvent(event: NetworkErrorEvent) {
        // Turns the network error into a dialog request carrying the no-network message.
        EventBus.getDefault().post(ShowErrorDialogEvent(true, resources.getString(R.string.no_network_available)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveFromMyListEvent(event: RemoveFromMyListEvent) {
        // Items are removed only when isShow is true.
        if (event.isShow) {
            viewModel.removeFromMyList(event.selectItem)
            Timber.tag(TAG).d("🗑️ ${getString(R.string.remove_from_my_list)}: ${event.selectItem.displayName}")
        }
    }

    /**
     * Clear my list items if user logged out and show empty state
     */
    private fun clearMyListIfUserLoggedOut() {
        // Tied to the view's lifecycle, so binding is never touched after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val isLoggedIn = viewModel.isUserLoggedIn()
            Timber.tag(TAG).d("🔐 clearMyListIfUserLoggedOut - isLoggedIn: $isLoggedIn")

            if (!isLoggedIn) {
                Timber.tag(TAG).d("🗑️ User logged out - clearing list and showing empty state")
                // Force clear adapter by passing null
                myListAdapter?.updateData(null)
                // This forces the empty state regardless of the current list; a later LiveData
                // emission with items will show the grid again.
                binding.rvMyList.isVisible = false
                binding.emptyStateContainer.isVisible = true
                Timber.tag(TAG).d("🎯 After clear - RecyclerView visibility = ${binding.rvMyList.visibility}, Empty state visibility = ${binding.emptyStateContainer.visibility}")
            }
        }
    }

    private fun checkIsUserLogin() {
        CoroutineScope(Dispatchers.Main).launch {
            val isUserLoggedIn = viewModel.isUserLoggedIn()
            if(!isUserLoggedIn){
                activity?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    it.startActivity(intent)

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onPause has already unregistered by this point, so the check below is usually a no-op.
        EventBus.getDefault().post(ShowHideToolbarEvent(false))
        if(EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
        }
    }
}
