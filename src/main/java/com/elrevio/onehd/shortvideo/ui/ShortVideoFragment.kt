package com.elrevio.onehd.shortvideo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackShortsFollowingMenuClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackShortsFollowingScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackShortsForYouMenuClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackShortsForYouScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackShortsHomeMenuClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackShortsHomeScreenView
import com.elrevio.onehd.databinding.FragmentShortVideoBinding
import com.elrevio.onehd.shortvideo.ui.adapter.ShortsTabAdapter
import com.elrevio.onehd.shortvideo.ui.feed.ShortVideoFeedFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for Short Video section with dynamic following tab support.
 * Uses TabLayoutMediator for automatic synchronization between tabs and ViewPager2.
 * Supports both layouts with and without following tab via feature flag.
 */
@AndroidEntryPoint
class ShortVideoFragment : Hilt_ShortVideoFragment() {

	@Inject
	lateinit var gaTracker: GATracker

	private var _binding: FragmentShortVideoBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
	 */
	private val binding get() = _binding!!
	private lateinit var adapter: ShortsTabAdapter
	private var tabLayoutMediator: com.google.android.material.tabs.TabLayoutMediator? = null
	/**
	 * Positions whose screen-view event has already been sent. It is cleared in onDestroyView, so
	 * a recreated view tracks again.
	 */
	private val trackedTabs = mutableSetOf<Int>()

	companion object {
		// Default tab position when following tab is NOT shown (starts at "For You" tab)
		private const val DEFAULT_TAB_POSITION_WITHOUT_FOLLOWING = 1

		// Default tab position when following tab IS shown (starts at "For You" tab)
		private const val DEFAULT_TAB_POSITION_WITH_FOLLOWING = 2
	}

