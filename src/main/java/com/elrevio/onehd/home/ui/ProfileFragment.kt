/*
 * Shows the user's profile screen and hosts secondary screens (continue watching, notifications,
 * subscription details, profile editing, my list) as child fragments in one container that
 * overlays the area below the top bar. View-model LiveData flags open those screens: each observer
 * resets its flag, closes any tracked child through closeCurrentFragment, then adds the new child,
 * while a back stack listener hides the overlay once no children remain. Profile loading runs
 * through getUserProfileDataMW, whose ResponseState feeds a network error handler that offers
 * retry and toggles the language switch. EventBus subscribers, registered only between onStart and
 * onStop, refresh notifications, reload the profile after subscribing and recreate the
 * continue-watching screen.
 */
package com.elrevio.onehd.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.svod.AddSubscriptionResponse
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.data.utils.Status
import com.elrevio.onehd.core.ui.error.DefaultNetworkErrorHandler
import com.elrevio.onehd.core.ui.error.NetworkErrorHandler
import com.elrevio.onehd.core.ui.error.createNetworkErrorHandler
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.FragmentProfileBinding
import com.elrevio.onehd.error.RestoreErrorDialogFragment
import com.elrevio.onehd.error.SubscriptionErrorDialogFragment
import com.elrevio.onehd.event.LanguageChangeEvent
import com.elrevio.onehd.event.NotificationUpdateEvent
import com.elrevio.onehd.event.RemoveContinueWatchingEvent
import com.elrevio.onehd.event.UpdateProfileFragmentEvent
import com.elrevio.onehd.home.viewmodel.HomeViewModel
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel
import com.elrevio.onehd.notifications.NotificationsFragment
import com.elrevio.onehd.subscription.SubscriptionDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Implements UpdateProfileEventListener so the UpdateProfileFragment it opens can report back
 * through onProfileUpdated.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), UpdateProfileFragment.UpdateProfileEventListener {

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; here only its
     * isSubscribed value is read, once per view creation.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Fragment-scoped view model, also bound to the layout in onCreateView, so layout expressions
     * and this class read the same LiveData.
     */
    internal val userProfileViewModel: UserProfileViewModel by viewModels()
    private var myContext: Context? = null

    /**
     * These references are what closeCurrentFragment uses to find and remove open children; a
     * child added any other way is not removed there.
     */
    private var updateProfileFragment: UpdateProfileFragment? = null
    private var myListFragment: MyListFragment? = null
    private var continueWatchingFragment: ContinueWatchingFragment? = null
    private var subscriptionDetailsFragment: SubscriptionDetailsFragment? = null
    private var notificationFragment: NotificationsFragment? = null

    // Network Error Handler
    private lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Hilt injects this before onViewCreated runs, which reads it for both the error handler and
     * the initial connectivity check.
     */
    @Inject
    lateinit var networkAvailability: NetworkAvailability

    // Flag to prevent duplicate profile updates
    private var isUpdatingProfile = false

    /**
     * Assigned in onCreateView, so every method touching views must run only while the view
     * exists.
     */
    private lateinit var binding: FragmentProfileBinding

    /**
     * Kept so onDestroyView can remove it; childFragmentManager outlives the view, so each
     * recreated view would otherwise stack another listener.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /* **************************************************** *
     *            [ Event Bus zone ]                        *
     * **************************************************** */

    override fun onStart() {
        // Events are delivered only while the fragment is started; all subscribers below run on
        // the main thread.
        super.onStart()
        registerWithEventBus()
    }

    override fun onStop() {
        // Mirrors onStart, so no event reaches this fragment while it is stopped.
        super.onStop()
        unregisterFromEventBus()
    }

    /* **************************************************** *
     *            [ Main zone ]                             *
     * **************************************************** */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // Ties layout LiveData bindings to the view lifecycle, so they stop updating once the view
        // is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = userProfileViewModel
        // Applies bound values immediately instead of on the next frame, so the first draw already
        // shows view-model data.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(TAG).d("\u26a1\ufe0f \u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19 ProfileFragment")

        // Setup Network Error Handler
        networkErrorHandler = createNetworkErrorHandler(
            containerId = R.id.error_container,
            networkAvailability = networkAvailability
        )
        // Only the default handler is given the container view directly; any other handler works
        // from the containerId alone.
        if (networkErrorHandler is DefaultNetworkErrorHandler) {
            (networkErrorHandler as DefaultNetworkErrorHandler).setContainerView(binding.errorContainer)
        }

        // Reset the profile update flag
        isUpdatingProfile = false

        // Check Network Connection
        if (!networkAvailability.isNetworkAvailable()) {
            Timber.tag(TAG).d("\ud83d\udeab \u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22 - \u0e41\u0e2a\u0e14\u0e07 Network Error \u0e17\u0e31\u0e19\u0e17\u0e35")
            // Offline, an error state is posted without any request; the observer registered later
            // in observeNetworkErrors still receives it, because LiveData hands its latest value
            // to a newly active observer.
            userProfileViewModel.profileLoadingState.postValue(ResponseState.error())
        } else {
            Timber.tag(TAG).d("\u2705 \u0e21\u0e35\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22 - \u0e42\u0e2b\u0e25\u0e14\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 Profile")
            // Online, the load emits its states into profileLoadingState, which
            // observeNetworkErrors turns into the error view or content.
            userProfileViewModel.getUserProfileDataMW()
        }

        // Sync with the subscription status
        homeViewModel.isSubscribed.value?.let { isSubscribe ->
            userProfileViewModel.syncSubscriptionStatus(isSubscribe)
        }

        // Runs after the sync above, so it reads the status just copied from the home view model
        // when that value was non-null.
        updateSubscriptionUI()
        initObserver()
        observeNetworkErrors() // Setup Error Observer
        setupCloseButtonClickListener()

        // Listen for backstack changes to manage profile block container visibility
        setupProfileBlockContainerBackStackListener()
    }

    /**
     * Replaces the layout params wholesale: the top edge follows the bottom of the top bar and
     * topToTop is unset so no constraint pins it to the parent top, leaving the top bar reachable.
     */
    private fun showProfileBlockContainer() {
        // Make profile block container visible, starting below the top bar container
        val container = binding.navHostFragmentContentProfile
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ).apply {
            topToBottom = R.id.top_bar_container
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.UNSET
        }
        container.layoutParams = lp
        // Clickable and focusable so touches and focus land on the overlay instead of the profile
        // views beneath it.
        container.isClickable = true
        container.isFocusable = true
        container.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the container takes no space and intercepts no touches.
     */
    private fun hideProfileBlockContainer() {
        // Hide profile block container completely
        binding.navHostFragmentContentProfile.visibility = View.GONE
    }

    private fun setupProfileBlockContainerBackStackListener() {
        // React to any back stack changes in the hosted profile child FragmentManager
        val listener = FragmentManager.OnBackStackChangedListener {
            // No children left means nothing to overlay. With children, the container is shown
            // only when the fragment is added, visible and resumed; a change in any other state
            // leaves the visibility as it was.
            if (childFragmentManager.fragments.isEmpty()) {
                hideProfileBlockContainer()
            } else {
                if (isAdded && isVisible && isResumed) {
                    showProfileBlockContainer()
                }
            }
        }
        backStackListener = listener
        // Fires on back stack changes only, so plain add or remove commits that never touch the
        // back stack do not reach this listener.
        childFragmentManager.addOnBackStackChangedListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sends the event again.
        userProfileViewModel.sendScreenViewEvent()
    }

    /**
     * Update UI for subscription status
     */
    private fun updateSubscriptionUI() {
        // A stored subscribed status shows the subscription label and hides both subscribe and
        // restore buttons; otherwise the reverse.
        if (userProfileViewModel.getStoredSubscriptionStatus()) {
            binding.txtSubscription.show()
            binding.editProfileLayout.btnSubscribe.hide()
            binding.editProfileLayout.btnRestore.hide()
        } else {
            binding.txtSubscription.hide()
            binding.editProfileLayout.btnSubscribe.show()
            binding.editProfileLayout.btnRestore.show()
        }
    }

    /**
     * Init Observer
     */
    private fun initObserver() {
        // Unlike the LiveData flags below, My List opens through a direct callback the view model
        // invokes, without resetting any flag.
        userProfileViewModel.openMyListFragmentCallback =
            ::openMyList

        // Each open-screen observer first posts false back to its own flag, so the flag does not
        // stay true and reopen the screen when the observer is attached again.
        userProfileViewModel.openContinueWatching
            .observe(viewLifecycleOwner) { value: Boolean ->
                if (value) {
                    userProfileViewModel.openContinueWatching.postValue(false)
                    // Closing first removes whichever tracked child is open and clears its
                    // reference, so the new child replaces it rather than stacking above it.
                    closeCurrentFragment()
                    continueWatchingFragment = ContinueWatchingFragment()
                    addFragment(
                        R.id.nav_host_fragment_content_profile,
                        continueWatchingFragment!!, true
                    )
                }
            }

        // The dialog uses the activity's fragment manager, so it is not a child of this fragment
        // and not affected by closeCurrentFragment.
        userProfileViewModel.showRestoreErrorPopup
            .observe(viewLifecycleOwner) { value: Boolean ->
                if (value) {
                    val ft = (requireActivity().supportFragmentManager).beginTransaction()
                    RestoreErrorDialogFragment().show(ft, "RestoreErrorDialogFragment")
                }
            }

        // Same reset, close, add sequence as continue watching.
        userProfileViewModel.openNotificationFragment
            .observe(viewLifecycleOwner) { value: Boolean ->
                if (value) {
                    userProfileViewModel.openNotificationFragment.postValue(false)
                    closeCurrentFragment()
                    notificationFragment = NotificationsFragment()
                    addFragment(
                        R.id.nav_host_fragment_content_profile,
                        notificationFragment!!, true
                    )
                }
            }

        // Same reset, close, add sequence, here for subscription details.
        userProfileViewModel.openSubscriptionDetailFragment
            .observe(viewLifecycleOwner) { value: Boolean ->
                if (value) {
                    userProfileViewModel.openSubscriptionDetailFragment.postValue(false)
                    closeCurrentFragment()
                    subscriptionDetailsFragment = SubscriptionDetailsFragment()
                    addFragment(
                        R.id.nav_host_fragment_content_profile,
                        subscriptionDetailsFragment!!, true
                    )
                }
            }

        userProfileViewModel.openUpdateProfileFragment
            .observe(viewLifecycleOwner) { value: Boolean ->
                if (value) {
                    userProfileViewModel.openUpdateProfileFragment.postValue(false)
                    closeCurrentFragment()
                    updateProfileFragment = UpdateProfileFragment()
                    // Registered before adding, so the editor can call onProfileUpdated when it
                    // finishes.
                    updateProfileFragment?.initCallBackListeners(this)
                    addFragment(
                        R.id.nav_host_fragment_content_profile,
                        updateProfileFragment!!, true
                    )
                }
            }

        // SUCCESS reloads the profile; FAIL with a non-empty failureMessage shows the subscription
        // error dialog; anything else, including a null response, a null status or FAIL with an
        // empty message, shows the generic restore error.
        userProfileViewModel.addSubscriptionResponse.observe(viewLifecycleOwner) { response: AddSubscriptionResponse? ->
            if (response != null) {
                if (response.status != null && response.status == "SUCCESS") {
                    userProfileViewModel.getUserProfileDataMW()
                } else if (response.status != null && response.status == "FAIL" && response.failureMessage.isNotEmpty()) {
                    showRestorePurchaseErrorDialog()
                } else {
                    showRestoreErrorDialog()
                }
            } else {
                showRestoreErrorDialog()
            }
        }
    }

    // Network Error Observer
    private fun observeNetworkErrors() {
        // Every state change, including those from a retry, passes through the error handler and
        // then the language toggle logic.
        userProfileViewModel.profileLoadingState.observe(viewLifecycleOwner) { responseState ->
            Timber.tag(TAG).d("\ud83d\udce1 Profile Loading State: ${responseState.status}")

            // The retry lambda reloads the profile, and the new states it emits come back into
            // this same observer.
            val handled = networkErrorHandler.handleNetworkError(responseState) {
                // Retry callback
                Timber.tag(TAG).d("\ud83d\udd04 Retry button clicked - calling getUserProfileDataMW")
                userProfileViewModel.getUserProfileDataMW()
            }

            // Hide the Language Toggle while the Error View is shown
            when (responseState.status) {
                // Only ERROR and SUCCESS touch the toggle; a loading state keeps whatever
                // visibility the previous state set.
                Status.ERROR -> {
                    binding.languageToggleContainer.root.visibility = View.GONE
                    Timber.tag(TAG).d("\ud83d\udd12 Language toggle hidden - error view showing")
                }

                Status.SUCCESS -> {
                    binding.languageToggleContainer.root.visibility = View.VISIBLE
                    Timber.tag(TAG).d("\u2705 Language toggle visible - content loaded")
                }

                else -> {
                    // Other states leave the visibility unchanged
                }
            }

            Timber.tag(TAG).d("\ud83d\udccb Network error handled: $handled")
        }
    }

    /**
     * Without an activity there is no fragment manager, so a Toast with the generic error text is
     * shown instead.
     */
    private fun showRestorePurchaseErrorDialog() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val errorDialogFragment = SubscriptionErrorDialogFragment()
            errorDialogFragment.show(fragmentManager, "SubscriptionErrorDialogFragment")
        } ?: Toast.makeText(
            context, getString(R.string.err_txt_something_went_wrong), Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Same fallback as above, showing the restore error dialog when an activity is present.
     */
    private fun showRestoreErrorDialog() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val errorDialogFragment = RestoreErrorDialogFragment()
            errorDialogFragment.show(fragmentManager, "SubscriptionErrorDialogFragment")
        } ?: Toast.makeText(
            context, getString(R.string.err_txt_something_went_wrong), Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The editor is always closed, but the profile reloads only when the update succeeded.
     */
    override fun onProfileUpdated(isUpdated: Boolean) {
        closeCurrentFragment()
        if (isUpdated) userProfileViewModel.getUserProfileDataMW()
    }

    /**
     * Unlike the flag observers, this adds My List without calling closeCurrentFragment first, so
     * any child already open stays in the container.
     */
    internal fun openMyList() {
        myListFragment = MyListFragment.newInstance()
        addFragment(
            R.id.nav_host_fragment_content_profile,
            myListFragment!!, true
        )
    }

    /**
     * Removes each tracked child in its own asynchronous commit and clears its reference, then
     * hides the container directly instead of waiting for the back stack listener.
     */
    fun closeCurrentFragment() {

        // Continue Watching Fragment

        if (continueWatchingFragment != null) {
            // Continue watching is removed only when closeAllFragment returns false; when it
            // returns true, the fragment and its reference stay while the container is still
            // hidden below.
            if (continueWatchingFragment != null && !continueWatchingFragment!!.closeAllFragment()) {
                childFragmentManager.beginTransaction().remove(continueWatchingFragment!!)
                    .commit()
                continueWatchingFragment = null
            }
        }

        // Notification Fragment
        if (notificationFragment != null) {
            // Notifications, subscription details, the editor and My List are removed
            // unconditionally whenever tracked.
            childFragmentManager.beginTransaction().remove(notificationFragment!!).commit()
            notificationFragment = null
        }

        // Subscription Details Fragment
        if (subscriptionDetailsFragment != null) {
            childFragmentManager.beginTransaction().remove(subscriptionDetailsFragment!!).commit()
            subscriptionDetailsFragment = null
        }

        // Update Profile Fragment
        if (updateProfileFragment != null) {
            childFragmentManager.beginTransaction().remove(updateProfileFragment!!).commit()
            updateProfileFragment = null
        }

        // My List Fragment
        if (myListFragment != null) {
            childFragmentManager.beginTransaction().remove(myListFragment!!).commit()
            myListFragment = null
        }

        // Always hide profile block when closing all fragments
        hideProfileBlockContainer()

    }

    /**
     * Event zone
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNotification(event: NotificationUpdateEvent) {
        // Any notification update event reloads notifications through the view model, whatever the
        // event carries.
        userProfileViewModel.getNotifications()
    }

    /**
     * Update the profile after subscribing
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateProfileAfterSubscription(event: UpdateProfileFragmentEvent) {
        // Only the first event runs; later ones are ignored until the flag is reset in
        // onViewCreated or onDestroyView, not when the load finishes.
        if (!isUpdatingProfile) {
            isUpdatingProfile = true
            Timber.tag(TAG).d("\ud83d\udd04 \u0e2d\u0e31\u0e1e\u0e40\u0e14\u0e17\u0e42\u0e1b\u0e23\u0e44\u0e1f\u0e25\u0e4c\u0e2b\u0e25\u0e31\u0e07\u0e08\u0e32\u0e01 Subscribe")
            userProfileViewModel.getUserProfileDataMW()
            // The load starts before children close, so the overlay hides while the profile
            // refreshes underneath.
            closeCurrentFragment()
        } else {
            Timber.tag(TAG).d("\u26a0\ufe0f \u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e31\u0e1e\u0e40\u0e14\u0e17\u0e42\u0e1b\u0e23\u0e44\u0e1f\u0e25\u0e4c\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27 \u0e02\u0e49\u0e32\u0e21\u0e01\u0e32\u0e23\u0e2d\u0e31\u0e1e\u0e40\u0e14\u0e17\u0e0b\u0e49\u0e33")
        }
    }

    // **********************************************************
    // RemoveContinueWatchingEvent
    // **********************************************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveContinueWatchingEvent(event: RemoveContinueWatchingEvent) {
        // Acts only when the event asks to show and a continue-watching screen is open; a fresh
        // instance then takes its place so the list reloads.
        if (event.isShow) {
            if (continueWatchingFragment != null) {
                Timber.tag(TAG).d("\ud83d\udd04 \u0e42\u0e2b\u0e25\u0e14 Continue Watching \u0e43\u0e2b\u0e21\u0e48\u0e2b\u0e25\u0e31\u0e07\u0e08\u0e32\u0e01\u0e25\u0e1a\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23")
                val list = continueWatchingFragment;
                // Create a new instance to reopen the fragment
                continueWatchingFragment = ContinueWatchingFragment()
                if (list != null) {
                    // replace removes every fragment in the container, not only the old
                    // continue-watching one, and the new instance becomes the tracked reference.
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.nav_host_fragment_content_profile,
                            continueWatchingFragment!!
                        )
                        .commit()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChangeEvent(event: LanguageChangeEvent) {
        // The language event only logs here; nothing on screen is updated by it.
        Timber.tag(TAG).d("\ud83c\udf0d \u0e20\u0e32\u0e29\u0e32\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e43\u0e19 ProfileFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the attaching context in a field for the life of the attachment.
        this.myContext = context
    }

    /**
     * Companion object for managing the ProfileFragment instance.
     */
    companion object {
        /**
         * Log tag used by every Timber call in this class.
         */
        val TAG: String = "ProfileFragment"

        /**
         * Holds the instance handed out by the instance getter until onDestroy or onDetach clears
         * it.
         */
        private var profileFragment: ProfileFragment? = null

        /**
         * Gets the singleton instance of the ProfileFragment.
         * If the instance is null, a new one is created.
         *
         * @return The singleton ProfileFragment instance.
         */
        val instance: ProfileFragment
            get() {
                // Returns the stored instance if present; otherwise creates one, stores it and
                // returns it, so repeated calls share one fragment until reset.
                profileFragment?.let { return it }
                profileFragment = ProfileFragment()
                return profileFragment as ProfileFragment
            }

        /**
         * Resets the singleton instance of ProfileFragment to null.
         */
        fun resetProfileFragment() {
            // After this, the next instance call builds a new fragment.
            profileFragment = null
        }

        /**
         * Checks if the ProfileFragment is currently queued for use.
         * Note: This is an approximation and may not reflect actual lifecycle state.
         *
         * @return true if the static instance is not null, false otherwise.
         */
        val isProfileFragActive: Boolean
            get() = profileFragment != null
    }

    /**
     * Clearing on destroy means a later instance call does not return this destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.tag(TAG).d("ProfileFragment.onDestroy called")
        resetProfileFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.tag(TAG).d("ProfileFragment.onDestroyView called")
        // Removes the listener added in onViewCreated, so a recreated view does not receive two
        // listeners.
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        // Re-arms the subscription-event guard for the next view.
        isUpdatingProfile = false
    }

    override fun onDetach() {
        super.onDetach()
        Timber.tag(TAG).d("ProfileFragment.onDetach called")
        // Also cleared on detach, so an instance removed without onDestroy still is not handed out
        // again.
        resetProfileFragment()
    }

    /**
     * The close button clears every child, tracked or not, then the tracked references, then
     * notifies the view model.
     */
    private fun setupCloseButtonClickListener() {
        binding.closeButton.setOnClickListener {
            Timber.tag(TAG).d("\u274c Close button clicked - force closing all child fragments")
            
            // Close every open child fragment
            val childFragments = childFragmentManager.fragments.toList()
            if (childFragments.isNotEmpty()) {
                Timber.tag(TAG).d("\ud83d\uddd1\ufe0f Force removing ${childFragments.size} child fragments")
                
                // Remove each child fragment regardless of state
                childFragments.forEach { fragment ->
                    if (fragment?.isAdded == true) {
                        // Commits immediately and does not throw if state is already saved, so the
                        // children are gone before closeCurrentFragment runs.
                        childFragmentManager.beginTransaction()
                            .remove(fragment)
                            .commitNowAllowingStateLoss()
                    }
                }
            }
            
            // Close the specific fragment references
            closeCurrentFragment()
            
            // Notify the ViewModel that the close icon was clicked
            userProfileViewModel.onCloseIconClick()
        }
    }
}
