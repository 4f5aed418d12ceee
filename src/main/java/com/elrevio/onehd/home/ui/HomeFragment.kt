package com.elrevio.onehd.home.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.elrevio.onehd.R
import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackHomePageScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackHeaderNavigationClick
import com.elrevio.onehd.core.data.model.HeaderItem
import com.elrevio.onehd.core.data.model.config.DataItem
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.error.DefaultNetworkErrorHandler
import com.elrevio.onehd.core.ui.error.createNetworkErrorHandler
import com.elrevio.onehd.core.ui.error.NetworkErrorHandler
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.FragmentHomeBinding
import com.elrevio.onehd.event.LanguageChangeEvent
import com.elrevio.onehd.event.SetHomeMenuEvent
import com.elrevio.onehd.event.SetNavigationMenuFromHomeEvent
import com.elrevio.onehd.event.SlowInternetEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.home.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    companion object {
        @JvmStatic
        var isHomeVisible = false
            /**
             * Written only by onResume (true) and onPause (false). JvmStatic exposes it as a
             * static member to Java.
             */
            private set

        const val FIRST_VIEW_ID = 99
        const val CONTINUE_WATCHING_TAG = "continue_watching"
        val TAG: String = HomeFragment::class.java.simpleName
    }

    private lateinit var binding: FragmentHomeBinding
    internal val homeViewModel: HomeViewModel by activityViewModels()
    private lateinit var homeMenuAdapter: HomeMenuAdapter
    private var myContext: Context? = null

    @Inject
    lateinit var networkAvailability: NetworkAvailability

    private lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var gaTracker: GATracker

    // Track if we've already sent screen_view in this session
    private var hasTrackedScreenView = false

    // 🎯 SHELF DETECTION: Track current menu items and shelf info
    private var currentMenuItems: List<DataItem> = emptyList()
    private var shelfInfoList: List<ShelfInfo> = emptyList()

    // Track visible shelves to prevent duplicate logging
    private var lastVisibleShelves: Set<String> = emptySet()
    /**
     * Holds the pending check so the next scroll event can cancel it.
     */
    private var scrollCheckRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the delayed checks run on the UI thread where the views live.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())

    // Feature toggle for the "Slow Internet" UI; when false, onSlowInternetEvent returns immediately.
    private val SLOW_INTERNET_UI_ENABLED = true


    // Inflates the layout and binds the view model.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("🏠 HomeFragment: onCreateView - instance ${hashCode()}")
        // Paired with unregisterFromEventBus in onDestroy, not onDestroyView.
        registerWithEventBus(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = homeViewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize network error handler for the error container
        networkErrorHandler = createNetworkErrorHandler(R.id.error_container, networkAvailability)
        
        // Set container view if using DefaultNetworkErrorHandler
        if (networkErrorHandler is DefaultNetworkErrorHandler) {
            (networkErrorHandler as DefaultNetworkErrorHandler).setContainerView(binding.errorContainer)
        }

        initInstance()
        observeNetworkErrors()
    }



    private fun initInstance() {
        bindObserver()
        setupHomeMedia()
        setupHomeMenu()
        setupScrollDetection()
    }

    private fun bindObserver() {
        // Observe user logged-in or logged-out event
        viewLifecycleOwner.lifecycleScope.launch {
            // Every login state emission builds a fresh adapter and reselects HOME through
            // setNavMenuAdapter(isInitial = true).
            homeViewModel.preferencesRepository.getIsUserLoggedIn.collectLatest { isLoggedIn ->
                setupHomeMenu()
            }
        }
        
        // Observe Live TV visibility changes and refresh menu when needed
        homeViewModel.shouldShowLiveTV.observe(viewLifecycleOwner) { shouldShow ->
            Timber.d("🔄 Home Fragment: Live TV visibility changed to $shouldShow - refreshing menu")
            setNavMenuAdapter()
        }
    }

    private fun observeNetworkErrors() {
        homeViewModel.homeLoadingState.observe(viewLifecycleOwner) { loadingState ->
            Timber.d("📡 HomeFragment: Loading State = ${loadingState.status}")
            Timber.d("📡 HomeFragment: Network available = ${networkAvailability.isNetworkAvailable()}")
            Timber.d("📡 HomeFragment: Error container visibility = ${binding.errorContainer.visibility}")
            // Returns whether the loading state was treated as an error. The retry lambda reloads
            // the home page data.
            val hasError = networkErrorHandler.handleNetworkError(loadingState) {
                // Retry callback
                Timber.d("🔄 HomeFragment: Retry button clicked - calling getHomePageData")
                homeViewModel.getHomePageData()
            }
            Timber.d("📋 HomeFragment: Network error handled = $hasError")
            Timber.d("📋 HomeFragment: Error container visibility after = ${binding.errorContainer.visibility}")
        }
    }




    private fun setupHomeMedia() {
        // Always create a new HomeMediaFragment instead of reusing a cached one
        val newContentPageFragment = HomeMediaFragment.newInstance()

        // commitAllowingStateLoss lets this run after state is saved, and the transaction is then
        // lost if the activity is restored. Each call replaces whatever is in submenu_layout,
        // including a ContentPageFragment.
        val transaction1 = childFragmentManager.beginTransaction()
        // Add the new fragment
        transaction1
            .replace(R.id.submenu_layout, newContentPageFragment, newContentPageFragment.tag)
            .setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
            .commitAllowingStateLoss()

        Timber.d("homeMediaFragment is showing")
    }

    // FOR [HomeMenuAdapter]
    internal fun setupHomeMenu() {
        homeMenuAdapter = HomeMenuAdapter(emptyList(), "") { menuItem, i ->
            val currentMenuItem = menuItem
            // A null name becomes the string "null" through toString().
            val headerItem = HeaderItem.fromName(currentMenuItem.name.toString())
            setHeaderItem(headerItem, menuItem)
        }
        binding.homeMenuRecycler.adapter = homeMenuAdapter
        
        // Set initial state
        setNavMenuAdapter(isInitial = true)

    }

    private fun setHeaderItem(headerItem: HeaderItem?, menuItem: DataItem) {
        when (headerItem) {
            HeaderItem.HOME -> {
                setHomeMenuFromHeader(headerItem)
                setupHomeMedia()
                val headerName = "home"
                gaTracker.trackHeaderNavigationClick(headerName) // 📊 GA: header_navigation_click
            }

            HeaderItem.LIVE_TV ->  {
                val headerName = "live_tv"
                gaTracker.trackHeaderNavigationClick(headerName) // 📊 GA: header_navigation_click
                EventBus.getDefault().post(SetNavigationMenuFromHomeEvent(menuItem))
            }

            HeaderItem.ONED_ORIGINAL ->  {
                val headerName = "oned_original"
                gaTracker.trackHeaderNavigationClick(headerName) // 📊 GA: header_navigation_click
            }

            // Both premium entries post the same SubscribedButtonClicked event with the current
            // plan id.
            HeaderItem.ONED_PREMIUM, HeaderItem.ONED_PREMIUM_FIX -> {
                val headerName = "oned_premium"
                gaTracker.trackHeaderNavigationClick(headerName) // 📊 GA: header_navigation_click
                EventBus.getDefault().post(
                    SubscribedButtonClicked(
                        false,
                        true,
                        homeViewModel.subscriptionPlanId.value
                    )
                )
            }

            HeaderItem.MY_LIST -> {
                val headerName = "my_list"
                gaTracker.trackHeaderNavigationClick(headerName) // 📊 GA: header_navigation_click
                EventBus.getDefault().post(SetNavigationMenuFromHomeEvent(menuItem))
            }

            HeaderItem.FAQ -> {
                val headerName = "faq"
                gaTracker.trackHeaderNavigationClick(headerName) // 📊 GA: header_navigation_click
                EventBus.getDefault().post(SetNavigationMenuFromHomeEvent(menuItem))
            }

            else -> {
                // A missing name is saved as "unknown_category"; getSubMenu tracks the click.
                val headerName = menuItem.name?.lowercase() ?: "unknown_category"
                Timber.d("menuLabel======= ${headerName}")

                // 💾 Save last selected menu for Back button session restore
                PreferencesHelper.put("last_selected_menu", headerName)

                getSubMenu(menuItem)
            }
        }
    }

    private fun setNavMenuAdapter(isInitial: Boolean = false) {
        lifecycleScope.launch(Dispatchers.Main) {
            val strLang = homeViewModel.getUpdatedLanguage()
            val filteredList = homeViewModel.getFilteredNavItems()

            // When subscribed, the list passes through getFilteredNavItemsIfSubscribed with both
            // the English and Thai premium names.
            val finalFilteredNavItems = if (homeViewModel.getStoredSubscriptionStatus()) {
                homeViewModel.getFilteredNavItemsIfSubscribed(
                    HeaderItem.ONED_PREMIUM.nameEn,
                    HeaderItem.ONED_PREMIUM.nameTh,
                    filteredList
                )
            } else {
                filteredList
            }


            // Update current menu items for shelf detection
            currentMenuItems = finalFilteredNavItems

            homeMenuAdapter.updateData(currentMenuItems, strLang)

            // Only the first build selects HOME. Refreshes from onResume, a language change or a
            // Live TV change keep the current selection.
            if (isInitial) {
                setHomeMenuFromHeader(HeaderItem.HOME)
            }
        }
    }




    // SET SELECTED MENU ITEM
    private fun setHomeMenuFromHeader(targetHeaderItem: HeaderItem?) {
        if (targetHeaderItem != null) {
            val index = currentMenuItems.indexOfFirst {
                HeaderItem.fromName(it.name.toString()) == targetHeaderItem
            }
            // setHomeMenu can arrive over the event bus from onCreateView onward, before the
            // adapter exists, hence the initialization check. An item missing from
            // currentMenuItems gives -1 and leaves the selection as it was.
            if (index != -1 && ::homeMenuAdapter.isInitialized) {
                homeMenuAdapter.setSelectedPosition(index)

            }
        }

    }

    private fun getSubMenu(menuItem: DataItem) {

        lifecycleScope.launch(Dispatchers.IO) {
            val strLang = homeViewModel.getUpdatedLanguage()
            var headerName = menuItem.name.toString().lowercase()
                .replace(" ", "_")
            gaTracker.trackHeaderNavigationClick(headerName) // 📊 GA: header_navigation_click
            
            // An existing ContentPageFragment, reached through its companion reference, is updated
            // in place with the new page name instead of being replaced.
            if (ContentPageFragment.contentPageFragment != null) {
                ContentPageFragment.contentPageFragment?.updateData(menuItem.name.toString())
                Timber.d("contentPageFragment: ${menuItem.name}")
            }else{
                val contentPageFragment = ContentPageFragment.newInstance()
                contentPageFragment.setPageName(menuItem.name.toString())
                childFragmentManager.beginTransaction()
                    .replace(R.id.submenu_layout,contentPageFragment,contentPageFragment.tag)
                    .setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right
                    )
                    .commitAllowingStateLoss()

                Timber.d("contentPageFragment is showing: ${menuItem.name}")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isHomeVisible = true

        (activity as? MainActivity)?.updateHeader("")
        
        // Refresh menu to handle Live TV visibility changes
        setNavMenuAdapter()
        
        // 📊 GA: Track screen_view event (only once per fragment instance lifecycle)
        // Use hasTrackedScreenView flag to prevent duplicate logging during rapid lifecycle cycles
        if (!hasTrackedScreenView) {
            Timber.d("🏠 HomeFragment: Tracking screen_view - instance ${hashCode()}")
            gaTracker.trackHomePageScreenView()
            // The flag is reset in onDestroyView, so screen_view fires once per view creation;
            // resumes that keep the same view are skipped.
            hasTrackedScreenView = true
        } else {
            Timber.d("🏠 HomeFragment: Skipping screen_view (already tracked) - instance ${hashCode()}")
        }

        // 🎯 SHELF TRACKING: Initial detection when fragment resumes
        lifecycleScope.launch {
            delay(200) // Small delay for safety
            // When no shelves are known yet, nothing is checked here; detection then waits for
            // notifyShelfDataUpdated or a scroll.
            if (shelfInfoList.isNotEmpty()) {
                Timber.d("🔍 SHELF_DETECTION: Performing visibility check on resume...")
                // When returning to this screen, reset the visible shelves to allow GA re-firing
                if (lastVisibleShelves.isNotEmpty()) {
                    Timber.d("🔍 SHELF_DETECTION: Returning to Home - allowing fresh detection")
                    lastVisibleShelves = emptySet()
                }
                checkShelfVisibility()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset flag when view is destroyed so next HomeFragment instance can track screen_view
        hasTrackedScreenView = false
        homeViewModel.resetInternetSpeedCheck()
    }

    override fun onPause() {
        super.onPause()
        isHomeVisible = false
    }

    override fun onStop() {
        super.onStop()
        homeViewModel.isHomeFragActive = false
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFromEventBus(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChangeEvent(event: LanguageChangeEvent) {
        setNavMenuAdapter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setHomeMenu(event: SetHomeMenuEvent) {
        // A null header in the event leaves the selection unchanged.
        setHomeMenuFromHeader(event.data)
    }

    // 🎯 SHELF DETECTION SYSTEM
    /**
     * Setup scroll detection for shelf visibility tracking
     */
    private fun setupScrollDetection() {
        // Add scroll change listener to detect visible shelves
        binding.contentScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            // Cancel previous check
            scrollCheckRunnable?.let { scrollHandler.removeCallbacks(it) }

            // Schedule new check after a short delay
            scrollCheckRunnable = Runnable {
                checkShelfVisibility()
            }
            scrollHandler.postDelayed(scrollCheckRunnable!!, 100)
        }

        Timber.d("🔍 SHELF_DETECTION: ScrollView listener setup complete")
    }

    /**
     * Check which shelves are currently visible in the viewport
     */
    private fun checkShelfVisibility() {
        if (shelfInfoList.isEmpty()) {
            // Try to get shelf info from HomeMediaFragment
            updateShelfInfoFromHomeMedia()
        }

        if (shelfInfoList.isEmpty()) {
            Timber.d("🔍 SHELF_DETECTION: No shelf info available yet")
            return
        }

        // Get visible rect of the scroll view
        val scrollRect = Rect()
        binding.contentScrollView.getGlobalVisibleRect(scrollRect)

        val currentVisibleShelves = mutableSetOf<String>()

        shelfInfoList.forEach { shelfInfo ->
            val shelfRect = Rect()

            // Check if shelf is visible in the scroll view
            if (shelfInfo.view.getGlobalVisibleRect(shelfRect)) {

                val visibleRect = Rect()
                if (visibleRect.setIntersect(scrollRect, shelfRect)) {
                    // Calculate percentage of shelf visible (20% threshold)
                    val shelfHeight = shelfRect.height()
                    val visibleHeight = visibleRect.height()
                    // The percentage is integer arithmetic and truncates. A 300 px shelf with 59
                    // px visible gives 19 and is skipped, while 60 px gives exactly 20 and counts.
                    // shelfRect is already clipped by the ancestors, so the ratio is measured
                    // against that clipped rect, not against the view's full height.
                    val visibilityPercentage =
                        if (shelfHeight > 0) (visibleHeight * 100) / shelfHeight else 0

                    if (visibilityPercentage >= 20) {
                        // The key combines position and title, so the same title at a new position
                        // counts as a different shelf.
                        val shelfKey = "${shelfInfo.index}_${shelfInfo.title}"
                        currentVisibleShelves.add(shelfKey)

                        // A shelf is logged only when it enters the set. One that drops below 20%
                        // leaves the set and is logged again when it comes back.
                        if (!lastVisibleShelves.contains(shelfKey)) {
                            Timber.d("🔍 SHELF_VISIBLE: [Index: ${shelfInfo.index}] [Title: ${shelfInfo.title}] [Visibility: ${visibilityPercentage}%] [Section: ${shelfInfo.sectionName}]")

                            // 📊 Log shelf impression
                            Timber.d("📊 GA_TRACKING: shelf_impression fired - event_label: ${shelfInfo.title}")
                        }
                    }
                }
            }
        }

        // Update tracking state
        lastVisibleShelves = currentVisibleShelves
    }

    /**
     * Update shelf info from HomeMediaFragment's current state
     * This gets the actual visible content sections including continue watching
     */
    private fun updateShelfInfoFromHomeMedia() {
        // The shelf list changes only while submenu_layout holds a HomeMediaFragment whose
        // container view exists and has children. Otherwise the previous list is kept.
        val homeMediaFragment =
            childFragmentManager.findFragmentById(R.id.submenu_layout) as? HomeMediaFragment

        homeMediaFragment?.let { fragment ->
            // Get the actual visible sections from HomeMediaFragment
            val mediaRootView = fragment.view?.findViewById<ConstraintLayout>(R.id.container)

            mediaRootView?.let { container ->
                if (container.childCount > 0) {
                    val shelves = mutableListOf<ShelfInfo>()

                    // Iterate through each child view to detect actual shelves
                    for (i in 0 until container.childCount) {
                        val childView = container.getChildAt(i)

                        // Section name comes from the tag; the title falls back to a generated one
                        val sectionTag = childView.tag?.toString() ?: "unknown"
                        // The tag is used as the title unless it is absent, the literal "unknown",
                        // or the continue-watching tag; then generateShelfTitle decides. For
                        // example, an untagged CarouselView at position 3 becomes
                        // "content_carousel_3".
                        val sectionType =
                            sectionTag.takeIf { it != "unknown" && it != CONTINUE_WATCHING_TAG }
                                ?: generateShelfTitle(childView, i + 1)

                        shelves.add(
                            ShelfInfo(
                                index = i + 1,
                                title = sectionType,
                                view = childView,
                                sectionName = sectionTag
                            )
                        )
                    }

                    shelfInfoList = shelves

                    Timber.d("🔍 SHELF_DETECTION: Updated shelf info - ${shelfInfoList.size} shelves found")
                    shelfInfoList.forEach { shelf ->
                        Timber.d("🔍 SHELF_INFO: Index ${shelf.index} = ${shelf.title} (${shelf.sectionName})")
                    }
                }
            }
        }
    }


    /**
     * Generate a descriptive title for actual content sections
     */
    private fun generateShelfTitle(view: View, index: Int): String {
        // Matches on simple class names as strings, so renaming one of these view classes falls
        // through to "shelf_N".
        return when {
            view.tag == CONTINUE_WATCHING_TAG -> CONTINUE_WATCHING_TAG
            view.javaClass.simpleName == "HeroCarouselView" -> "hero_banner"
            view.javaClass.simpleName == "CarouselView" -> "content_carousel_${index}"
            view.javaClass.simpleName == "FeaturedCarouselView" -> "featured_carousel"
            view.javaClass.simpleName == "ContinueWatchingView" -> CONTINUE_WATCHING_TAG
            else -> "shelf_${index}" // Use shelf_ pattern like movies/titles
        }
    }

    /**
     * Refresh shelf detection after data updates.
     * Initial detection and later data updates are handled separately to prevent duplicate logs.
     */
    fun notifyShelfDataUpdated() {
        // Wait for layout to settle after data update
        lifecycleScope.launch {
            // Waits 500 ms for layout, then rebuilds the shelf list. When nothing was visible
            // before, it checks twice, 1 s apart. The second pass logs only shelves that became
            // visible in between, since the first pass already filled lastVisibleShelves.
            delay(500)
            updateShelfInfoFromHomeMedia()

            // Check if we have visible shelves to avoid duplicate detection
            if (lastVisibleShelves.isNotEmpty()) {
                Timber.d("🔍 SHELF_DETECTION: Data updated - standard check without reset")
                checkShelfVisibility()
            } else {
                Timber.d("🔍 SHELF_DETECTION: INITIAL shelf detection - first time only")
                checkShelfVisibility()
                
                // One additional check for layout stabilization (only on initial load)
                delay(1000)
                Timber.d("🔍 SHELF_DETECTION: Final layout settle check...")
                checkShelfVisibility()
            }
        }
    }



    /**
     * Slow internet handler, guarded by the SLOW_INTERNET_UI_ENABLED feature toggle.
     *
     * Formats the slow-connection message with the response time in seconds; nothing is displayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlowInternetEvent(event: SlowInternetEvent) {
        if (!SLOW_INTERNET_UI_ENABLED) return

        val slowMessage = getString(R.string.slow_internet_connection)
        // For example, a responseTime of 2500 is formatted as 2.5 seconds.
        String.format(slowMessage, event.responseTime / 1000.0)
    }
}
