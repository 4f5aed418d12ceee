/*
 * Runs the app's main screen: a bottom navigation bar that swaps fragments into
 * nav_host_fragment_content_main, a toolbar and header driven by HomeViewModel, and a set of
 * EventBus subscribers that other screens post to for navigation, dialogs and bar visibility.
 * Launch and new intents go through the legacy extra-based deep-link handler first, then
 * handleNewDeepLinkSystem, which forwards URIs to DeepLinkCoordinator. Login, subscription and
 * content-detail screens are started through activityResultLaunch, whose callback marks deep-link
 * steps, clears pending actions and returns the user to the Home tab. A geo-location check and the
 * enableShorts preference decide which bottom items are visible, and beta badge views are
 * re-attached whenever that set changes. Mutable fields such as fragment, popUpDialog,
 * bInterstitialAdShown and isHandlingSubscription are shared between the event handlers,
 * onBackPressed and the ad callbacks, so changing one handler can change how the others behave.
 */
package com.elrevio.onehd.home.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import kotlin.jvm.internal.Ref
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.common.PreferencesHelper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackFooterHomeClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackFooterLiveTVClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackHeaderNavigationClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackHeaderOneDPremiumClick
import com.elrevio.onehd.core.data.model.HeaderItem
import com.elrevio.onehd.core.data.model.config.DataItem
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.core.ui.utils.checkLastItemSelected
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.core.ui.utils.uncheckAllItems
import com.elrevio.onehd.databinding.ActivityMainBinding
import com.elrevio.onehd.deeplink.coordinator.DeepLinkCoordinator
import com.elrevio.onehd.deeplink.manager.PendingActionManager
import com.elrevio.onehd.deeplink.model.DeepLinkResult
import com.elrevio.onehd.error.ErrorDialogFragment
import com.elrevio.onehd.error.RestoreErrorDialogFragment
import com.elrevio.onehd.error.SubscriptionErrorDialogFragment
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.event.ForceRegistrationIntentDataSearchEvent
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.InAppMessagingEvent
import com.elrevio.onehd.event.LanguageChangeEvent
import com.elrevio.onehd.event.NavigateSearchEvent
import com.elrevio.onehd.event.NavigatingFragmentEvent
import com.elrevio.onehd.event.NavigatingSideMenuEvent
import com.elrevio.onehd.event.NetworkErrorEvent
import com.elrevio.onehd.event.NotificationUpdateEvent
import com.elrevio.onehd.event.OpenWebURLEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.RefreshLiveTvEvent
import com.elrevio.onehd.event.RefreshPageAfterSubscriptionEvent
import com.elrevio.onehd.event.RestoreErrorDialogEvent
import com.elrevio.onehd.event.RestorePurchaseDialogEvent
import com.elrevio.onehd.event.ScanQRSuccessEvent
import com.elrevio.onehd.event.ScanToConnectEvent
import com.elrevio.onehd.event.SetHomeMenuEvent
import com.elrevio.onehd.event.SetNavigationMenuFromHomeEvent
import com.elrevio.onehd.event.ShareEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowPopupBoxDialogEvent
import com.elrevio.onehd.event.ShowPremiumUserEvent
import com.elrevio.onehd.event.ShowTopBottomBarEvent
import com.elrevio.onehd.event.ShowVideoDetailOverlayEvent
import com.elrevio.onehd.event.SignOutEvent
import com.elrevio.onehd.event.StartContentDetailEvent
import com.elrevio.onehd.event.StartLoginEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.event.UpdateProfileFragmentEvent
import com.elrevio.onehd.event.UpdateSubscriptionDetailsFragmentEvent
import com.elrevio.onehd.home.WebViewActivity
import com.elrevio.onehd.home.viewmodel.HomeViewModel
import com.elrevio.onehd.iap.SubscriptionActivity
import com.elrevio.onehd.live.LiveTVFragment
import com.elrevio.onehd.login.AuthSuccessNotifier
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.microdrama.ui.MicroDramaFragment
import com.elrevio.onehd.notifications.NotificationsFragment
import com.elrevio.onehd.original.OneDOriginalFragment
import com.elrevio.onehd.qrscanner.LoginScannerActivity
import com.elrevio.onehd.qrscanner.OtpLoginTvActivity
import com.elrevio.onehd.search.ui.SearchActivity
import com.elrevio.onehd.shortvideo.ads.ShortVideoNativeAdLoader
import com.elrevio.onehd.shortvideo.ui.ShortVideoFragment
import com.elrevio.onehd.splash.ui.SplashActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Activity-scoped ViewModel obtained lazily with viewModels(), so it survives configuration
     * changes; it holds the toolbar title, subscription state and the shouldShowLiveTV flag that
     * the whole screen reads.
     */
    internal val homeViewModel: HomeViewModel by viewModels()
    /**
     * Analytics tracker used by refreshCurrentList and handleMenuItemClick to record footer and
     * header navigation clicks.
     */
    @Inject
    lateinit var gaTracker: GATracker
    
    /**
     * Native ad loader for short-video content; onDestroy calls cleanup on it before the activity
     * is torn down.
     */
    @Inject
    lateinit var shortVideoNativeAdLoader: ShortVideoNativeAdLoader
    
    /**
     * Assigned from DataBindingUtil in onCreate; any method that touches binding before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Filled from the EXTRA_IN_APP_MESSAGE intent extra in onCreate and consumed once by
     * loadInAppMessage, which sets it back to null so the message is not extracted again on the
     * next resume.
     */
    private var inAppMessagingEvent: InAppMessagingEvent? = null
    /**
     * Most recent marketing popup built by onShowSplashPopDialogEvent; when an interstitial ad is
     * on screen it is held here and shown later by the ad's dismiss or failure callback.
     */
    private var popUpDialog: SplashPopUpDialog? = null
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * True while the splash interstitial ad is being shown; while it is true,
     * onShowSplashPopDialogEvent builds the popup but does not show it.
     */
    private var bInterstitialAdShown = false
    /**
     * Mirrors the logged-in preference collected in getIsUserLoggedIn; refreshCurrentList reads it
     * to choose between opening the profile and starting login for the account tab.
     */
    internal var isUserLoggedIn = false
    /**
     * Last fragment opened through a navigation event or openProfileFragment; onBackPressed checks
     * its type to decide whether to close a ProfileFragment child or show or hide the bars, and
     * clearAllFragments resets it.
     */
    private var fragment: Fragment? = null
    /**
     * onBottomMenuItemSelected resets this to null on every bottom-menu change; onBackPressed
     * resumes the Live TV ad only while it is non-null.
     */
    private var liveTVFragment: LiveTVFragment? = null

    /**
     * Holds an action that a deep link could not finish yet, for example because login was
     * required; onResume resumes it and a cancelled login or subscription result clears it.
     */
    @Inject
    lateinit var pendingActionManager: PendingActionManager

    /**
     * Resolves deep-link URIs and pending actions into navigation; the result callback tells it
     * when the LOGIN or PREMIUM step has been completed.
     */
    @Inject
    lateinit var deepLinkCoordinator: DeepLinkCoordinator

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    /**
     * Registered as a field initializer so the registration happens before the activity reaches
     * STARTED, which the Activity Result API requires. Every login, subscription and
     * content-detail launch in this class goes through it, and the callback branches on the result
     * code: RESULT_OK, RESULT_CANCELED, FORCE_REGISTRATION_LOGIN_SUCCESS_CODE or
     * SUBSCRIPTION_RESULT_CODE.
     */
    internal val activityResultLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A login that ran on the way to subscription reports back with this flag, so the
            // coordinator records the LOGIN step and can continue the deep-link chain.
            if (result.data?.getBooleanExtra("INTENT_LOGIN_TO_SUBSCRIPTION", false) == true) {
                deepLinkCoordinator.markStepCompleted("LOGIN")
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {

            // When the user backs out of login or subscription, the pending deep-link action is
            // dropped so onResume does not try to resume it again.
            if (pendingActionManager.hasPendingAction()) {
                val pendingAction = pendingActionManager.getPendingAction()
                Timber.tag(TAG).d("🚫 User canceled login/subscription - clearing pending action: ${pendingAction?.destination}")
                pendingActionManager.clearPendingAction()
                Timber.tag(TAG).d("🚫 Pending action cleared - hasPendingAction: ${pendingActionManager.hasPendingAction()}")
            } else {
                Timber.tag(TAG).d("🚫 RESULT_CANCELED received but no pending action found")
            }


            // A screen that was closed with this extra set sends the user back to the Home tab;
            // setting selectedItemId runs the bottom-navigation listener, which swaps in the Home
            // fragment.
            if (result.data?.getBooleanExtra("extra_select_home_on_back", false) == true) {
                binding.bottomNavigation.selectedItemId = R.id.nav_graph_home
                homeViewModel.showOtherScreenToolbarContents = false
                homeViewModel.toolbarTitleHeader.value = getString(R.string.title_home)
            }
        } else if (result.resultCode == FORCE_REGISTRATION_LOGIN_SUCCESS_CODE) {
            // After a successful forced registration, the event that triggered login is read back
            // from the same extra key the launching code used, so the user continues where they
            // left off.
            val forceRegisterEvent =
                result.data?.getParcelableExtra<ForceRegistrationIntentDataSearchEvent>("start_content_details_event_data")

            if (forceRegisterEvent != null) {
                // A stored content-detail event reopens that detail page; without one, the event's
                // isLive or isOneDOriginal flag chooses between Live TV and the original-content
                // page.
                forceRegisterEvent.startContentDetailEvent?.let { onNavigateToContentDetailPage(it) }
                    ?: launchLiveTvOrOneDOriginal(forceRegisterEvent)
            }
        } else if (result.resultCode == SUBSCRIPTION_RESULT_CODE) {
            // Any return with SUBSCRIPTION_RESULT_CODE marks the PREMIUM step, whether or not the
            // result carries a bundle.
            deepLinkCoordinator.markStepCompleted("PREMIUM")
            // The bundle flags choose which screen receives a refresh event. For example, a bundle
            // with only intent_extra_is_from_profile_fragment set posts UpdateProfileFragmentEvent
            // and then RefreshPageAfterSubscriptionEvent; a missing bundle posts neither.
            result.data?.extras?.getBundle("subscription_intent_key_bundle")
                ?.let { bundle ->
                    val isFromProfileFragment =
                        bundle.getBoolean("intent_extra_is_from_profile_fragment", false)
                    val isFromSubscriptionDetailsFragment =
                        bundle.getBoolean("intent_extra_is_from_subscription_details_fragment", false)
                    if (isFromProfileFragment) {
                        postEvent(UpdateProfileFragmentEvent())
                    }
                    if (isFromSubscriptionDetailsFragment) {
                        postEvent(UpdateSubscriptionDetailsFragmentEvent())
                    }
                    postEvent(RefreshPageAfterSubscriptionEvent())
                }
            // The user is always returned to the Home tab after a subscription result, and the
            // generic toolbar is restored.
            binding.bottomNavigation.selectedItemId = R.id.nav_graph_home
            homeViewModel.showOtherScreenToolbarContents = false
            homeViewModel.toolbarTitleHeader.value = getString(R.string.title_home)
        }
    }

    /**
     * Dismisses a visible error dialog that was shown under the ErrorDialogFragment tag before the
     * activity stops; super.onStop runs last.
     */
    override fun onStop() {
        if (supportFragmentManager.findFragmentByTag("ErrorDialogFragment") is ErrorDialogFragment) {
            val errorDialog = supportFragmentManager.findFragmentByTag("ErrorDialogFragment") as ErrorDialogFragment
            if (errorDialog.isVisible) {
                errorDialog.dismiss()
            }
        }
        super.onStop()
    }

    /**
     * Ad resources are released before super.onDestroy tears down the activity.
     */
    override fun onDestroy() {
        shortVideoNativeAdLoader.cleanup()
        super.onDestroy()
    }

    /**
     * The order here matters: binding must exist before any observer or listener touches it, the
     * bottom-navigation listener must be attached before deep links select items, and both result
     * launchers are registered before the activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(TAG).d("🏗️ MainActivity onCreate() called")
        Timber.tag(TAG).d("📦 Intent action: ${intent.action}")
        Timber.tag(TAG).d("📦 Intent data: ${intent.data}")
        Timber.tag(TAG).d("📦 Intent extras: ${intent.extras?.keySet()?.joinToString()}")
        Timber.tag(TAG).d("📦 Intent scheme: ${intent.data?.scheme}")
        Timber.tag(TAG).d("📦 Intent host: ${intent.data?.host}")
        Timber.tag(TAG).d("📦 Intent path: ${intent.data?.path}")
        Timber.tag(TAG).d("📦 Intent referrer: ${referrer?.toString()}")

        // Live TV starts hidden; it only becomes visible once shouldShowLiveTV turns true, which
        // startGeoLocationCheckAsync also forces on timeout or error.
        homeViewModel.shouldShowLiveTV.value = false
        // Inflates the layout, then binds the ViewModel with this activity as lifecycle owner so
        // LiveData-bound views update; executePendingBindings applies the first values
        // immediately.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.viewModel = homeViewModel
        binding.executePendingBindings()
        // The menu item ids are treated as top-level destinations, so onSupportNavigateUp shows no
        // Up arrow on them.
        appBarConfiguration = AppBarConfiguration(binding.bottomNavigation.menu)
        
        // Initially hide Short Video menu (icon only)
        binding.bottomNavigation.menu.findItem(R.id.ShortVideoFragment).isVisible = false
        
        // Runs before the navigation listener is set; its observer updates the side navigation
        // titles and the premium icon each time isSubscribed emits.
        checkCurrentLoggedInUserSubscriptionStatus()
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            onBottomMenuItemSelected(menuItem)
        }
        
        // Setup badges after menu is fully initialized
        setupBottomNavigationWithBadges()
        // Starts mirroring the login preference into isUserLoggedIn for the rest of the activity's
        // lifetime.
        getIsUserLoggedIn()

        // Add observer for shouldShowLiveTV LiveData to track when it changes
        homeViewModel.shouldShowLiveTV.observe(this) { shouldShow ->
            if (shouldShow == true) {
                // Each emission shows or hides the Live TV item; hiding it while Live TV is
                // selected moves the user to Home, and either way the badges are rebuilt.
                updateBottomNavigationVisibility(true)
            } else {
                updateBottomNavigationVisibility(false)
            }
        }
        
        // Observe enableShorts configuration
        lifecycleScope.launch {
            // collectLatest reacts to every change of the enableShorts preference for as long as
            // lifecycleScope is active; true reveals the ShortVideo item, and false hides both
            // short-form items.
            homeViewModel.preferencesRepository.getEnableShorts.collectLatest { enableShorts ->
                if (enableShorts == true) {
                    updateBottomNavigationShorts(enableShorts)
                } else {
                    updateBottomNavigationShorts(enableShorts)
                }
            }
        }
        
        // Check geo-location for app access
        startGeoLocationCheckAsync()

        // Handle deep link / external intents - check for new deep link system
        Timber.tag(TAG).d("🔍 Checking for deep link intents in onCreate...")
        
        // Check for legacy deep link system first
        handleDeepLinkIntents(intent)
        
        // Check for new deep link system
        handleNewDeepLinkSystem(intent)
        
        // The splash interstitial is shown only on a plain launch: an intent with data or
        // ACTION_VIEW means a deep link, and the ad would cover its target screen.
        bInterstitialAdShown = false
        if (intent.data == null && intent.action != Intent.ACTION_VIEW) {

            if (SplashActivity.mInterstitialAd != null) {
                // The callback is attached before show so that dismissal or a failure to show
                // clears the shared ad reference and releases any popup that was held back.
                setUpInterstitialAdFullScreenContentCallBack()
                bInterstitialAdShown = true
                SplashActivity.mInterstitialAd?.show(this)
            }

            // Loads the default in-app message display only for plain launches, the same case in
            // which the ad is shown.
            homeViewModel.setInAppMessageDisplayComponent()
        }

        homeViewModel.fetchFAQDynamicStrings()


        if (intent.hasExtra(EXTRA_IN_APP_MESSAGE)) {
            // From API 33 the typed getSerializableExtra overload is used; older levels use the
            // deprecated untyped call and cast the result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                inAppMessagingEvent = intent.getSerializableExtra(
                    EXTRA_IN_APP_MESSAGE,
                    InAppMessagingEvent::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                inAppMessagingEvent = intent.getSerializableExtra(EXTRA_IN_APP_MESSAGE) as InAppMessagingEvent
            }
        }

        // The permission is requested only on API 33 and later, where notifications are a runtime
        // permission; the result arrives with NOTIFICATION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_REQUEST_CODE
                )
            }
        }

        // A second launcher, used only by the QR scanner and the OTP activity. A scan that returns
        // SCAN_RESULT posts ScanQRSuccessEvent, whose handler opens OtpLoginTvActivity through
        // this same launcher.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val scanResult = data?.getStringExtra("SCAN_RESULT")
                Timber.d("scan_result: $scanResult")

                if (scanResult != null) {
                    // Handle QR URL result
                    EventBus.getDefault().post(ScanQRSuccessEvent(scanResult.toString()))
                } else {
                    data?.getStringExtra("OTP_ACTIVATION")
                }
            }
        }

    }

    /**
     * An empty name hides the extra toolbar contents; any other text shows them and becomes the
     * title. For example, updateHeader("") sets showOtherScreenToolbarContents to false and the
     * title to "".
     */
    fun updateHeader(className: String){

        homeViewModel.showOtherScreenToolbarContents = className.isNotEmpty()
        homeViewModel.toolbarTitleHeader.value = className

    }

    /**
     * Only stores the flag in the ViewModel; the layout bound to it shows or hides the icon.
     */
    fun setOneDOriginalToolbarIcon(show: Boolean) {
        homeViewModel.showOneDOriginalToolbarIcon = show
    }

    /**
     * Maps a side-menu entry by name through HeaderItem.fromName. For tab entries, setting
     * selectedItemId also runs onBottomMenuItemSelected, so the fragment swap happens there.
     */
    private fun handleMenuItemClick(menuItem: DataItem) {
        val headerItem = HeaderItem.fromName(menuItem.name.toString())
        when (headerItem) {
            HeaderItem.HOME -> {

                homeViewModel.toolbarTitleHeader.value = getString(R.string.title_home)
                binding.bottomNavigation.selectedItemId = R.id.nav_graph_home
            }

            HeaderItem.LIVE_TV -> {
                homeViewModel.toolbarTitleHeader.value = getString(R.string.title_live_tv)
                binding.bottomNavigation.selectedItemId = R.id.nav_graph_live_tv

                // Live TV and My List also call refreshCurrentList directly, on top of what the
                // selection listener does.
                refreshCurrentList(R.id.nav_graph_live_tv)
            }

            HeaderItem.ONED_ORIGINAL -> {
                // Only the title changes here; no fragment is opened for this entry.
                homeViewModel.toolbarTitleHeader.value = "OneD Original"

            }

            HeaderItem.ONED_PREMIUM, HeaderItem.ONED_PREMIUM_FIX -> {
                homeViewModel.toolbarTitleHeader.value = "OneD Premium"
                // Opens SubscriptionActivity through onSubscribeButtonClicked with the current
                // plan id, so the result comes back as SUBSCRIPTION_RESULT_CODE in
                // activityResultLaunch.
                onSubscribeButtonClicked(
                    SubscribedButtonClicked(
                        false,
                        true,
                        homeViewModel.subscriptionPlanId.value
                    )
                )

            gaTracker.trackHeaderOneDPremiumClick()
            }

            HeaderItem.MY_LIST -> {
                homeViewModel.toolbarTitleHeader.value = getString(R.string.title_account)
                binding.bottomNavigation.selectedItemId = R.id.nav_graph_account
                refreshCurrentList(R.id.nav_graph_account)
            }

            HeaderItem.FAQ -> {
                homeViewModel.toolbarTitleHeader.value = "FAQ"
                homeViewModel.showOtherScreenToolbarContents = true
                homeViewModel.showHamburgerMenuIconOverride = true
                // FAQ opens in a separate WebViewActivity; the toolbar flags are set first so the
                // header is already right when the user comes back.
                startActivity(
                    WebViewActivity.newIntent(
                        this@MainActivity,
                        homeViewModel.faqUrl.value
                    )
                )
            }

            else -> {
                // Unrecognised entries only show their raw name as the title.
                homeViewModel.toolbarTitleHeader.value = menuItem.name.toString()
            }
        }
    }

    /**
     * isLive is checked before isOneDOriginal; an event with neither flag set does nothing.
     */
    private fun launchLiveTvOrOneDOriginal(forceRegistrationIntentData: ForceRegistrationIntentDataSearchEvent) {
        if (forceRegistrationIntentData.isLive)
            launchLiveTvFragment(
                forceRegistrationIntentData.closeNavigationDrawerAfterRegistration,
                forceRegistrationIntentData.liveItemPosition
            )
        else if (forceRegistrationIntentData.isOneDOriginal) launchOneDPage()

    }

    /**
     * When force registration is required, opens login with a
     * ForceRegistrationIntentDataSearchEvent that carries the position and drawer flag. After
     * success, the FORCE_REGISTRATION_LOGIN_SUCCESS_CODE branch calls launchLiveTvOrOneDOriginal,
     * which comes back here with the same position. Otherwise LiveTVFragment replaces the main
     * content directly.
     */
    private fun launchLiveTvFragment(
        closeDrawer: Boolean,
        position: Int = 0
    ) {
        Timber.tag(TAG).d("📺 launchLiveTvFragment() called")
        Timber.tag(TAG).d("   - closeDrawer: $closeDrawer")
        Timber.tag(TAG).d("   - position: $position")
        Timber.tag(TAG).d("   - needForceRegistration: ${homeViewModel.needTooEnableForceRegistrationFlow()}")
        
        if (homeViewModel.needTooEnableForceRegistrationFlow()) {
            Timber.tag(TAG).d("🔐 Force registration required, launching LoginActivity")
            val forceRegistrationIntentData = ForceRegistrationIntentDataSearchEvent(
                null,
                true,
                liveItemPosition = position,
                closeNavigationDrawerAfterRegistration = closeDrawer
            )
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.putExtra("start_content_details_event_data", forceRegistrationIntentData)
            activityResultLaunch.launch(loginIntent)
        } else {
            Timber.tag(TAG).d("✅ No force registration needed, launching LiveTVFragment")
            homeViewModel.showOtherScreenToolbarContents = true
            homeViewModel.showHamburgerMenuIconOverride = true
            homeViewModel.toolbarTitleHeader.value = getString(R.string.title_live_tv)
            Timber.tag(TAG).d("🔄 Replacing fragment with LiveTVFragment(position=$position)")
            replaceFragment(
                R.id.nav_host_fragment_content_main,
                LiveTVFragment.newInstance(position),
                false
            )

            // The tab is checked by matching the localized menu_live_tv string in
            // selectBottomNavigationItem, not by item id.
            if (closeDrawer) {
                Timber.tag(TAG).d("📱 Selecting bottom navigation item: Live TV")
                selectBottomNavigationItem(getString(R.string.menu_live_tv))
            }
            Timber.tag(TAG).d("✅ LiveTVFragment launched successfully")
        }
    }

    /**
     * Every step is skipped below API 26, including the super call. On entering picture-in-picture
     * the current bar visibility is saved before the bars are hidden, so on leaving they come back
     * only if they were showing.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
            PictureInPictureManager.getInstance()
                .onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
            if (isInPictureInPictureMode) {
                wasShowingTopBottomBarBeforePiP = binding.bottomNavigation.isVisible
                onShowTopBottomBarEvent(ShowTopBottomBarEvent(false))
            } else {
                // Restore previous state if previously showing
                if (wasShowingTopBottomBarBeforePiP) {
                    onShowTopBottomBarEvent(ShowTopBottomBarEvent(true))
                }
            }

        }
    }
    /**
     * Written when entering picture-in-picture and read when leaving it.
     */
    private var wasShowingTopBottomBarBeforePiP = false

    /**
     * Same force-registration gate as Live TV, with isOneDOriginal set so the login result routes
     * back to this method. Because the page is not a bottom tab, every item is unchecked through
     * the empty string and the main toolbar is forced visible.
     */
    private fun launchOneDPage() {
        if (homeViewModel.needTooEnableForceRegistrationFlow()) {
            val forceRegistrationIntentData = ForceRegistrationIntentDataSearchEvent(
                null,
                isOneDOriginal = true
            )
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.putExtra("start_content_details_event_data", forceRegistrationIntentData)
            activityResultLaunch.launch(loginIntent)
        } else {
            homeViewModel.showOtherScreenToolbarContents = false
            homeViewModel.showHamburgerMenuIconOverride = false
            replaceFragment(
                R.id.nav_host_fragment_content_main,
                OneDOriginalFragment.newInstance(),
                false
            )
            selectBottomNavigationItem(getString(R.string.empty))
            binding.mainToolbar.clToolbarMain.setVisibility(View.VISIBLE)
        }
    }

    /**
     * setIntent replaces the activity's intent so later getIntent calls see this one. Both
     * deep-link handlers then run in the same order as in onCreate, but the ad, in-app message and
     * permission steps are not repeated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent) // อัปเดต intent เพื่อให้ function อื่นเข้าถึง intent ใหม่ได้
        
        Timber.tag(TAG).d("🔄 MainActivity onNewIntent() called")
        Timber.tag(TAG).d("📦 New Intent action: ${intent.action}")
        Timber.tag(TAG).d("📦 New Intent data: ${intent.data}")
        Timber.tag(TAG).d("📦 New Intent extras: ${intent.extras?.keySet()?.joinToString()}")
        Timber.tag(TAG).d("📦 New Intent scheme: ${intent.data?.scheme}")
        Timber.tag(TAG).d("📦 New Intent host: ${intent.data?.host}")
        Timber.tag(TAG).d("📦 New Intent path: ${intent.data?.path}")
        Timber.tag(TAG).d("📦 New Intent referrer: ${intent.getStringExtra("referrer")}")

        // Handle deep link intents - check for legacy deep link system
        handleDeepLinkIntents(intent)
        
        // Check for new deep link system
        handleNewDeepLinkSystem(intent)
    }

    /**
     * Gives the Brightcove picture-in-picture manager the chance to enter PiP when the user
     * leaves; any exception is logged rather than allowed to crash the activity.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        try {
            PictureInPictureManager.getInstance().onUserLeaveHint()
        } catch (e: Exception){
            Timber.w("Exception in PiP onUserLeaveHint: ${e.message}")
            e.printStackTrace()
        }


    }

    /**
     * A null preference value counts as logged out.
     */
    private fun getIsUserLoggedIn() {
        lifecycleScope.launch {
            homeViewModel.preferencesRepository.getIsUserLoggedIn.collectLatest {
                isUserLoggedIn = it ?: false
            }
        }
    }

    /**
     * Sign-out pops the back stack, marks the user as not subscribed and asks pages to refresh;
     * the current tab is rebuilt only if a content page fragment is attached, and the progress bar
     * is hidden last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignOutEvent(event: SignOutEvent) {
        clearAllFragmentFromBackStack()
        homeViewModel.updateSubscriptionStatus(false)
        postEvent(RefreshPageAfterSubscriptionEvent())
        if (ContentPageFragment.contentPageFragment != null && ContentPageFragment.contentPageFragment!!.isAdded) {
            (ContentPageFragment.contentPageFragment)?.let { removeContentPageFragment() }
            refreshCurrentList(binding.bottomNavigation.selectedItemId)
        }
        postEvent(ProgressBarEvent(false))
    }

    /**
     * Calls popBackStack once for each fragment the manager currently holds; popBackStack is
     * asynchronous, so the pops take effect after this method returns.
     */
    private fun clearAllFragmentFromBackStack(){
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            fragmentManager.popBackStack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLiveTv(event: RefreshLiveTvEvent) {
        // Opening Live TV from this event always checks the Live TV tab, at the position the event
        // carries.
        launchLiveTvFragment(true, event.position)
    }

    /**
     * Selecting the profile while a ContinueWatchingFragment is the last fragment closes that
     * fragment and returns, so the profile tab works as a toggle back to the previous tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigatingFragmentEvent(event: NavigatingFragmentEvent) {
        fragment = null
        if (event.className == ProfileFragment.TAG) {
            // ✅ ตรวจสอบ fragment ล่าสุดใน backstack ว่าเป็น ContinueWatchingFragment หรือไม่
            val fragments = supportFragmentManager.fragments
            val lastFragment = fragments.lastOrNull()
            if (lastFragment is ContinueWatchingFragment) {
                // ปิด Continue Watching Fragment ที่เปิดค้างอยู่
                supportFragmentManager.popBackStack()
                homeViewModel.showOtherScreenToolbarContents = false
                EventBus.getDefault().post(ShowTopBottomBarEvent(false))
                binding.bottomNavigation.checkLastItemSelected(
                    binding.bottomNavigation.selectedItemId
                )
                return // ไม่ต้องไปสร้าง Profile Fragment ใหม่ ถ้าเราจะปิดตัวนี้ไป
            }
        }

        // The profile is reset and added to fragment_container, a separate container from
        // nav_host_fragment_content_main, so it sits over the current tab and is tracked in
        // fragment for back handling.
        if (event.className == ProfileFragment.TAG) {
            ProfileFragment.resetProfileFragment()
            fragment = ProfileFragment.instance
            addFragment(R.id.fragment_container, fragment!!, true)
        } else if (event.className == UpdateProfileFragment.TAG) {
            // Hides both bars and keeps the previously selected bottom item visually checked while
            // the edit screen is open.
            fragment = UpdateProfileFragment()
            homeViewModel.showOtherScreenToolbarContents = false
            homeViewModel.toolbarTitleHeader.value = event.className
            EventBus.getDefault().post(ShowTopBottomBarEvent(false))
            addFragment(R.id.nav_host_fragment_content_main, fragment!!, true)
            binding.bottomNavigation.checkLastItemSelected(binding.bottomNavigation.selectedItemId)
        } else if (event.className == "NotificationsFragment") {

            // The notifications fragment is a shared instance, so it is added only if it is not
            // already added, which stops a repeated event from adding it twice.
            fragment = NotificationsFragment.getInstance() as Fragment
            fragment?.let {
                if (!it.isAdded && !it.isVisible) {
                    postEvent(ShowTopBottomBarEvent(false))
                    addFragment(R.id.nav_host_fragment_content_main, it, true)
                }
            }
        } else {
            Timber.tag(TAG).e("No class/fragment found")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigatingSideMenuEvent(event: NavigatingSideMenuEvent) {
        changeSideNavigationTextTitle()
    }

    /**
     * Showing restores the bottom bar, the toolbar (which stays hidden on the ShortVideo tab) and
     * the tab's title; hiding removes both bars.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowTopBottomBarEvent(event: ShowTopBottomBarEvent) {
        if (event.isShow) {
            binding.bottomNavigation.visibility = View.VISIBLE
            showToolBar(binding.bottomNavigation.selectedItemId)
            homeViewModel.showHamburgerMenuIconOverride = true
            updateToolBarTitle(binding.bottomNavigation.selectedItemId)
        } else {
            binding.bottomNavigation.visibility = View.GONE
            binding.mainToolbar.clToolbarMain.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowErrorDialog(event: ShowErrorDialogEvent) {
        if (event.isShow) {
            // A non-zero errorIdRes takes precedence; when it is 0, errorMessage must be non-null
            // or the !! throws.
            val errorMessage = if (event.errorIdRes != 0) {
                getString(event.errorIdRes)
            } else {
                event.errorMessage!!
            }
            ErrorDialogFragment(errorMessage).show(
                supportFragmentManager,
                "ErrorDialogFragment"
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRestoreErrorDialog(event: RestoreErrorDialogEvent) {
        // Shows the restore error dialog under a fixed tag each time this event arrives.
        val dialog =
            RestoreErrorDialogFragment()
        dialog.show(
            supportFragmentManager,
            "RestoreErrorDialogFragment"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestoreErrorDialog(event: RestorePurchaseDialogEvent) {
        val dialog = SubscriptionErrorDialogFragment()
        dialog.show(
            supportFragmentManager,
            "SubscriptionErrorDialogFragment"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChangeEvent(event: LanguageChangeEvent) {
        changeBottomNavigationTextTitle()
        changeSideNavigationTextTitle()
    }

    /**
     * This handler has no threadMode, so EventBus runs it on the posting thread. It shows the
     * overlay, then posts events to hide the keyboard and the progress bar.
     */
    @Subscribe
    fun onShowBottomSheet(event: ShowVideoDetailOverlayEvent) {
        if (event.isShow) {
            val bundle = Bundle().apply {
                putBoolean("is_my_list", event.isMyList)
            }
            VideoDetailOverlay.newInstance(event.contentItems, event.isMyList)
                .show(supportFragmentManager, "VideoDetailOverlay")
            EventBus.getDefault().post(HideKeyboardEvent())
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSplashPopDialogEvent(event: ShowPopupBoxDialogEvent) {
        // The popup is skipped while a ProfileFragment is visible or while an earlier popup is
        // still added, so at most one is attached.
        if (event.isShow) {
            // ตรวจสอบว่ากำลังอยู่ใน Profile Fragment หรือไม่
            val isInProfileFragment = supportFragmentManager.fragments.any { fragment ->
                fragment is ProfileFragment && fragment.isVisible
            }
            
            if (isInProfileFragment) {
                Timber.d("🚫 ไม่แสดง popup - กำลังอยู่ใน Profile Fragment")
                return
            }
            
            // ตรวจสอบว่ามี popup ซ้ำซ้อนอยู่หรือไม่
            if (popUpDialog?.isAdded == true) {
                Timber.d("🚫 ไม่แสดง popup ซ้ำซ้อน - มี popup กำลังแสดงอยู่แล้ว")
                return
            }

            popUpDialog = SplashPopUpDialog(
                event.campaignId,
                event.imageUrl,
                event.actionURL,
            )

            // While the interstitial is up the popup is only stored;
            // onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent shows it later.
            if (!bInterstitialAdShown) {
                Timber.d("✅ แสดง popup")
                popUpDialog?.show(supportFragmentManager, "Marketing Popup")
            } else {
                Timber.d("⚠️ ไม่แสดง popup เนื่องจาก ad กำลังแสดงอยู่")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateSearchEvent(event: NavigateSearchEvent) {
        // Opens search with no preset query.
        startActivity(SearchActivity.newIntent(this, null))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent) {
        startActivity(event.shareIntent)
    }

    /**
     * A web URL is routed through the same coordinator as external deep links; the parse happens
     * synchronously and the coordinator call runs in lifecycleScope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenWebURLEvent(event: OpenWebURLEvent) {
        Timber.tag(TAG).d("🌐 Processing web URL: ${event.actionUrl}")
        try {
            // Parse web URL as deep link
            val webUri = Uri.parse(event.actionUrl)
            lifecycleScope.launch {
                // Let DeepLinkCoordinator handle the web URL
                deepLinkCoordinator.handleDeepLink(
                    this@MainActivity,
                    webUri
                )
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e("❌ Error processing web URL: ${e.message}")
        }
    }

    /**
     * Titles are reset from string resources so they follow the current locale;
     * selectBottomNavigationItem and onBottomMenuItemSelected compare these titles, so they must
     * stay in sync with HeaderItem names.
     */
    private fun changeBottomNavigationTextTitle() {

        val bottomNavigationView = binding.bottomNavigation
        val menu = bottomNavigationView.menu

        menu.findItem(R.id.nav_graph_home).title = getString(R.string.title_home)
        menu.findItem(R.id.MicroDramaFragment).title = getString(R.string.title_shorts)
        menu.findItem(R.id.nav_graph_live_tv).title = getString(R.string.title_live_tv)
        menu.findItem(R.id.ShortVideoFragment).title = getString(R.string.title_highlights)
        menu.findItem(R.id.nav_graph_account).title = getString(R.string.title_account)
    }
    
    /**
     * post defers the work until after layout, so item views have real widths for the badge
     * offset; badges are then coloured for whichever item is selected at that moment.
     */
    private fun setupBottomNavigationWithBadges() {
        val bottomNavigationView = binding.bottomNavigation

        // ✅ ให้ใส่รูป Beta หลัง view ถูกวาดเสร็จ
        bottomNavigationView.post {
            addBadgeToMenuItem(R.id.MicroDramaFragment)
            addBadgeToMenuItem(R.id.ShortVideoFragment)
            val initialSelectedItem = bottomNavigationView.selectedItemId
            updateAllBadges(initialSelectedItem)
        }
    }

    
    /**
     * Attaches a beta badge image to the bottom item with the given id. It finds the item's
     * position among the visible menu items, takes the child view at that position, and places the
     * badge near its top-right corner.
     */
    private fun addBadgeToMenuItem(menuItemId: Int) {
        val bottomNavigationView = binding.bottomNavigation
        
        // Find the menu item view
        val menuView = bottomNavigationView.getChildAt(0) as? ViewGroup ?: return
        
        // Find visible menu items and their positions
        val menu = bottomNavigationView.menu
        var visibleMenuItems = 0
        var targetVisibleIndex = -1
        
        // Hidden items are not counted. For example, with items 0 and 1 visible, item 2 hidden and
        // item 3 as the target, the loop ends with index 2.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            if (menuItem.isVisible) {
                if (menuItem.itemId == menuItemId) {
                    targetVisibleIndex = visibleMenuItems
                    break
                }
                visibleMenuItems++
            }
        }
        
        // If item not found or not visible, return
        if (targetVisibleIndex == -1) {
            Timber.w("🏷️ Could not find menu item with id $menuItemId in visible menu items")
            return
        }
        
        Timber.d("🏷️ Adding badge to menu item $menuItemId at visible index $targetVisibleIndex (total visible items: $visibleMenuItems)")
        
        val actualIndex = targetVisibleIndex

        // If the item view at that position is missing or is not a ViewGroup, no badge is added.
        val itemView = menuView.getChildAt(actualIndex) as? ViewGroup ?: return
        
        // Create beta badge ImageView
        val context = this
        
        // Calculate position based on item width for better centering
        val itemWidth = itemView.width
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.badge_width)
        // This equals itemWidth/2 − iconSize. With an item 270 px wide and a 40 px badge: 270 −
        // (135 + 40) = 95, so the badge ends 95 px from the item's right edge and its start sits
        // on the item's centre. An odd width of 271 gives 95.5, which is truncated to 95.
        val correctedOffset = (itemWidth - (itemWidth / 2.0 + iconSize)).toInt()

        val badgeImage = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.badge_width),
                context.resources.getDimensionPixelSize(R.dimen.badge_height)
            ).apply {
                gravity = Gravity.TOP or Gravity.END
                topMargin = context.resources.getDimensionPixelSize(R.dimen.badge_margin_top)
                // Calculate margin end to position at right edge of item
                marginEnd = correctedOffset
            }
            // Set initial inactive state
            setImageResource(R.drawable.ic_beta_badge)
            // updateBadgeForItem and removeBadgesFromBottomNavigation find the badge through this
            // tag.
            tag = "beta_badge_$menuItemId"
        }
        
        // Add badge to item view
        if (itemView is FrameLayout) {
            // A FrameLayout item can take the badge directly. Otherwise the item is wrapped in a
            // new FrameLayout that reuses its layout params and index, so the order of items in
            // the bar does not change.
            itemView.addView(badgeImage)
        } else {
            // Wrap in FrameLayout if needed
            val frameLayout = FrameLayout(context).apply {
                layoutParams = itemView.layoutParams
            }
            val parent = itemView.parent as ViewGroup
            val index = parent.indexOfChild(itemView)
            parent.removeView(itemView)
            frameLayout.addView(itemView)
            frameLayout.addView(badgeImage)
            parent.addView(frameLayout, index)
        }
    }
    
    /**
     * Only the badge of the selected item uses the active drawable; every other badge is reset to
     * the inactive one.
     */
    private fun updateAllBadges(selectedItemId: Int) {
        // Update MicroDrama badge based on selection
        val microDramaActive = selectedItemId == R.id.MicroDramaFragment
        updateBadgeForItem(R.id.MicroDramaFragment, microDramaActive)
        
        // Update ShortVideo badge based on selection  
        val shortVideoActive = selectedItemId == R.id.ShortVideoFragment
        updateBadgeForItem(R.id.ShortVideoFragment, shortVideoActive)
    }
    
    private fun updateBadgeForItem(menuItemId: Int, isActive: Boolean) {
        val bottomNavigationView = binding.bottomNavigation
        // If the badge has not been attached yet, for example before the posted setup has run,
        // nothing happens.
        val badge = bottomNavigationView.findViewWithTag<ImageView>("beta_badge_$menuItemId") ?: return
        
        // Use different drawable based on active state
        val drawableRes = if (isActive) {
            R.drawable.ic_beta_badge_active
        } else {
            R.drawable.ic_beta_badge
        }
        
        Timber.d("🏷️ Updating badge for menu item $menuItemId: isActive=$isActive, drawable=${if (isActive) "active" else "inactive"}")
        badge.setImageResource(drawableRes)
    }

    internal fun updateBottomNavigationShorts(enabledShorts: Boolean) {
        // Enabling shorts shows the ShortVideo item hidden in onCreate; disabling hides both items.
        if (enabledShorts) {
            // Returns without touching MicroDramaFragment, and the badges are not rebuilt on this
            // path.
            binding.bottomNavigation.menu.findItem(R.id.ShortVideoFragment).isVisible = true
            return
        }


        val shortVideoItemMicro = binding.bottomNavigation.menu.findItem(R.id.MicroDramaFragment)
        val shortVideoItemHighlight = binding.bottomNavigation.menu.findItem(R.id.ShortVideoFragment)
        shortVideoItemMicro.isVisible = false
        shortVideoItemHighlight.isVisible = false


    }

    /**
     * Visibility changes shift the positions of the visible items, so the existing badges are
     * removed and set up again 100 ms later, after the bar has re-laid its item views.
     */
    private fun updateBottomNavigationVisibility(showLiveTV: Boolean) {
        // Hide or show Live TV menu in bottom navigation based on geo-location
        val menu = binding.bottomNavigation.menu
        val liveTVItem = menu.findItem(R.id.nav_graph_live_tv)
        
        Timber.d("📱 Updating bottom navigation based on geo-location: showLiveTV=$showLiveTV")
        
        if (showLiveTV) {
            liveTVItem.isVisible = true
            Timber.d("✅ Bottom navigation: Live TV menu is now VISIBLE")
        } else {
            liveTVItem.isVisible = false
            Timber.d("🚫 Bottom navigation: Live TV menu is now HIDDEN")
            
            // If user was on Live TV page and geo-location changed to not allow, redirect to home
            if (binding.bottomNavigation.selectedItemId == R.id.nav_graph_live_tv) {
                Timber.w("⚠️ User was on Live TV page but menu is being hidden - redirecting to Home")
                binding.bottomNavigation.selectedItemId = R.id.nav_graph_home
                refreshCurrentList(R.id.nav_graph_home)
                Timber.d("🔄 Successfully redirected from Live TV to Home page")
            }
        }
        
        // Update badges after menu changes
        binding.bottomNavigation.post {
            removeBadgesFromBottomNavigation()
            binding.bottomNavigation.postDelayed({
                setupBottomNavigationWithBadges()
            }, 100)
        }
    }

    /**
     * Each badge is detached from whatever parent it currently has, including a wrapper
     * FrameLayout, which stays in place.
     */
    private fun removeBadgesFromBottomNavigation() {
        val bottomNavigationView = binding.bottomNavigation
        
        // Find badge views by their tags
        val microDramaBadge = bottomNavigationView.findViewWithTag<ImageView>("beta_badge_${R.id.MicroDramaFragment}")
        val shortVideoBadge = bottomNavigationView.findViewWithTag<ImageView>("beta_badge_${R.id.ShortVideoFragment}")
        
        // Remove badges if they exist
        microDramaBadge?.let { badge ->
            val parent = badge.parent as? ViewGroup
            parent?.removeView(badge)
            Timber.d("🏷️ Removed MicroDrama badge")
        }
        
        shortVideoBadge?.let { badge ->
            val parent = badge.parent as? ViewGroup
            parent?.removeView(badge)
            Timber.d("🏷️ Removed ShortVideo badge")
        }
    }


    /**
     * isHandlingSubscription stays true from here until the first isSubscribed emission, so
     * onShowPremiumUser ignores its events until then. The observer is registered only when the
     * flag was false.
     */
    private fun checkCurrentLoggedInUserSubscriptionStatus() {
        Timber.tag(TAG).d("⚡️ เริ่มเช็ค subscription status")

        if (!isHandlingSubscription) {
            isHandlingSubscription = true
            homeViewModel.checkSubscriptionStatus()

            homeViewModel.isSubscribed.observe(this) { isSubscribed: Boolean? ->
                Timber.tag(TAG).d("🔄 subscription status changed: $isSubscribed")
                changeSideNavigationTextTitle()
                setIconUserSubscribeStatus()
                isHandlingSubscription = false
            }
        } else {
            Timber.tag(TAG).d("⚠️ กำลังเช็ค subscription status อยู่แล้ว ข้ามการเช็คซ้ำ")
        }
    }

    /**
     * Runs on the main dispatcher because the ViewModel lookups suspend and the header update
     * touches views. For subscribed users the navigation items are filtered by the premium entry's
     * English and Thai names.
     */
    private fun changeSideNavigationTextTitle() {
        CoroutineScope(Dispatchers.Main).launch {
            val currentLang = homeViewModel.getUpdatedLanguage()

            val filteredNavItemsByLang = homeViewModel.getFilteredNavItems()

            val filteredNavItems = if (homeViewModel.getStoredSubscriptionStatus()) {
                homeViewModel.getFilteredNavItemsIfSubscribed(
                    HeaderItem.ONED_PREMIUM.nameEn,
                    HeaderItem.ONED_PREMIUM.nameTh,
                    filteredNavItemsByLang
                )
            } else {
                filteredNavItemsByLang
            }

            filteredNavItems.forEach { item ->

                if (item.name_th == "กิจกรรม" && item.name == "Activities") {
                    return@forEach
                }
                when (currentLang) {
                    Language.THAI.shortCode -> item.name_th?.uppercase()
                    else -> item.name?.uppercase()
                }
            }




            // The current title is looked up as a page, and that page's Thai or English name
            // becomes the header, upper-cased; if no page matches, the stored title itself is
            // upper-cased. For example, a title "Home" with no matching page becomes
            // updateHeader("HOME").
            if (currentLang == Language.THAI.shortCode) {
                val title = homeViewModel.toolbarTitleHeader.value
                val item = homeViewModel.getPageId(title)
                val headTitle = item?.name_th ?: homeViewModel.toolbarTitleHeader.value
                headTitle?.let { updateHeader(it.uppercase()) }
            } else {
                val title = homeViewModel.toolbarTitleHeader.value
                val item = homeViewModel.getPageId(title)
                val headTitle = item?.name ?: homeViewModel.toolbarTitleHeader.value
                headTitle?.let { updateHeader(it.uppercase()) }
            }
        }
    }

    private fun setIconUserSubscribeStatus() {
        // A null subscription value is treated as not subscribed, which hides the premium tag.
        val isUserSubscribed = homeViewModel.isSubscribed.value?.let { if (it) true else false } ?: false

        binding.mainToolbar.imgPremiumTag.visibility = if (isUserSubscribed) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Up first tries the nav controller with the top-level destinations from
        // appBarConfiguration, and falls back to the default behaviour if it does not navigate.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Every resume refreshes the tab titles, the notification data, the in-app message and the
     * subscription status. It then shows a login or register snackbar if one is pending and tries
     * to resume a deep-link action left over from before login or subscription.
     */
    override fun onResume() {
        super.onResume()
        changeBottomNavigationTextTitle()
        setNotificationData()
        loadInAppMessage()

        homeViewModel.checkSubscriptionStatus()

        // ตรวจสอบ pending login/register success notification
        AuthSuccessNotifier.consumePendingSuccess()?.let { loginEvent ->
            val message = if (loginEvent.isRegister) {
                getString(R.string.create_account_successfully)
            } else {
                getString(R.string.login_successfully)
            }
            showAuthSuccessSnackbar(message)
        }

        // 🚀 Resume Pending Action: ตรวจสอบและส่งต่อ pending action ที่รอทำต่อ
        if (pendingActionManager.hasPendingAction()) {
            val pendingAction = pendingActionManager.getPendingAction()
            Timber.tag(TAG).d("Resuming pending action: ${pendingAction?.destination}")
            
            lifecycleScope.launch {
                val result = deepLinkCoordinator.resumePendingAction(
                    this@MainActivity
                ) { intent -> startActivity(intent) }
                
                // The coordinator does the navigation itself; each result is only logged here.
                when (result) {
                    is DeepLinkResult.NavigateToLogin -> {
                        Timber.tag(TAG).d("🔐 Still requires login")
                    }
                    is DeepLinkResult.NavigateToSubscription -> {
                        Timber.tag(TAG).d("💳 Still requires subscription")
                    }
                    is DeepLinkResult.Success -> {
                        Timber.tag(TAG).d("✅ Pending action completed successfully")
                    }
                    else -> {
                        Timber.tag(TAG).d("ℹ️ Resume result: $result")
                    }
                }
            }
        } else {
            Timber.tag(TAG).d("📱 No pending action to resume")
        }
    }

    private fun loadInAppMessage(){
        // The message taken from the launch intent is extracted once and then cleared; on later
        // resumes the default display component is used instead.
        inAppMessagingEvent?.let {
            setNotificationData()

            homeViewModel.extractInAppMessages(
                inAppMessagingEvent?.campaignId,
                inAppMessagingEvent?.imageUrl,
                inAppMessagingEvent?.actionUrl
            )
            inAppMessagingEvent = null
        } ?: run{
            homeViewModel.setInAppMessageDisplayComponent()
        }
    }

    private fun setNotificationData(){
        homeViewModel.setNotificationData()
    }

    /**
     * Closes an open child of the profile first; then decides whether to show or hide the bars;
     * and finally either removes the content page, sends the task to the background, or falls back
     * to the default back behaviour.
     */
    override fun onBackPressed() {
        if (fragment != null) {
            if (fragment is ProfileFragment) {
                val profileFragment = fragment as ProfileFragment
                if (profileFragment.isAdded && profileFragment.childFragmentManager.fragments.size > 0) {
					profileFragment.closeCurrentFragment()
                    return
                }
            }
        }

        // Resume the Live TV ad when going back to its root entry
        if (binding.bottomNavigation.selectedItemId == R.id.nav_graph_live_tv) {
            if (liveTVFragment != null) {
                // The Live TV ad resumes only when one entry is left on the back stack, meaning
                // the user is returning to the Live TV root.
                if (supportFragmentManager.backStackEntryCount == 1) {
                    liveTVFragment!!.checkAndResumeAd()
                }
            }
        }

        // to show top and bottom bar
        if (fragment != null && fragment !is ProfileFragment) {
            // For a non-profile fragment the count is read before the pop: with 1 entry the bars
            // come back, and with exactly 2 they stay hidden because another overlay remains.
            if (supportFragmentManager.backStackEntryCount < 2) {
                EventBus.getDefault().post(ShowTopBottomBarEvent(true))
            } else if (supportFragmentManager.backStackEntryCount == 2) {
                EventBus.getDefault().post(ShowTopBottomBarEvent(false))
            }
        }

        // Close the content page when nothing is left on the back stack
        if (ContentPageFragment.contentPageFragment != null && supportFragmentManager.backStackEntryCount == 0) {
            ContentPageFragment.contentPageFragment?.let { removeContentPageFragment() }
            refreshCurrentList(binding.bottomNavigation.selectedItemId)
        } else if (supportFragmentManager.backStackEntryCount == 0) {
            moveTaskToBack(false)
        } else {
            super.onBackPressed()
        }
    }



    /**
     * Updates the title, posts the matching header item and opens the tab's content. The return
     * value becomes the listener's result, which decides whether the bottom bar checks the item.
     */
    private fun refreshCurrentList(selectedItemId: Int): Boolean {
        updateToolBarTitle(selectedItemId)
        val headerItem: HeaderItem? = when (selectedItemId) {
            R.id.nav_graph_home -> HeaderItem.HOME
            R.id.nav_graph_live_tv -> HeaderItem.LIVE_TV
            R.id.nav_graph_account -> HeaderItem.MY_LIST
            else -> null
        }
        // Tabs that have no HeaderItem, such as MicroDrama and ShortVideo, post null.
        EventBus.getDefault().post(SetHomeMenuEvent(headerItem))

        var result = false
        when (selectedItemId) {

            R.id.nav_graph_home -> {
                result = true
                // Home is rebuilt only when isNotHomeFragment is true, which avoids reloading a
                // Home page that is already showing.
                if (isNotHomeFragment()) {
                    homeViewModel.showOtherScreenToolbarContents = false
                    homeViewModel.showHamburgerMenuIconOverride = false
                    replaceFragment(
                        R.id.nav_host_fragment_content_main,
                        HomeFragment(),
                        false
                    )
                    gaTracker.trackFooterHomeClick()
                }
            }

            R.id.nav_graph_live_tv -> {
                result = true
                gaTracker.trackFooterLiveTVClick()

                launchLiveTvFragment(true)
                // Overwrites the earlier true: while force registration is needed, login opens and
                // the Live TV tab stays unchecked.
                result = !homeViewModel.needTooEnableForceRegistrationFlow()
            }

            R.id.nav_graph_account -> {
                // The account tab always returns false, so it is never checked; the profile opens
                // as an overlay, or login starts if the user is logged out.
                if (isUserLoggedIn){
                    EventBus.getDefault().post(
                        NavigatingFragmentEvent(
                            ProfileFragment.TAG
                        )
                    )
                    result = false
                }else{
                    EventBus.getDefault().post(StartLoginEvent())
                    result = false
                }
            }

            R.id.MicroDramaFragment -> {
                result = true
                homeViewModel.showOtherScreenToolbarContents = false
                homeViewModel.showHamburgerMenuIconOverride = false
                replaceFragment(
                    R.id.nav_host_fragment_content_main, MicroDramaFragment(), false
                )

                gaTracker.trackHeaderNavigationClick("micro-drama")
            }

            R.id.ShortVideoFragment -> {
                result = true
                homeViewModel.showOtherScreenToolbarContents = false
                homeViewModel.showHamburgerMenuIconOverride = false
                replaceFragment(
                    R.id.nav_host_fragment_content_main, ShortVideoFragment(), false
                )

                gaTracker.trackHeaderNavigationClick("shorts")

            }

            else -> {
                Timber.e("Unrecognized bottom menu item id: $selectedItemId")
                result = false
            }
        }
        return result
    }




    /**
     * False only when Home is selected and neither the content page nor the original-content page
     * is held; any of those references being set means Home needs rebuilding.
     */
    private fun isNotHomeFragment() = !(binding.bottomNavigation.selectedItemId == R.id.nav_graph_home
            && ContentPageFragment.contentPageFragment == null
            && OneDOriginalFragment.oneDOriginalFragment == null)

    /**
     * Sets the toolbar title for a tab. For Account and Live TV, updateHeader writes
     * toolbarTitleHeader again and shows the extra contents. On Live TV the final title is
     * therefore the live_tv string, not title_live_tv.
     */
    private fun updateToolBarTitle(itemId: Int) {
        val toolbarTitleHeader = homeViewModel.toolbarTitleHeader
        when (itemId) {
            R.id.nav_graph_account -> {

                toolbarTitleHeader.value = getString(R.string.title_account)
                val title = getString(R.string.title_account)
                updateHeader(title)
            }

            R.id.nav_graph_home -> {
                // On Home, the title and flags are reset only if Home is not already showing.
                if (isNotHomeFragment()) {

                    toolbarTitleHeader.value = getString(R.string.title_home)
                    homeViewModel.showOtherScreenToolbarContents = false
                    homeViewModel.showHamburgerMenuIconOverride = false
                }
            }

            R.id.nav_graph_live_tv -> {
                toolbarTitleHeader.value = getString(R.string.title_live_tv)
                val title = getString(R.string.live_tv)
                updateHeader(title)
            }

            R.id.MicroDramaFragment -> {
                toolbarTitleHeader.value = getString(R.string.title_shorts)
                homeViewModel.showOtherScreenToolbarContents = false
                homeViewModel.showHamburgerMenuIconOverride = false

            }

            R.id.ShortVideoFragment -> {
                toolbarTitleHeader.value = getString(R.string.title_highlights)
                homeViewModel.showOtherScreenToolbarContents = false
                homeViewModel.showHamburgerMenuIconOverride = false
            }


        }
    }

    private fun showToolBar(selectedItemId: Int) {
        when (selectedItemId) {
            // Only the ShortVideo tab hides the main toolbar, so its content can use the full
            // screen.
            R.id.ShortVideoFragment -> binding.mainToolbar.clToolbarMain.visibility = View.GONE
            else -> binding.mainToolbar.clToolbarMain.visibility = View.VISIBLE
        }
    }

    /**
     * The toolbar and badges are updated before the same-item check, so they always follow the
     * tapped item.
     */
    private fun onBottomMenuItemSelected(menuItem: MenuItem): Boolean {
        Timber.d("onBottomMenuItemSelected: $menuItem")
        showToolBar(menuItem.itemId)
        updateAllBadges(menuItem.itemId)
        val bottomNavMenuHeaderItem = HeaderItem.fromName(menuItem.title.toString())
        val currentMenuHeaderItem = HeaderItem.fromName(homeViewModel.toolbarTitleHeader.value ?: "")
        // Comparing the tapped item with the current title: tapping Home while the title already
        // maps to HOME and no content page is held returns true and reloads nothing.
        if (bottomNavMenuHeaderItem != null && bottomNavMenuHeaderItem == currentMenuHeaderItem && ContentPageFragment.contentPageFragment == null) {
            Timber.d("Same item selected, doing nothing.")
            return true
        }
        liveTVFragment = null
        val result = refreshCurrentList(menuItem.itemId)
        // Called after refreshCurrentList so the new tab is already set when the content page is
        // cleared.
        removeContentPageFragment()
        return result
    }

    /**
     * Matches the localized title strings to bottom item ids; the empty string unchecks every
     * item, and any other text changes nothing.
     */
    private fun selectBottomNavigationItem(s: String) {

        when (s) {
            getString(R.string.title_home) -> {
                binding.bottomNavigation.checkLastItemSelected(R.id.nav_graph_home)
            }

            getString(R.string.menu_live_tv) -> {
                binding.bottomNavigation.checkLastItemSelected(R.id.nav_graph_live_tv)
            }

            getString(R.string.menu_my_list) -> {
                binding.bottomNavigation.checkLastItemSelected(R.id.nav_graph_account)
            }

            getString(R.string.empty) -> {
                binding.bottomNavigation.uncheckAllItems()
            }
        }

    }

    /**
     * Pops two screens 150 ms apart so each back press can finish before the next one, then
     * selects Home, which runs the navigation listener.
     */
    fun handleToHomeTabFromMyList() {

        lifecycleScope.launch {
            onBackPressed()
            delay(150L)
            onBackPressed()
            delay(150L)
            binding.bottomNavigation.selectedItemId = R.id.nav_graph_home
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setNavigationMenuFromHome(event: SetNavigationMenuFromHomeEvent) {
        // Side-menu events from the home screen are handled the same way as a direct menu click.
        handleMenuItemClick(event.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNotification(event: NotificationUpdateEvent){
        setNotificationData()
        }

    /**
     * Fetches the limited-view-time dynamic string asynchronously, then passes it on with the
     * parsed values wrapped in Ref holders. For example, "30" gives limitedViewTime 30 and
     * hasLimitedViewTime true, while "" gives 0 and false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateToContentDetailPage(event: StartContentDetailEvent) {
        var limitedViewTime = 0
        var hasLimitedViewTime = false
        getDynamicString("mobile_android_limited_view_time") { value ->
            value.toIntOrNull()?.let {
                limitedViewTime = it
                hasLimitedViewTime = true
            }
            onContentDetailResult(value, Ref.IntRef().apply { element = limitedViewTime },
                Ref.BooleanRef().apply { element = hasLimitedViewTime }, event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDynamicString(key: String, callback: (String) -> Unit) {
        lifecycleScope.launch {
            // first() takes the current snapshot of the dynamic strings; a missing key or any null
            // along the chain yields "", which later parses as no limit.
            val value = homeViewModel.preferencesRepository.getDynamicStrings()
                .first()
                ?.results
                ?.items
                ?.find { it.label == key }
                ?.value
                ?: "" // ป้องกัน null

            callback(value)
        }
    }

    /**
     * Shared by checkCurrentLoggedInUserSubscriptionStatus and onShowPremiumUser.
     */
    private var isHandlingSubscription = false

    /**
     * The flag is set and cleared within this same call, so it only blocks while
     * checkCurrentLoggedInUserSubscriptionStatus is still waiting for its first isSubscribed
     * emission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPremiumUser(event: ShowPremiumUserEvent) {
        if (!isHandlingSubscription) {
            isHandlingSubscription = true
            Timber.tag(TAG).d("💫 อัพเดท Premium User Status: ${event.isSubscribed}")

            homeViewModel.updateSubscriptionStatus(event.isSubscribed)

            binding.mainToolbar.imgPremiumTag.visibility =
                if (event.isSubscribed) View.VISIBLE else View.GONE

            isHandlingSubscription = false
        } else {
            Timber.tag(TAG).d("⚠️ กำลังจัดการ subscription อยู่แล้ว ข้ามการอัพเดท")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkErrorEvent(event: NetworkErrorEvent) {
        // A network error becomes the standard error dialog, using the no_network_available
        // message.
        EventBus.getDefault()
            .post(ShowErrorDialogEvent(true, resources.getString(R.string.no_network_available)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeButtonClicked(event: SubscribedButtonClicked) {
        // When coming from the login screen, the back press first closes whatever is on top before
        // SubscriptionActivity opens.
        if (event.isFromLoginScreen)
            onBackPressed()
        // A missing product id is sent as "" and an unknown subscription state as false; the
        // result returns as SUBSCRIPTION_RESULT_CODE.
        activityResultLaunch.launch(
            SubscriptionActivity.newIntent(
                this,
                isFromLoginScreen = event.isFromLoginScreen,
                alreadySubscribedProductId = event.alreadySubscribedProductId ?: "",
                isCurrentUserSubscribed = homeViewModel.isSubscribed.value ?: false,
                isFromProfileFragment = event.isFromProfileFragment,
                isFromSubscriptionDetailFragment = event.isFromSubscriptionDetailFragment,
                selectedContentTitle = event.selectedContentTitle
            )
        )
    }

    /**
     * This handler has no threadMode, so it runs on the posting thread. "show_video_detail"
     * reposts an overlay event, "play_content" opens the original-content page or the content
     * details, and any other name is ignored.
     */
    @Subscribe
    fun onCarouselItemClickListener(event: CarouselItemClick) {
        Timber.d("onCarouselItemClickListener==== ${event.forceLandscape}")
        when (event.clickEventName) {
            "show_video_detail" -> EventBus.getDefault()
                .post(ShowVideoDetailOverlayEvent(true, event.item))

            "play_content" -> {
                // A null isLive on the item is passed as false.
                if (event.isOneDOriginalContent) launchOneDPage()
                else
                    OpenPageUtils.openContentDetails(
                        event.item.isLive ?: false,
                        event.item.progress,
                        event.item.videoId,
                        event.item.duration,
                        null,
                        event.item.trailerId,
                        event.item.description,
                        event.item.name,
                        "",
                        null,
                        null,
                        null,
                        null,
                        event.forceLandscape
                    )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanToConnectSmartTV(event: ScanToConnectEvent) {
        val intent = Intent(this, LoginScannerActivity::class.java)
        // Uses the scanner launcher, so a returned SCAN_RESULT leads into onScanQRSuccess.
        activityResultLauncher.launch(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanQRSuccess(event: ScanQRSuccessEvent) {
        // Opens the OTP screen once a QR scan has succeeded.
        val intent = Intent(this, OtpLoginTvActivity::class.java)
        activityResultLauncher.launch(intent)
    }


    /**
     * The snackbar appears 2000 ms later so the screen has settled, and is skipped if the activity
     * is finishing or destroyed by then. Its default text is hidden and a custom layout is
     * inserted at index 0. setDuration(3000) replaces the LENGTH_LONG default.
     */
    private fun showAuthSuccessSnackbar(message: String) {
        // รอให้ UI พร้อมก่อน เพื่อให้มองเห็นได้ดี
        binding.root.postDelayed({
            if (!isDestroyed && !isFinishing) {
                val snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_LONG)
                    .setDuration(3000) // 3 วินาที
                
                // ตั้งค่า Snackbar ให้ใช้ custom layout
                val snackbarView = snackbar.view as Snackbar.SnackbarLayout
                
                // ซ่อนพื้นหลังเดิม
                snackbarView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                
                // สร้าง custom view และ inflate layout
                val customLayout = layoutInflater.inflate(R.layout.custom_auth_success_snackbar, null)
                
                // ตั้งข้อความใน custom layout
                val textView = customLayout.findViewById<TextView>(R.id.tv_message)
                textView.text = message
                
                // ซ่อน TextView เดิมของ Snackbar
                val snackbarTextView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                snackbarTextView.visibility = android.view.View.GONE
                
                // ปรับ layout parameters ของ Snackbar view
                val params = snackbarView.layoutParams as ViewGroup.MarginLayoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // The bottom margin converts 100 dp to pixels; at a density of 2.75 that is 275
                // px.
                params.setMargins(0, 0, 0, (100 * resources.displayMetrics.density).toInt()) // 100dp จากด้านล่าง
                
                // จัดให้อยู่กลางล่าง
                if (params is android.widget.FrameLayout.LayoutParams) {
                    params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
                
                snackbarView.layoutParams = params
                
                // ปรับ padding ของ Snackbar เป็น 0 เพื่อให้ custom view เต็มพื้นที่
                snackbarView.setPadding(0, 0, 0, 0)
                
                // เพิ่ม custom layout ใน Snackbar
                snackbarView.addView(customLayout, 0)
                
                // แสดง Snackbar
                snackbar.show()
            }
        }, 2000) // รอ 2 วินาที
    }

    /**
     * Does the same as the profile branch of onNavigatingFragmentEvent; any exception while
     * creating or adding the profile is logged rather than thrown.
     */
    private fun openProfileFragment(){

        try {
            ProfileFragment.resetProfileFragment()
            val profileFragment = ProfileFragment.instance
            fragment = profileFragment
            addFragment(R.id.fragment_container, profileFragment!!, true)

        } catch (e: Exception){
            Timber.tag(TAG).e("Error launching ProfileFragment: ${e.message}")
        }
    }

    private fun clearAllFragments() {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops the whole back stack synchronously;
        // fragment is reset so onBackPressed does not act on a fragment that is gone.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragment = null
    }

    private fun setUpInterstitialAdFullScreenContentCallBack() {
        // The callback is set on the shared ad that SplashActivity holds; dismissal and failure
        // both clear that reference so the same ad is not shown twice.
        SplashActivity.mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    Timber.d("Interstitial Ad was clicked.")
                    bInterstitialAdShown = false
                }

                override fun onAdDismissedFullScreenContent() {
                    Timber.d("Interstitial Ad dismissed fullscreen content.")
                    SplashActivity.mInterstitialAd = null
                    bInterstitialAdShown = false

                    // Shows the held popup only if it is not already attached.
                    if (popUpDialog?.isAdded != true) popUpDialog?.show(supportFragmentManager, "Marketing Popup")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Timber.e("Interstitial Ad failed to show fullscreen content, error=$adError")
                    SplashActivity.mInterstitialAd = null
                    bInterstitialAdShown = false

                    popUpDialog?.show(supportFragmentManager, "Marketing Popup")
                }

                override fun onAdImpression() {
                    Timber.d("Interstitial Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    Timber.d("Interstitial Ad showed fullscreen content.")
                }
            }
    }

    /**
     * Handles extras set on the intent by other app code. Because of the else-if chain, at most
     * one branch runs per intent, in the order Live TV, original page, category, TV activation.
     * Each branch removes its extras so a later pass over the same Intent object does not run it
     * again.
     */
    private fun handleDeepLinkIntents(intent: Intent) {
        Timber.tag(TAG).d("🔍 handleDeepLinkIntents() called")
        Timber.tag(TAG).d("📦 Intent extras: ${intent.extras?.keySet()?.joinToString()}")
        
        // Check for LIVE_TV deep link
        if (intent.hasExtra("open_live_tv_fragment")) {
            val channelPosition = intent.getIntExtra("live_tv_channel", 0)
            Timber.tag(TAG).d("🎯 Found LIVE_TV deep link extra, channelPosition: $channelPosition")
            
            // Clear intent extras to prevent re-processing
            intent.removeExtra("open_live_tv_fragment")
            intent.removeExtra("live_tv_channel")
            Timber.tag(TAG).d("✅ Handling Live TV deep link, extras cleared.")
            
            launchLiveTvFragment(true, channelPosition)
        }
        // Check for ONED_ORIGINAL deep link
        else if (intent.hasExtra("open_oned_original")) {
            Timber.tag(TAG).d("🎯 Found ONED_ORIGINAL deep link extra")
            
            // Clear intent extras to prevent re-processing
            intent.removeExtra("open_oned_original")
            Timber.tag(TAG).d("✅ Handling OneD Original deep link, extra cleared.")
            
            launchOneDPage()
        }
        // Check for CATEGORY deep link
        else if (intent.hasExtra("open_category")) {
            val categoryName = intent.getStringExtra("category_name")
            Timber.tag(TAG).d("🎯 Found CATEGORY deep link extra, categoryName: $categoryName")
            
            // Clear intent extras to prevent re-processing
            intent.removeExtra("open_category")
            intent.removeExtra("category_name")
            Timber.tag(TAG).d("✅ Handling Category deep link, extras cleared.")
            
            // Null or empty values are ignored after the extras have already been removed.
            if (!categoryName.isNullOrEmpty()) {
                openCategoryPage(categoryName)
            }
        }
        // Check for TV_ACTIVATION deep link
        else if (intent.hasExtra("open_tv_activation")) {
            val activationUrl = intent.getStringExtra("tv_activation_url")
            Timber.tag(TAG).d("🎯 Found TV_ACTIVATION deep link extra, activationUrl: $activationUrl")
            
            // Clear intent extras to prevent re-processing
            intent.removeExtra("open_tv_activation")
            intent.removeExtra("tv_activation_url")
            Timber.tag(TAG).d("✅ Handling TV Activation deep link, extras cleared.")
            
            if (!activationUrl.isNullOrEmpty()) {
                openTvActivationPage(activationUrl)
            }
        }
        else {
            Timber.tag(TAG).d("ℹ️ No deep link extras found in intent")
        }
    }

    /**
     * Prefers intent.data and falls back to a deeplink_url extra. The back stack is cleared
     * whenever there is a link or a navigate_to value, navigate_to is checked before the URI, and
     * each match returns right away.
     */
    private fun handleNewDeepLinkSystem(intent: Intent) {
        // A link the splash resolved comes as the deeplink_url extra.
        val data = intent.data ?: intent.getStringExtra("deeplink_url")?.let { Uri.parse(it) }
        
        // Clear all fragments before processing deep link
        if (data != null || intent.hasExtra("navigate_to")) clearAllFragments()
        
        // Check for internal navigation intents first
        val navigateTo = intent.getStringExtra("navigate_to")
        
        // Handle internal navigation to Search
        if (navigateTo == "search") {
            // SearchActivity receives the query as given, including null.
            val searchQuery = intent.getStringExtra("search_query")
            Timber.tag(TAG).d("🔍 Internal navigation to search with query: $searchQuery")
            startActivity(SearchActivity.newIntent(baseContext, searchQuery))
            return
        }
        
        // Handle internal navigation to Live TV
        if (navigateTo == "live_tv") {
            val channelData = intent.getStringExtra("channel_data")
            Timber.tag(TAG).d("📺 Internal navigation to live TV with channel: $channelData")
            
            // Map channel_data to position (similar to old notification system)
            val position = when (channelData?.lowercase()) {
                "gmmone" -> 1    // GMMOne
                "gmmgrammy" -> 2 // GMM GRAMMY
                "onehd" -> 3     // ONEHD
                else -> 0        // Default position
            }
            
            Timber.tag(TAG).d("📺 Launching live TV with position: $position for channel: $channelData")
            launchLiveTvFragment(true, position)
            return
        }
        
        // Handle internal navigation to Profile
        if (navigateTo == "profile") {
            Timber.tag(TAG).d("👤 Internal navigation to profile")
            openProfileFragment()
            return
        }
        
        if (navigateTo == "notifications") {
            // Notifications reuse the navigation-event handler, including its check that the
            // fragment is not already added.
            onNavigatingFragmentEvent(NavigatingFragmentEvent("NotificationsFragment"))
            return
        }

        // Handle internal navigation to Micro Drama Home
        if (navigateTo == "micro_drama") {
            Timber.tag(TAG).d("🎬 Internal navigation to Micro Drama home")
            // Selecting the item runs onBottomMenuItemSelected, which puts MicroDramaFragment in
            // place.
            binding.bottomNavigation.selectedItemId = R.id.MicroDramaFragment
            return
        }
        
        // Handle external deep links
        if (data != null) {
            Timber.tag(TAG).d("🌐 Processing deep link URI: $data")
            // The coordinator resolves the URI and starts any activity through the callback; any
            // exception is logged and not thrown.
            lifecycleScope.launch {
                try {
                    val result = deepLinkCoordinator.handleDeepLink(
                        this@MainActivity,
                        data
                    ) { resultIntent -> startActivity(resultIntent) }
                    Timber.tag(TAG).d("🎯 Deep link result: $result")
                } catch (e: Exception) {
                    Timber.tag(TAG).e("❌ Deep Link Error: ${e.message}")
                }
            }
        } else {
            Timber.tag(TAG).d("ℹ️ No URI data in intent for new deep link system")
        }
    }

    /**
     * The category name is only logged; navigation always goes to the Home tab with the Home
     * title.
     */
    private fun openCategoryPage(categoryName: String) {
        Timber.tag(TAG).d("Opening Category Page: $categoryName")
        binding.bottomNavigation.selectedItemId = R.id.nav_graph_home
        homeViewModel.showOtherScreenToolbarContents = false
        homeViewModel.toolbarTitleHeader.value = getString(R.string.title_home)
    }

    /**
     * Opens the scanner with the URL as a simulated scan result and camera scanning bypassed. It
     * uses startActivity rather than activityResultLauncher, so no result comes back here.
     */
    private fun openTvActivationPage(activationUrl: String) {
        Timber.tag(TAG).d("📺 Opening TV Activation Page with URL: $activationUrl")
        
        // Create intent for LoginScannerActivity with simulated QR result
        val intent = Intent(this, LoginScannerActivity::class.java)
        intent.putExtra("simulated_qr_result", activationUrl)
        intent.putExtra("bypass_camera_scan", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        
        Timber.tag(TAG).d("🚀 Starting LoginScannerActivity with simulated QR result: $activationUrl")
        startActivity(intent)
    }

    /**
     * The check is limited to 8000 ms. On timeout or any other exception, Live TV is shown, and
     * the observer in onCreate reveals the menu item. TimeoutCancellationException must be caught
     * first, because it is also an Exception and would otherwise reach the general branch.
     */
    private fun startGeoLocationCheckAsync() {
        Timber.tag(TAG).d("🌍 Starting async geo-location check...")
        lifecycleScope.launch {
            try {
                withTimeout(8000) {
                    checkGeoLocation()
                }
            } catch (timeoutException: TimeoutCancellationException) {
                Timber.tag(TAG).w("⏰ Geo-location timeout - showing Live TV (fail-open for users in Thailand)")
                homeViewModel.shouldShowLiveTV.value = true
            } catch (e: Exception) {
                Timber.tag(TAG).e("❌ Geo-location error: ${e.message} - showing Live TV (fail-open for users in Thailand)")
                homeViewModel.shouldShowLiveTV.value = true
            }
        }
    }

    // Intentionally does nothing
    private fun removeContentPageFragment() {}

    /**
     * The returned value is only logged here.
     */
    private suspend fun checkGeoLocation() {
        // Run the geo-location check
        val isInThailand = homeViewModel.performGeoLocationCheck()

        Timber.tag(MainActivity.TAG).d("🌍 Geo-location check complete - isInThailand: $isInThailand")
    }

    /**
     * Handles the limited-viewing result before opening the content detail page.
     */

    private fun onContentDetailResult(
        result: String,
        limitedViewDuration: Ref.IntRef,
        enabledLimitedViewing: Ref.BooleanRef,
        navEvent: StartContentDetailEvent) {
        // Non-numeric or empty text gives 0. With 0 and no force registration needed, the details
        // page opens right away, the forceRegister preference is reset, and the method returns. A
        // non-zero value such as "30" sets the limited-viewing flag and continues below.
        limitedViewDuration.element = result.toIntOrNull() ?: 0

        if (limitedViewDuration.element != 0) {
            enabledLimitedViewing.element = true
        } else if (!homeViewModel.needTooEnableForceRegistrationFlow()) {
            // This launch passes isInfoButton; the launches further down do not.
            val intent = ContentDetailsActivity.newIntent(
                this,
                navEvent.isLive,
                navEvent.isPlayList,
                OneDMethods.calculateWatchDuration(navEvent.duration, navEvent.startTime.toDouble()),
                navEvent.videoId,
                navEvent.trailerId,
                navEvent.description,
                navEvent.title,
                navEvent.collectionType,
                isInfoButton = navEvent.isInfoButton,
                item = navEvent.item,
                collectionDetail = navEvent.collectionDetail,
                contentPosition = navEvent.contentPosition,
                forceLandscape = navEvent.forceLandscape
            )
            activityResultLaunch.launch(intent)
            PreferencesHelper.put("forceRegister", false)
            return
        }

        // With a zero duration, this is reached only when force registration is required.
        if (enabledLimitedViewing.element) {
            // With limited viewing on, the stored forceRegister preference decides whether force
            // registration is checked at all; login carries the event so the
            // FORCE_REGISTRATION_LOGIN_SUCCESS_CODE branch can reopen the details afterwards.
            if (PreferencesHelper.getBoolean("forceRegister")) {
                if (homeViewModel.needTooEnableForceRegistrationFlow()) {
                    // Store the event data for later
                    val forceRegistrationEvent = ForceRegistrationIntentDataSearchEvent(navEvent)
                    val intent = Intent(this, LoginActivity::class.java).apply {
                        // Store the event in intent extras
                        putExtra("start_content_details_event_data", forceRegistrationEvent)
                    }

                    // Launch login
                    activityResultLaunch.launch(intent)
                } else {
                    val intent = ContentDetailsActivity.newIntent(
                        this,
                        navEvent.isLive,
                        navEvent.isPlayList,
                        OneDMethods.calculateWatchDuration(
                            navEvent.duration,
                            navEvent.startTime.toDouble()
                        ),
                        navEvent.videoId,
                        navEvent.trailerId,
                        navEvent.description,
                        navEvent.title,
                        navEvent.collectionType,
                        item = navEvent.item,
                        collectionDetail = navEvent.collectionDetail,
                        contentPosition = navEvent.contentPosition,
                        forceLandscape = navEvent.forceLandscape
                    )
                    activityResultLaunch.launch(intent)
                }
            } else {
                val intent = ContentDetailsActivity.newIntent(
                    this,
                    navEvent.isLive,
                    navEvent.isPlayList,
                    OneDMethods.calculateWatchDuration(
                        navEvent.duration,
                        navEvent.startTime.toDouble()
                    ),
                    navEvent.videoId,
                    navEvent.trailerId,
                    navEvent.description,
                    navEvent.title,
                    navEvent.collectionType,
                    item = navEvent.item,
                    collectionDetail = navEvent.collectionDetail,
                    contentPosition = navEvent.contentPosition,
                    forceLandscape = navEvent.forceLandscape
                )
                activityResultLaunch.launch(intent)
            }
        } else {
            // Reached when the duration is 0 and the caller passed false; login is required, and
            // the event is stored so the details reopen after login.
            if (homeViewModel.needTooEnableForceRegistrationFlow()) {
                // Store the event data for later
                val forceRegistrationEvent = ForceRegistrationIntentDataSearchEvent(navEvent)
                val intent = Intent(this, LoginActivity::class.java).apply {
                    // Store the event in intent extras
                    putExtra("start_content_details_event_data", forceRegistrationEvent)
                }

                // Launch login
                activityResultLaunch.launch(intent)
            } else {
                // This launch passes only the core content fields and forceLandscape.
                val intent = ContentDetailsActivity.newIntent(
                    this,
                    navEvent.isLive,
                    navEvent.isPlayList,
                    OneDMethods.calculateWatchDuration(
                        navEvent.duration,
                        navEvent.startTime.toDouble()
                    ),
                    navEvent.videoId,
                    navEvent.trailerId,
                    navEvent.description,
                    navEvent.title,
                    navEvent.collectionType,
                    forceLandscape = navEvent.forceLandscape
                )
                activityResultLaunch.launch(intent)
            }
        }
    }

    /**
     * Launches login through activityResultLaunch.
     */
    private fun launchLogin(loginIntent: Intent) {
        timber.log.Timber.tag(MainActivity.TAG).d("🔐 Launching login via activityResultLaunch")

        // Use the Activity Result API
        activityResultLaunch.launch(loginIntent)
    }


    /**
     * The two result codes are compared against resultCode in activityResultLaunch's callback, TAG
     * labels the Timber logs, EXTRA_IN_APP_MESSAGE is the intent key read in onCreate, and
     * NOTIFICATION_REQUEST_CODE goes with the notification permission request.
     */
    companion object {
        const val FORCE_REGISTRATION_LOGIN_SUCCESS_CODE: Int = 3002
        const val SUBSCRIPTION_RESULT_CODE: Int = 4002
        val TAG = "MainActivity"
        const val EXTRA_IN_APP_MESSAGE = "inAppMessage"
        const val NOTIFICATION_REQUEST_CODE = 18762
    }
    /**
     * Assigned in onCreate; onScanToConnectSmartTV and onScanQRSuccess need it to be set before
     * they launch.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

}