	/**
	 * Feature flag to show/hide the Following tab.
	 * Currently always OFF - change to true to enable Following tab.
	 */
	private fun shouldShowFollowingTab(): Boolean = false

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = FragmentShortVideoBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupEdgeToEdge()
		setupViewPager()
		setupTabLayout()
	}

	/**
	 * Setup edge-to-edge support by applying window insets to TabLayout.
	 * Adds top padding equal to status bar height plus a base margin.
	 */
	private fun setupEdgeToEdge() {
		androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
			val systemBars = insets.getInsets(
				androidx.core.view.WindowInsetsCompat.Type.systemBars()
			)
			// Add top padding = status bar height + base margin (42dp)
			val baseMarginDp = 42 // Base top margin in dp
			// 42dp is converted to pixels and truncated. At density 2.75 that is 115px (from
			// 115.5), and with a 63px status bar the top padding becomes 178px.
			val baseMarginPx = (baseMarginDp * resources.displayMetrics.density).toInt()
			binding.tabLayout.setPadding(
				binding.tabLayout.paddingLeft,
				baseMarginPx + systemBars.top,
				binding.tabLayout.paddingRight,
				binding.tabLayout.paddingBottom
			)
			// Consuming the insets stops them from reaching child views, so only the tab layout is
			// padded for the system bars.
			androidx.core.view.WindowInsetsCompat.CONSUMED
		}
	}

	/**
	 * Sets up the ViewPager2 adapter and configures initial position.
	 */
	private fun setupViewPager() {
		// The flag is read again in several methods. It must return the same value on every call,
		// or the adapter page count, tab labels and analytics positions fall out of step.
		val showFollowingTab = shouldShowFollowingTab()

		adapter = ShortsTabAdapter(
			this,
			showFollowingTab
		)

		binding.viewPager.adapter = adapter

		// Set initial tab position based on whether Following tab is shown
		// This sets the position directly without smooth scrolling (smoothScroll = false)
		// If following tab is shown, default to "For You" (position 2), otherwise "For You" (position 1)
		val initialPosition =
			if (showFollowingTab) DEFAULT_TAB_POSITION_WITH_FOLLOWING else DEFAULT_TAB_POSITION_WITHOUT_FOLLOWING

		// Runs before the mediator attaches, so the tabs are built with this page already current.
		// Passing false jumps there without animating through the pages.
		binding.viewPager.setCurrentItem(initialPosition, false)
	}

	/**
	 * Sets up the TabLayout with custom tab views and synchronizes with ViewPager2.
	 */
	private fun setupTabLayout() {
		// Create custom tab views for each position
		val showFollowingTab = shouldShowFollowingTab()

		// Use TabLayoutMediator for automatic synchronization
		tabLayoutMediator = com.google.android.material.tabs.TabLayoutMediator(
			binding.tabLayout,
			binding.viewPager
		) { tab, position ->
			tab.customView = createCustomTabView(position, showFollowingTab)
		}
		// Attaching builds one tab per adapter item and calls the lambda for each position.
		tabLayoutMediator?.attach()
		
		// Ensure TabLayout indicator is properly updated
		binding.tabLayout.setScrollPosition(binding.viewPager.currentItem, 0f, true)

		// Add tab selection listener to update styles and track analytics
		binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			// Styles the tab and sends its analytics on every user or programmatic selection after
			// setup.
			override fun onTabSelected(tab: TabLayout.Tab) {
				updateTabStyle(tab, isSelected = true)
				trackShortsTabScreenView(tab.position)
			}

			override fun onTabUnselected(tab: TabLayout.Tab) {
				updateTabStyle(tab, isSelected = false)
			}

			override fun onTabReselected(tab: TabLayout.Tab) {
				// No action needed on reselection
			}
		})

		// Track initial tab view and style the default tab
		val defaultTabPosition = if (showFollowingTab) DEFAULT_TAB_POSITION_WITH_FOLLOWING else DEFAULT_TAB_POSITION_WITHOUT_FOLLOWING

		// Style the default tab as selected
		val defaultTab = binding.tabLayout.getTabAt(defaultTabPosition)
		// The selection listener was added after setCurrentItem ran, so it never saw the initial
		// selection. The default tab is styled and tracked here by hand.
		defaultTab?.let { updateTabStyle(it, isSelected = true) }

		// Track initial tab view via GA once the pager has laid out and created its pages
		binding.viewPager.post {
			if (_binding != null) {
				trackShortsTabScreenView(defaultTabPosition)
			}
		}
	}

	/**
	 * Creates a custom view for each tab based on layout type.
	 * 
	 * When following tab is ON (3 tabs): Following, Main, For You
	 * When following tab is OFF (2 tabs): Main, For You
	 */
	private fun createCustomTabView(position: Int, showFollowingTab: Boolean): View {
		// Inflated without a parent. The mediator attaches the returned view to the tab.
		val tabBinding = com.elrevio.onehd.databinding.ItemShortsTabBinding.inflate(layoutInflater)
		
		// Set label based on position and layout type
		val labelResId = if (showFollowingTab) {
			// Any position beyond the label table throws. The adapter's item count must be 3 when
			// the flag is on and 2 when it is off.
			when (position) {
				0 -> R.string.shorts_tab_following
				1 -> R.string.shorts_tab_main
				2 -> R.string.shorts_tab_for_you
				else -> throw IllegalStateException("Invalid position: $position")
			}
		} else {
			when (position) {
				0 -> R.string.shorts_tab_main
				1 -> R.string.shorts_tab_for_you
				else -> throw IllegalStateException("Invalid position: $position")
			}
		}
		tabBinding.tvTabLabel.setText(labelResId)

		// Show divider for every tab except the last one (For You)
		// When following tab is OFF: For You is position 1
		// When following tab is ON: For You is position 2
		val forYouTabPosition = if (showFollowingTab) 2 else 1
		// Only the last tab, For You, has no divider.
		val shouldShowDivider = position != forYouTabPosition
		tabBinding.divider.visibility = if (shouldShowDivider) View.VISIBLE else View.GONE

		return tabBinding.root
	}

	/**
	 * Updates tab styling based on selection state.
	 * All tab styling is handled in custom views.
	 */
	private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
		// Tabs without a custom view are left unstyled.
		val customView = tab.customView ?: return
		val tabLabel = customView.findViewById<TextView>(R.id.tvTabLabel)

		if (isSelected) {
			// Selected: white text
			tabLabel.setTextColor(
				ContextCompat.getColor(requireContext(), R.color.white)
			)
		} else {
			// Unselected: inactive text color
			tabLabel.setTextColor(
				ContextCompat.getColor(requireContext(), R.color.shorts_tab_text_inactive)
			)
		}
	}

	/**
	 * Tracks screen view for shorts tabs via GA (Google Analytics).
	 * - ShortsFollowingMenuClick - When following tab is clicked (handled by tab click listener)
	 * - shorts_home_screen_view - When the Main tab is shown
	 * - ShortsForYouMenuClick - When for you tab is clicked (handled by tab click listener)
	 * - shorts_for_you_screen_view - When first video in For You tab is shown
	 * - shorts_following_screen_view - When first video in following tab is shown
	 */
	private fun trackShortsTabScreenView(position: Int) {
		// Handle menu clicks (tab clicks)
		val showFollowingTab = shouldShowFollowingTab()
		// Menu clicks are sent on every selection, including the initial default tab, before the
		// dedupe check below.
		trackMenuClick(position, showFollowingTab)

		// Skip if already tracked for this position
		if (trackedTabs.contains(position)) {
			// The dedupe applies only to screen-view events. Each position sends its screen view
			// at most once per view lifetime.
			return
		}

		// Track initial screen views via GA
		if (showFollowingTab) {
			// When following tab is ON: position 0 = Following, position 1 = Main, position 2 = For You
			when (position) {
				1 -> {
					// Main tab - track shorts_home_screen_view right away
					trackedTabs.add(position)
					gaTracker.trackShortsHomeScreenView()
				}
				2 -> {
					// For You tab clicked - we'll track shorts_for_you_screen_view when first video is shown
					// Wait for feed to load and track with first video title
					trackFeedTabWhenReady(position, isFollowing = false)
				}
				0 -> {
					// Following tab clicked - we'll track shorts_following_screen_view when first video is shown
					// Wait for feed to load and track with first video title
					trackFeedTabWhenReady(position, isFollowing = true)
				}
			}
		} else {
			// When following tab is OFF: position 0 = Main, position 1 = For You
			when (position) {
				0 -> {
					// Main tab - track shorts_home_screen_view right away
					trackedTabs.add(position)
					gaTracker.trackShortsHomeScreenView()
				}
				1 -> {
					// For You tab clicked - we'll track shorts_for_you_screen_view when first video is shown
					// Wait for feed to load and track with first video title
					trackFeedTabWhenReady(position, isFollowing = false)
				}
			}
		}
	}

	/**
	 * Tracks menu clicks based on tab position and layout type.
	 */
	private fun trackMenuClick(position: Int, showFollowingTab: Boolean) {
		if (showFollowingTab) {
			// When following tab is ON: position 0 = Following, position 1 = Main, position 2 = For You
			when (position) {
				0 -> gaTracker.trackShortsFollowingMenuClick()
				1 -> gaTracker.trackShortsHomeMenuClick()
				2 -> gaTracker.trackShortsForYouMenuClick()
			}
		} else {
			// When following tab is OFF: position 0 = Main, position 1 = For You
			when (position) {
				0 -> gaTracker.trackShortsHomeMenuClick()
				1 -> gaTracker.trackShortsForYouMenuClick()
			}
		}
	}

	/**
	 * Waits for the first video to be loaded in a tab and then tracks the screen view with the title.
	 */
	private fun trackFeedTabWhenReady(tabPosition: Int, isFollowing: Boolean) {
		// Get the ShortVideoFeedFragment for this tab
		val fragmentTag = "f$tabPosition"
		// Looks up the page fragment by the tag "f" plus the position, which matches how
		// ViewPager2's FragmentStateAdapter tags its pages when item ids equal positions. If no
		// fragment has been created yet, nothing is registered. The position stays out of
		// trackedTabs, so the next selection tries again.
		val fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? ShortVideoFeedFragment

		if (fragment != null) {
			// Listen for first video loaded callback
			fragment.setOnFirstVideoLoadedListener(object : ShortVideoFeedFragment.OnFirstVideoLoadedListener {
				override fun onFirstVideoLoaded(title: String) {
					// Mark as tracked
					trackedTabs.add(tabPosition)

					// Track screen view with first video title
					if (isFollowing) {
						gaTracker.trackShortsFollowingScreenView(title)
					} else {
						gaTracker.trackShortsForYouScreenView(title)
					}
				}
			})
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Clean up tracking state
		tabLayoutMediator?.detach()
		tabLayoutMediator = null
		binding.tabLayout.cleanup()
		trackedTabs.clear()

		// Clean up feed fragment listeners
		for (i in 0 until adapter.itemCount) {
			val fragmentTag = "f$i"
			val fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? ShortVideoFeedFragment
			fragment?.setOnFirstVideoLoadedListener(null)
		}

		// Cleared last, because the cleanup above still reads the binding.
		_binding = null
	}
}
