package com.elrevio.onehd.details

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrevio.onehd.BuildConfig
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.avodfriction.AvodFrictionManager
import com.elrevio.onehd.core.concurrency.ConcurrencyManager
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.error.NetworkErrorHandler
import com.elrevio.onehd.core.ui.error.createNetworkErrorHandler
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.details.viewModel.ContentDetailsViewModel
import com.elrevio.onehd.iap.SubscriptionBillingManager
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel
import com.elrevio.onehd.util.ApplicationObserver
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : BrightcovePlayerActivity(), AdViewCommon.OnAdListener {

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    @Inject
    lateinit var remoteConfigRepository: FirebaseRemoteConfigRepository

    @Inject
    lateinit var networkAvailability: NetworkAvailability

    @Inject
    lateinit var gaTracker: GATracker

    @Inject
    lateinit var applicationObserver: ApplicationObserver

    @Inject
    lateinit var concurrencyManager: ConcurrencyManager

    @Inject
    lateinit var avodFrictionManager: AvodFrictionManager

    // Track subscription loading state separately
    private val _isSubscriptionLoaded = MutableLiveData<Boolean>()
    /**
     * Assigning .value must happen on the main thread.
     */
    private fun updateIsSubscriptionLoaded(isLoaded: Boolean) {
        _isSubscriptionLoaded.value = isLoaded
    }

    private lateinit var binding: ActivityContentDetailsBinding
    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var isUserLoggedIn = false
    private lateinit var telephonyManager: TelephonyManager

    // Pure delegate pattern using by lazy
    private val viewModel by lazy {
        ViewModelProvider(this)[ContentDetailsViewModel::class.java]
    }

    private val subscriptionViewModel by lazy {
        ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }

    /**
     * Lazy so that gaTracker, an injected field, is read only on first use, after injection in
     * onCreate.
     */
    private val subscriptionBillingManager by lazy {
        SubscriptionBillingManager(
            this,
            subscriptionViewModel,
            BuildConfig.PAYMENT_PUBLIC_KEY,
            gaTracker)
    }

    private lateinit var networkErrorHandler: NetworkErrorHandler
    private val _isLoadedDetail = MutableLiveData<Boolean>()
    private fun updateIsLoadedDetail(isLoaded: Boolean) {
        _isLoadedDetail.value = isLoaded
    }
    // Ready once both the detail data and the subscription state have loaded
    val isReadyToCheckAvodFriction: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Recomputed whenever either source emits, so the order in which the two loads finish does
        // not matter.
        val update = {
            value = _isLoadedDetail.value == true && _isSubscriptionLoaded.value == true
        }
        addSource(_isLoadedDetail) { update() }
        addSource(_isSubscriptionLoaded) { update() }
    }
    internal var adConfig:String? = null

    // Refresh userState (if needed) and refresh AVOD Friction to reflect new state
    private fun refreshUserStateAndAvodFriction() {
        // A missing user only skips the flag update; the subscription check below still runs.
        val user = viewModel.loggedInUser.value
        val nowLoggedIn = user != null
        if (nowLoggedIn) {
            // Force update of the user-logged-in flag
            subscriptionViewModel.isUserLoggedIn.value = true
        }

        // Listen for the transition from `null` -> `false/true` before checking changes
        val observer = object : Observer<Boolean?> {
            override fun onChanged(isSubscribed: Boolean?) {
                if (isSubscribed != null) {
                    viewModel.isSubscribed.removeObserver(this)

                    if (isSubscribed) {
                        Timber.tag(BrightcovePlayerActivity.TAG).d(
                            "refreshUserStateAndAvodFriction: isSubscribed=$isSubscribed -> refreshing AVOD Friction"
                        )
                        // adConfig is cleared before the forced friction check for a subscribed
                        // user.
                        adConfig = ""
                        checkAvodFriction(true)
                    }
                }
            }
        }
        // Registered with this activity as owner, so it is dropped on destroy even if no non-null
        // value ever arrives.
        viewModel.isSubscribed.observe(this,observer)
        viewModel.checkSubscriptionStatus()

        // If a non-null state is already held, it is acted on right away instead of only through
        // the observer.
        val current = viewModel.isSubscribed.value
        if (current!=null){
            Timber.tag(BrightcovePlayerActivity.TAG).d(
                "refreshUserStateAndAvodFriction: current isSubscribed=$current -> refreshing AVOD Friction immediately"
            )
            if (current) checkAvodFriction(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register the Activity with EventBus
        registerWithEventBus()

        // Close the activity if it is started in picture-in-picture mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) {
            // finish() does not end onCreate; the setup below still runs for this instance.
            finish()
        }

        firebaseAnalytics = Firebase.analytics

        val appContext = applicationContext

        telephonyManager =
            appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Bind the layout XML to this activity
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_content_details) as ActivityContentDetailsBinding
        // A lifecycle owner is required for LiveData-backed binding expressions to update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Applies the bindings now so views reflect the ViewModel before the setup calls below
        // read them.
        binding.executePendingBindings()

        // Hook the VideoView from binding
        videoView = binding.videoView

        networkErrorHandler = createNetworkErrorHandler(this@ContentDetailsActivity,
            android.R.id.content,
            networkAvailability)

        // Observers are attached before the fetch at the end of onCreate so its result is not
        // missed.
        observeDetailPageData()
        getDirectorListener()

        getIntentData()
        initialize()
        bindEventListeners()
        setUpChromeCast()
        setUpPictureInPicture()
        getBannerId()

        setBannerUrl()
        observeSubscriptionStatus()
        setUpOnBackPressed()

        // Initialize description UI state based on current orientation
        setInitialDescriptionVisibility()

        // Set up player placeholder logic
        setUpPlaceholder()

        // Runs last, after videoView, the handlers and all observers are in place.
        viewModel.getDetailPageData()
    }

    private fun setInitialDescriptionVisibility() {
        try {
            // Only initialize UI components in portrait mode
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // In landscape the synopsis views are left untouched.
            if (isLandscape) {
                Timber.d("\uD83D\uDCF1 Skip synopsis UI setup in landscape mode")
                return
            }

            // Find UI elements in current layout
            val synopsisIcon = findViewById<ImageView>(R.id.btn_synopsis)
            val synopsisText = findViewById<TextView>(R.id.synopsis_text)
            val detailsWrapper = findViewById<View>(R.id.details_content_wrapper)

            // findViewById returns null when the current layout lacks a view, so all three are
            // checked before styling.
            if (synopsisIcon != null && synopsisText != null && detailsWrapper != null) {
                // Check current synopsis state from ViewModel
                val synopsisActive = viewModel.isSynopsisActive.value == true

                if (synopsisActive) {
                    //ACTIVE: synopsis is active, set color to pink
                    try {
                        synopsisIcon.setColorFilter(ContextCompat.getColor(this, R.color.deep_pink))
                        synopsisText.setTextColor(ContextCompat.getColor(this, R.color.deep_pink))
                        detailsWrapper.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        Timber.e("\uD83D\uDD34 Error setting active synopsis state: ${e.message}")
                    }
                } else {
                    // INACTIVE: synopsis is hidden, set color to silver
                    try {
                        synopsisIcon.setColorFilter(ContextCompat.getColor(this, R.color.silver_chalice))
                        synopsisText.setTextColor(ContextCompat.getColor(this, R.color.silver_chalice))
                        detailsWrapper.visibility = View.GONE
                    } catch (e: Exception) {
                        Timber.e("\uD83D\uDD34 Error setting inactive synopsis state: ${e.message}")
                    }
                }
            } else {
                if (synopsisIcon == null) Timber.e("\u26A0\uFE0F Synopsis icon not found in layout")
                if (synopsisText == null) Timber.e("\u26A0\uFE0F Synopsis text not found in layout")
                if (detailsWrapper == null) Timber.e("\u26A0\uFE0F Details wrapper not found in layout")
            }
        } catch (e: Exception) {
            Timber.e("\uD83D\uDD34 Error setting initial description visibility: ${e.message}")
        }
    }

    private fun setUpPlaceholder() {
        try {
            val placeholderView = findViewById<ImageView>(R.id.player_placeholder)
            if (placeholderView != null) {
                // The placeholder does not take clicks.
                placeholderView.isClickable = false
                placeholderView.visibility = View.VISIBLE

                // Hide placeholder when video starts playing
                videoView.eventEmitter.once(EventType.PLAY) { event ->
                    try {
                        placeholderView.visibility = View.GONE
                    } catch (e: Exception) {
                        Timber.e("\uD83D\uDD34 Error hiding placeholder: ${e.message}")
                    }
                }

                // Show placeholder again when video ends
                videoView.eventEmitter.on(EventType.COMPLETED) { event ->
                    try {
                        placeholderView.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        Timber.e("\uD83D\uDD34 Error showing placeholder: ${e.message}")
                    }
                }
            } else {
                Timber.e("\u26A0\uFE0F Player placeholder not found in layout")
            }
        } catch (e: Exception) {
            Timber.e("\uD83D\uDD34 Error setting up placeholder: ${e.message}")
        }
    }

    private fun setBannerUrl() {
        val bannerUrl: String = if (isUsePhoneDevice()) {
            // Phone Banner:
            "https://static.example/imgs/banner/android_player_banner_428x57.png"
        } else {
            // Tablet Banner:
            "https://static.example/imgs/banner/android_player_banner_1024x78.png"
        }

        val containerView = binding.bannerLayout
        // The binding fields are nullable, so the banner is only set up when the inflated layout
        // has both views.
        containerView?.let { container ->
            val imageView = binding.bannerImage
            if (imageView != null) {
                container.visibility = View.VISIBLE
                // With memory and disk caching off, the banner is fetched from the network on
                // every call.
                Glide.with(this)
                    .load(bannerUrl)
                    .skipMemoryCache(true) // don't cache image in memory
                    .diskCacheStrategy(DiskCacheStrategy.NONE) // don't cache image on disk
                    .into(imageView)
            }
        }
    }

    internal fun getIsUserLoggedIn(duration: Int) {
        lifecycleScope.launch {
            // collectLatest keeps collecting for the life of lifecycleScope and overwrites
            // isUserLoggedIn on each emission.
            viewModel.preferencesRepository.getIsUserLoggedIn.collectLatest { isLoggedIn ->
                isUserLoggedIn = isLoggedIn
            }
        }
    }
}
