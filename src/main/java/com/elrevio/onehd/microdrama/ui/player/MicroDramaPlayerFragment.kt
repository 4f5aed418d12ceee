/*
 * Plays a series of micro drama episodes as vertically paged full-screen videos and puts a
 * subscription paywall in front of locked episodes. The view model loads the episode list into the
 * adapter, the ViewPager2 shows it, and the playback controller plays the visible page. Moving
 * onto a locked page opens the plan sheet, and plan clicks go through login checks into
 * SubscriptionBillingManager. Its success callback reloads the episodes and, using the pending
 * episode number and a success flag, jumps to the episode that opened the paywall. Player settings
 * are stored in the view model and pushed to the current player, and a login change between pause
 * and resume recreates the host activity unless a purchase target is pending.
 */
package com.elrevio.onehd.microdrama.ui.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.byteplus.playerkit.player.Player
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallType
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.SubscriptionSuccessRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.UserDataRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.microDramaClickButtonSelectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.microDramaClickButtonTwiceSelectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.microDramaSubscriptionBottomSheetView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.microDramaSubscriptionFail
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.microDramaSubscriptionSuccess
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.showProgressBar
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.FragmentMicroDramaPlayerBinding
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.home.WebViewActivity
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.iap.BottomSheetView
import com.elrevio.onehd.iap.SubscriptionBillingManager
import com.elrevio.onehd.iap.data.SubscriptionPlan
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaInteractionEvent
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerUiEvent
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerUiState
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerViewModel
import com.elrevio.onehd.player.settings.PlayerSettingsBottomSheet
import com.elrevio.onehd.player.settings.PlayerSettingsCallback
import com.elrevio.onehd.player.settings.PlayerSettingsConfig
import com.elrevio.onehd.player.settings.PlayerSettingsState
import com.elrevio.onehd.repository.AppsFlyerShareLinkListener
import com.elrevio.onehd.repository.DeepLinkRepository
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.ui.playback.MicroDramaPlaybackController
import com.elrevio.onehd.shortvideo.util.BP
import com.elrevio.onehd.util.ApplicationObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class MicroDramaPlayerFragment : Hilt_MicroDramaPlayerFragment<FragmentMicroDramaPlayerBinding>(), PlayerSettingsCallback {

    /**
     * Scoped to this fragment, so the episode list, UI events and player settings state live as
     * long as the fragment does.
     */
    private val viewModel: MicroDramaPlayerViewModel by viewModels()
    /**
     * Scoped to the host activity, so the plan list, premium flags, access flag and login state
     * are shared with other fragments of that activity.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    @Inject lateinit var authTokenProvider: FirebaseAuthTokenProvider
    @Inject lateinit var gaTracker: GATracker
    @Inject lateinit var applicationObserver: ApplicationObserver
    @Inject lateinit var preferencesRepository: AppPreferenceRepository
    @Inject lateinit var deepLinkRepository: DeepLinkRepository

    /**
     * Login state sampled in onCreate and on each onPause; onResume compares it with the current
     * state to catch a login or logout made on another screen.
     */
    private var wasLoggedInBeforePause = false
    private lateinit var adapter: MicroDramaVideoAdapter
    private lateinit var viewPager: ViewPager2
    private lateinit var playbackController: MicroDramaPlaybackController

    /**
     * The 1-based number of the locked episode that opened the paywall. It steers the jump after a
     * successful purchase. A non-null value also blocks progress-bar hiding and the login-change
     * recreate, and it wins over the current page in getEpisodeDataForTracking.
     */
    private var pendingEpisodeNumberAfterSubscribe: Int? = null
    private var isInBillingFlow = false
    /**
     * Product picked from the plan sheet by a signed-in user. Analytics resolves the plan from it
     * before productIdForGATracking, and it moves to the billing manager when access is denied
     * after a login.
     */
    private var pendingProductIdForRestore: String? = null
    /**
     * Set on every plan click, blank ids included, as the analytics fallback when no product is
     * waiting for restore.
     */
    private var productIdForGATracking: String? = null
    /**
     * Raised only by the purchase success callback and cleared in handleEpisodesLoaded, so only a
     * reload caused by a purchase jumps to the pending episode.
     */
    private var isSubscriptionSuccess = false

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created; the billing manager receives it to launch login. A login
     * counts as successful on RESULT_OK, or when the result carries INTENT_LOGIN_TO_SUBSCRIPTION
     * true with any other result code.
     */
    private val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val isSuccess = result.resultCode == Activity.RESULT_OK ||
            (result.data?.getBooleanExtra("INTENT_LOGIN_TO_SUBSCRIPTION", false) ?: false)
        
        // Runs in the view lifecycle scope, so the billing manager, the shared login flag and the
        // access check are updated only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            subscriptionBillingManager.onLoginResult(isSuccess)
            subscriptionViewModel.isUserLoggedIn.value = isSuccess
            if (isSuccess) {
                handleLoginResult()
            }
        }
    }

    /**
     * Lazy because it needs the attached activity; whichever caller touches it first builds it.
     * Its success callback keeps pendingEpisodeNumberAfterSubscribe set and raises
     * isSubscriptionSuccess, so the reload it starts ends in handleEpisodesLoaded jumping to that
     * episode.
     */
    private val subscriptionBillingManager: SubscriptionBillingManager by lazy {
        SubscriptionBillingManager(
            activity = requireActivity() as AppCompatActivity,
            subscriptionViewModel = subscriptionViewModel,
            activityResultLauncher = loginResultLauncher,
            onSubscriptionSuccess = {
                isInBillingFlow = false
                // Set subscription success flag
                isSubscriptionSuccess = true

                // Clean up subscription bottom sheet
                hideSubscriptionBottomSheet()

                // Hide episode sheet if it's open
                if (pendingEpisodeNumberAfterSubscribe != null) {
                    hideEpisodeSelectionSheet()
                }

                // Capture episode data for tracking before launching coroutine; it is read before
                // reloadEpisodes, so tracking uses the pre-reload episode.
                val episodeForTracking = getEpisodeDataForTracking()

                // Reload episodes
                viewModel.reloadEpisodes()

                // Track subscription success with GA4
                lifecycleScope.launch { trackSubscriptionSuccess(episodeForTracking) }
            },
            onPurchaseFailureTracking = { _, errorMessage ->
                isInBillingFlow = false
                try {
                    // May be null; the content id and name then become empty strings.
                    val episode = getEpisodeDataForTracking()

                    // Track subscription failure with GA4
                    // Use helper method to safely extract episode data
                    gaTracker.microDramaSubscriptionFail(
                        pricePlan = formatProductIdForAnalytics(
                            pendingProductIdForRestore
                                ?: productIdForGATracking
                                ?: ""
                        ),
                        errorMessage = errorMessage,
                        PaywallRecord(
                            paywallType = PaywallType.MICRO_DRAMA_PREMIUM,
                            contentId = episode?.id ?: "",
                            contentName = formatContentNameForAnalytics(episode)
                        )
                    )
                } catch (e: Exception) {
                    // Any exception from building or sending the failure event is logged here and
                    // not rethrown into the billing callback.
                    Timber.tag("MicroDramaPlayer").e(e, "❌ Subscription fail tracking failed")
                }
            }
        )
    }

    /**
     * Sends the purchase success event for the episode captured before the reload. The product id
     * comes from pendingProductIdForRestore, then productIdForGATracking, then empty. Subscription
     * status is synced first, then the user id and advertising id are looked up on the IO
     * dispatcher. User fields fall back to empty strings when no user info comes back.
     */
    private suspend fun trackSubscriptionSuccess(episode: MicroDramaEpisode?) {
        try {
            val productIdForTracking = pendingProductIdForRestore
                ?: productIdForGATracking
                ?: ""
            val formattedProductId = formatProductIdForAnalytics(productIdForTracking)
            // Get user data and subscription status for GA tracking
            val subscriptionResult = subscriptionViewModel.syncSubscriptionStatusAndGetData()
            val user = subscriptionResult.userInfo
            val isSubscribed = subscriptionResult.isSubscribed
            val subscriptionPlanName = subscriptionResult.subscriptionPlanName
            // Destructured in order: the uid first, then the advertising id, which is empty when
            // none is found.
            val (userId, adId) = withContext(Dispatchers.IO) {
                // Fetch Firebase UID and advertising ID in parallel
                fetchUserIds()
            }
            // Filled by position; the user id goes into both of the first two slots.
            val userData = UserDataRecord(
                userId,
                userId,
                "",
                user?.email ?: "",
                user?.phone ?: "",
                gaTracker.getUserAge(),
                isSubscribed,
                subscriptionPlanName,
                adId,
                gaTracker.getDeviceId(),
                user?.gender ?: "",
                user?.date_of_birth ?: ""
            )

            // Track subscription success with GA4
            val successData = SubscriptionSuccessRecord(
                pricePlan = formattedProductId,
                paywallType = PaywallType.MICRO_DRAMA_PREMIUM,
                contentId = episode?.id ?: "",
                contentName = formatContentNameForAnalytics(episode),
                contentType = episode?.contentType ?: "",
                contentGenre = episode?.seriesGenre ?: emptyList()
            )

            gaTracker.microDramaSubscriptionSuccess(
                successData,
                userData
            )
        } catch (e: Exception) {
            // Catches exceptions from the sync, the id lookups and the send, so tracking never
            // throws into the coroutine that launched it.
            Timber.tag("MicroDramaPlayer").e(e, "❌ Subscription success tracking failed")
        }
    }

    /**
     * Waits for both lookups; one failing cancels the other and rethrows. Both lookups start
     * before either is awaited, so they run concurrently.
     */
    private suspend fun fetchUserIds(): Pair<String, String> = coroutineScope {
        // The uid comes from invoking a new CurrentUidLambda instance.
        val uidDeferred: Deferred<String> = async { CurrentUidLambda()() }
        val adIdDeferred: Deferred<String> = async { fetchAdvertisingId() ?: "" }
        Pair(uidDeferred.await(), adIdDeferred.await())
    }

    private lateinit var loadingIndicator: ProgressBar
    private lateinit var blockView: View
    /**
     * True until the first Success state. That state positions the pager and starts playback;
     * later states only refresh the list and page state.
     */
    private var isInitialLoad = true
    /**
     * Read from arguments on first use. A missing id throws, and both factory methods always set
     * it.
     */
    private val seriesId: String by lazy {
        requireArguments().getString(ARG_SERIES_ID) 
            ?: throw IllegalStateException("MicroDramaPlayerFragment requires seriesId")
    }

    /**
     * 1-based, defaults to 1, and is used only when no episode id was given or the id is not in
     * the loaded list.
     */
    private val startEpisode: Int by lazy {
        requireArguments().getInt(ARG_START_EPISODE, 1)
    }

    private val targetEpisodeId: String? by lazy {
        requireArguments().getString(ARG_EPISODE_ID)
    }

    companion object {
        private const val TAG = "MicroDramaPlayer"
        private const val ARG_SERIES_ID = "series_id"
        private const val ARG_START_EPISODE = "start_episode"
        private const val ARG_EPISODE_ID = "episode_id"
        private const val EPISODE_SELECTION_SHEET_TAG = "EpisodeSelectionBottomSheet"
        private const val EXTRA_JUST_RECREATED = "just_recreated"

        /**
         * Opens the series at a 1-based episode number.
         */
        fun newInstance(seriesId: String, startEpisode: Int = 1): MicroDramaPlayerFragment {
            return MicroDramaPlayerFragment().apply {
                arguments = bundleOf(
                    ARG_SERIES_ID to seriesId,
                    ARG_START_EPISODE to startEpisode
                )
            }
        }

        /**
         * Opens at the episode with this id. startEpisode then defaults to 1, the fallback when
         * the id is not in the loaded list.
         */
        fun newInstanceWithEpisodeId(seriesId: String, episodeId: String): MicroDramaPlayerFragment {
            return MicroDramaPlayerFragment().apply {
                arguments = bundleOf(
                    ARG_SERIES_ID to seriesId,
                    ARG_EPISODE_ID to episodeId
                )
            }
        }
    }

    /**
     * Reacts to the shared access flag after a successful login. Granted access closes the sheets
     * and reloads. Denied access is acted on only while a product picked before login is waiting.
     */
    private fun handleLoginResult() {
        subscriptionViewModel.canAccessMicroDrama.observe(viewLifecycleOwner) { canAccess ->
            if (canAccess) {
                handleAccessGranted()
            } else if (pendingProductIdForRestore != null) {
                handleAccessDenied()
            }
        }
    }

    /**
     * The reload refreshes the list. The pending episode is then cleared whether or not navigation
     * took place.
     */
    private fun handleAccessGranted() {
        hideSubscriptionBottomSheet()
        hideEpisodeSelectionSheet()
        viewModel.reloadEpisodes()
        pendingEpisodeNumberAfterSubscribe?.let { episodeNumber ->
            if (episodeNumber < adapter.itemCount) {
                navigateToEpisode(episodeNumber)
            }
            pendingEpisodeNumberAfterSubscribe = null
        }
    }

    /**
     * Copies the waiting product into analytics, hands it to the billing manager as the login
     * product and clears it. It then posts SubscribedButtonClicked with isFromLoginScreen false
     * and isLoggedInUser true.
     */
    private fun handleAccessDenied() {
        val productId = pendingProductIdForRestore
        productIdForGATracking = productId
        if (productId != null) {
            subscriptionBillingManager.setPendingProductIdForLogin(productId)
            pendingProductIdForRestore = null
        }
        EventBus.getDefault().post(SubscribedButtonClicked(false, true))
    }

    /**
     * Uses the same tag that showBottomSheetView shows the plan sheet under, so this finds and
     * closes that sheet.
     */
    private fun hideSubscriptionBottomSheet() {
        (childFragmentManager.findFragmentByTag("BottomSheetView") as? BottomSheetDialogFragment)?.dismiss()
    }

    private fun hideEpisodeSelectionSheet() {
        (childFragmentManager.findFragmentByTag(EPISODE_SELECTION_SHEET_TAG) as? EpisodeSelectionBottomSheet)?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first value covers a resume that comes without an earlier pause in this instance.
        wasLoggedInBeforePause = authTokenProvider.isAuthenticated()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMicroDramaPlayerBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_micro_drama_player,
            container,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            // Tying the binding to viewLifecycleOwner stops LiveData-backed expressions with the
            // view. executePendingBindings applies the back listener at once rather than on the
            // next frame.
            lifecycleOwner = viewLifecycleOwner
            backClickListener = View.OnClickListener { activity?.onBackPressed() }
            executePendingBindings()
        }
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // blockView covers the player after a load or playback error and stays visible once shown.
        loadingIndicator = view.findViewById(R.id.loadingIndicator)
        blockView = view.findViewById(R.id.clBlockView)
        // Consume clicks so they don't reach the player underneath
        blockView.setOnClickListener {  }
        // Order matters: the pager needs the adapter, the controller needs both, and the observers
        // are attached before setSeriesId starts loading so the first states reach them.
        setupAdapter()
        setupViewPager(view)
        setupPlaybackController()
        observeViewModel()

        viewModel.setSeriesId(seriesId)
    }

    /**
     * Wires controller callbacks to subtitle handling, error reporting and settings reapplication.
     * The controller is tied to the view lifecycle and released in onDestroyView.
     */
    private fun setupPlaybackController() {
        playbackController = MicroDramaPlaybackController(viewPager, adapter, applicationObserver)
        playbackController.setLifecycle(viewLifecycleOwner)

        playbackController.onSubtitleTextUpdate = { subtitle ->
            handleSubtitleUpdate(subtitle)
        }

        playbackController.onSubtitleInfoReady = { player ->
            handleSubtitleInfoReady(player)
        }

        // Reports the error with the series id and covers the player; nothing in this fragment
        // hides the block view again.
        playbackController.onPlaybackError = { errorMessage ->
            applicationObserver.sendError(
                event = ApplicationObserver.ErrorEvent.SHORTS_PLAYER_ERROR,
                customError = mapOf(
                    "message" to errorMessage,
                    "seriesId" to seriesId.toString()
                )
            )
            this.showErrorBlockView()
        }

        // The stored speed is pushed each time playback starts, so a page change keeps the chosen
        // speed.
        playbackController.onPlaybackStarted = {
            applyCurrentSettingsToPlayer()
        }
    }

    /**
     * A speed of 1.0 is not pushed, so the player keeps its own speed. A stored 1.5 leads to
     * setSpeed(1.5) on the current player.
     */
    private fun applyCurrentSettingsToPlayer() {
        val settings = viewModel.settingsState.value
        if (settings.playbackSpeed != 1.0f) {
            applySpeedToPlayer(settings.playbackSpeed)
        }
    }

    private fun showErrorBlockView() {
        blockView.visibility = View.VISIBLE
    }

    /**
     * Runs when a player reports its subtitle tracks. The stored settings are checked against this
     * player's options, and when no subtitle is chosen the first option that is not off becomes
     * the choice. The view model is updated only on a real change, then the state is applied to
     * the player.
     */
    private fun handleSubtitleInfoReady(player: Player) {
        val config = PlayerSettingsConfig.fromPlayer(player)
        val currentSettings = viewModel.settingsState.value

        var newSettings = config.validateAndAdjustState(currentSettings)

        if (newSettings.subtitleOption == null) {
            newSettings = newSettings.withSubtitle(config.subtitleOptions.filter { !it.isOff }.first())
        }

        if (newSettings != currentSettings) {
            viewModel.updateSettingsState(newSettings)
        }

        applySubtitleState(player, config, newSettings)
    }

    /**
     * When enabled, the player selects the config entry equal to the stored option and then turns
     * subtitles on. With no matching entry, subtitles are turned on without a new selection.
     */
    private fun applySubtitleState(player: Player, config: PlayerSettingsConfig, state: PlayerSettingsState) {
        if (state.isSubtitleEnabled()) {
            state.subtitleOption?.let { option ->
                config.subtitleOptions.find { it == option }?.subtitle?.let {
                    player.selectSubtitle(it)
                }
            }
            player.setSubtitleEnabled(true)
        } else {
            player.setSubtitleEnabled(false)
        }
    }

    /**
     * While subtitles are off, the visible text is cleared rather than shown, even if the player
     * still emits text.
     */
    private fun handleSubtitleUpdate(subtitle: String?) {
        val settings = viewModel.settingsState.value
        if (!settings.isSubtitleEnabled()) {
            playbackController.getCurrentVideoHolder()?.updateSubtitle(null)
            return
        }
        playbackController.getCurrentVideoHolder()?.updateSubtitle(subtitle)
    }

    private fun observeViewModel() {
        // Loading shows the spinner. Success passes the list to handleEpisodesLoaded. Error
        // reports and logs the failure and covers the player.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MicroDramaPlayerUiState.Loading -> loadingIndicator.visibility = View.VISIBLE
                is MicroDramaPlayerUiState.Success -> {
                    loadingIndicator.visibility = View.GONE
                    handleEpisodesLoaded(state.episodes)
                }
                is MicroDramaPlayerUiState.Error -> {
                    loadingIndicator.visibility = View.GONE
                    val errorMessage = "Failed to load episodes: ${state.error}"
                    applicationObserver.sendError(
                        event = ApplicationObserver.ErrorEvent.SHORTS_PLAYER_ERROR,
                        customError = mapOf("message" to errorMessage)
                    )
                    BP.e(errorMessage)
                    showErrorBlockView()
                }
            }
        }

        // One-shot events come from a flow collected in the view lifecycle scope. Collection stops
        // when the view is destroyed and starts again when onViewCreated runs for the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is MicroDramaPlayerUiEvent.ShowToast ->
                        Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                    is MicroDramaPlayerUiEvent.ShowShareSheet -> shareMicroDramaEpisode(event.episode)
                    is MicroDramaPlayerUiEvent.NavigateToHome -> navigateToMicroDramaHome()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Starts MainActivity with navigate_to set to micro_drama. CLEAR_TOP reuses an instance
     * already in the task and drops the activities above it, and then the host activity finishes.
     */
    private fun navigateToMicroDramaHome() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("navigate_to", "micro_drama")
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                       Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Returns while the adapter is not built yet. Every list is submitted and the controller's
     * items are refreshed. The first list positions the pager and starts playback; later lists
     * refresh the visible page and may finish a jump after a purchase.
     */
    private fun handleEpisodesLoaded(episodes: List<MicroDramaEpisode>) {
        if (!::adapter.isInitialized) return
        adapter.submitList(episodes)
        playbackController.updateStrategyItems()

        if (isInitialLoad) {
            isInitialLoad = false
            if (episodes.isEmpty()) {
                applicationObserver.sendError(
                    event = ApplicationObserver.ErrorEvent.SHORTS_PLAYER_ERROR,
                    customError = mapOf(
                        "message" to "episodes list is empty",
                        "seriesId" to seriesId.toString()
                    )
                )
                showErrorBlockView()
                return
            }
            val initialPosition = findInitialEpisodePosition(episodes)
            navigateToEpisodePosition(initialPosition)
            // Posted so the controller plays only after the pager has applied the new current
            // item.
            viewPager.post {
                playbackController.playCurrentVideo(viewPager.currentItem)
            }
        } else {
            // Later reloads keep the current page and pass the new episode to the visible holder's
            // updateStatesOnly instead of a full bind.
            val currentPosition = viewPager.currentItem
            episodes.getOrNull(currentPosition)?.let { currentEpisode ->
                val holder = viewPager.getVideoHolderAt(currentPosition)
                holder?.updateStatesOnly(currentEpisode)
            }

            // Runs only after a purchase succeeded; a reload for any other reason leaves the
            // pending episode untouched.
            pendingEpisodeNumberAfterSubscribe?.let { targetEpisodeNum ->
                if (!isSubscriptionSuccess) return@let

                val bottomSheet = childFragmentManager.findFragmentByTag(EPISODE_SELECTION_SHEET_TAG) as? EpisodeSelectionBottomSheet
                // An open episode sheet receives the reloaded list.
                bottomSheet?.updateEpisodes(episodes)

                // The list goes in again with a commit callback, so the lookup and navigation run
                // once the adapter holds the new list. Both flags are cleared even when the target
                // episode is not found, so a stale target never triggers a later jump.
                adapter.submitList(episodes) {
                    pendingEpisodeNumberAfterSubscribe = null
                    isSubscriptionSuccess = false

                    val targetIndex = adapter.getItems().indexOfFirst { it.episodeNumber == targetEpisodeNum }
                    if (targetIndex >= 0) {
                        // Hide events that arrived while the pending episode was set were ignored
                        // by onProgressBarEvent, so the bar is hidden directly here.
                        showProgressBar(requireActivity(), ProgressBarEvent(isShow = false))
                        hideEpisodeSelectionSheet()
                        navigateToEpisode(targetEpisodeNum)
                    }
                }
            }
        }
    }

    /**
     * Prefers the episode id. Otherwise the 1-based start episode becomes an index and is clamped:
     * with 3 episodes, a start of 5 gives index 2 and a start of 0 gives 0. The list is never
     * empty here because the caller returned on an empty one.
     */
    private fun findInitialEpisodePosition(episodes: List<MicroDramaEpisode>): Int {
        targetEpisodeId?.let { episodeId ->
            val index = episodes.indexOfFirst { it.id == episodeId }
            if (index >= 0) return index
        }
        return (startEpisode - 1).coerceIn(0, episodes.lastIndex)
    }

    /**
     * No animation, so the first page appears directly.
     */
    private fun navigateToEpisodePosition(position: Int) {
        viewPager.setCurrentItem(position, false)
    }

    /**
     * Back closes the host activity. The episode, setting and subscribe buttons open their sheets,
     * and the interactions go to the view model.
     */
    private fun setupAdapter() {
        adapter = MicroDramaVideoAdapter(
            onEpisodeClick = { showEpisodeSelectionModal() },
            onSettingClick = { showSettingModal() },
            onBackClick = { requireActivity().finish() },
            onSubscribeClick = { showSubscriptionModal() },
            onInteractionListener = object : MicroDramaVideoAdapter.OnVideoInteractionListener {
                override fun onLikeClick(episode: MicroDramaEpisode, position: Int) {
                    // Liking and bookmarking need a signed-in user; sharing below does not.
                    requireAuthenticatedUser { viewModel.handleInteraction(MicroDramaInteractionEvent.ToggleLike(episode, position)) }
                }

                override fun onBookmarkClick(episode: MicroDramaEpisode, position: Int) {
                    requireAuthenticatedUser { viewModel.handleInteraction(MicroDramaInteractionEvent.ToggleBookmark(episode, position)) }
                }

                override fun onShareClick(episode: MicroDramaEpisode, position: Int) {
                    viewModel.handleInteraction(MicroDramaInteractionEvent.Share(episode, position))
                }

                // Seeks to a percent of the duration. A duration of 120000 at 25 percent gives
                // 30000, and multiplying before dividing keeps the precision. Without a holder, a
                // player or a positive duration, nothing happens.
                override fun onSeekAndResume(position: Int, progressPercent: Int) {
                    val holder = viewPager.getVideoHolderAt(position) ?: return
                    val player = holder.videoView.player() ?: return
                    val duration = player.duration
                    if (duration <= 0L) return
                    val seekTo = duration * progressPercent / 100
                    player.seekTo(seekTo)

                    holder.videoView.startPlayback()

                    holder.hidePlayIcon()
                }
            }
        )
    }

    /**
     * Runs the action when the user is authenticated. Otherwise it opens LoginActivity with no
     * result callback, so the click is dropped and must be repeated after login.
     */
    private fun requireAuthenticatedUser(action: () -> Unit) {
        if (authTokenProvider.isAuthenticated()) action()
        else startActivity(android.content.Intent(requireContext(), LoginActivity::class.java))
    }

    private fun setupViewPager(view: View) {
        viewPager = view.findViewById(R.id.viewPager)

        viewPager.adapter = adapter
        // Keeps one page on each side of the current one.
        viewPager.offscreenPageLimit = 1

        // onPageSelected also fires for jumps made with setCurrentItem, so navigating to a locked
        // episode in code opens the paywall as well.
        viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                checkAndShowPremiumBottomSheet(position)
            }
        })
    }

    /**
     * Records the locked episode as the purchase target and opens the plans. showBottomSheet
     * returns early while a plan sheet is open, so repeated selections do not stack sheets.
     */
    private fun checkAndShowPremiumBottomSheet(position: Int) {
        val episode = adapter.getItems().getOrNull(position) ?: return
        if (episode.isLocked) {
            pendingEpisodeNumberAfterSubscribe = episode.episodeNumber
            showPremiumBottomSheet()
        }
    }

    /**
     * Finds the page by episode number; an unknown number does nothing. Only neighbouring pages
     * scroll smoothly: from index 4, index 5 scrolls and index 8 jumps. After the pager settles,
     * an attached holder is bound again and played.
     */
    private fun navigateToEpisode(episodeNumber: Int) {
        val targetIndex = adapter.getItems().indexOfFirst { it.episodeNumber == episodeNumber }
        if (targetIndex < 0) return

        val shouldSmoothScroll = kotlin.math.abs(targetIndex - viewPager.currentItem) == 1
        viewPager.setCurrentItem(targetIndex, shouldSmoothScroll)
        viewPager.post {
            val itemView = viewPager.getVideoHolderAt(targetIndex)
            val episode = adapter.getItems().getOrNull(targetIndex)

            if (itemView != null && episode != null) {
                itemView.bind(episode)
                playbackController.playCurrentVideo(targetIndex)
            }
        }
    }

    /**
     * Picks the episode for analytics: the pending paywall target if set, otherwise the current
     * page as a 1-based number, so index 2 means episode 3. Returns null when the state is not
     * Success, the pager is not set up or no episode has that number.
     */
    private fun getEpisodeDataForTracking(): MicroDramaEpisode? {
        val state = viewModel.uiState.value
        val episodes = (state as? MicroDramaPlayerUiState.Success)?.episodes
            ?: emptyList()

        val targetEpisodeNumber = pendingEpisodeNumberAfterSubscribe
            ?: if (::viewPager.isInitialized) viewPager.currentItem + 1 else null

        if (targetEpisodeNumber == null) return null

        return episodes.find { it.episodeNumber == targetEpisodeNumber }
    }

    /**
     * Fills the sheet from the adapter's list and the current episode's series data. The auto-hide
     * timer pauses while the sheet is open and restarts on dismiss. Picking a locked episode
     * closes the sheet, records the target and navigates, and that page change opens the paywall.
     */
    private fun showEpisodeSelectionModal() {
        val episodes = adapter.getItems()
        if (episodes.isEmpty()) {
            Toast.makeText(requireContext(), "Episodes not loaded yet", Toast.LENGTH_SHORT).show()
            return
        }

        playbackController.getCurrentVideoHolder()?.cancelAutoHideTimer()

        val currentEpisode = episodes.getOrNull(viewPager.currentItem) ?: return

        EpisodeSelectionBottomSheet.newInstance(
            episodes = episodes,
            currentEpisodeNumber = currentEpisode.episodeNumber,
            dramaTitle = currentEpisode.seriesTitle,
            dramaDescription = currentEpisode.seriesDescription,
            dramaPosterUrl = currentEpisode.seriesPosterUrl
        ).apply {
            setOnEpisodeSelectedListener { episodeNumber ->
                navigateToEpisode(episodeNumber)
            }
            setOnLockedEpisodeClickListener { episodeNumber ->
                hideEpisodeSelectionSheet()
                pendingEpisodeNumberAfterSubscribe = episodeNumber
                navigateToEpisode(episodeNumber)
            }
            setOnDismissListener { playbackController.getCurrentVideoHolder()?.startAutoHideTimer() }
            // Shown under the tag that hideEpisodeSelectionSheet and handleEpisodesLoaded use to
            // find it.
            show(this@MicroDramaPlayerFragment.childFragmentManager, EPISODE_SELECTION_SHEET_TAG)
        }
    }

    private fun showSettingModal() {
        // The options come from the current player; choices come back through the
        // PlayerSettingsCallback methods below.
        val config = PlayerSettingsConfig.fromPlayer(playbackController.getCurrentPlayer())
        val currentSettings = viewModel.settingsState.value
        PlayerSettingsBottomSheet.show(childFragmentManager, config, currentSettings, this)
    }

    /**
     * Each settings callback stores the choice in the view model first and then pushes it to the
     * current player. The stored speed is what onPlaybackStarted and onResume apply again later.
     */
    override fun onPlaybackSpeedChanged(speed: Float) {
        viewModel.updatePlaybackSpeed(speed)
        applySpeedToPlayer(speed)
    }

    override fun onVideoQualityChanged(option: PlayerSettingsConfig.QualityOption) {
        viewModel.updateVideoQuality(option.displayName)
        // Auto quality is stored, but no track is pushed to the player.
        if (!option.isAuto) {
            option.track?.let { applyVideoTrackToPlayer(it) }
        }
    }

    override fun onAudioTrackChanged(option: PlayerSettingsConfig.AudioOption) {
        viewModel.updateAudioTrack(option.displayName)
        option.track?.let { applyAudioTrackToPlayer(it) }
    }

    override fun onSubtitleChanged(option: PlayerSettingsConfig.SubtitleOption) {
        viewModel.updateSubtitle(option)
        applySubtitleToPlayer(option)
        // Clears the text at once when subtitles are turned off, so the last shown text does not
        // stay on screen.
        if (option.isOff) {
            playbackController.getCurrentVideoHolder()?.updateSubtitle(null)
        }
    }

    private fun applySpeedToPlayer(speed: Float) {
        playbackController.getCurrentPlayer()?.setSpeed(speed)
    }

    private fun applyVideoTrackToPlayer(track: com.byteplus.playerkit.player.source.Track) {
        playbackController.getCurrentPlayer()?.selectTrack(1, track)
    }

    private fun applyAudioTrackToPlayer(track: com.byteplus.playerkit.player.source.Track) {
        playbackController.getCurrentPlayer()?.selectTrack(2, track)
    }

    /**
     * Off turns subtitles off. Any other option turns them on and then selects the option's track
     * when it has one.
     */
    private fun applySubtitleToPlayer(option: PlayerSettingsConfig.SubtitleOption) {
        val player = playbackController.getCurrentPlayer() ?: return
        if (option.isOff) {
            player.setSubtitleEnabled(false)
        } else {
            player.setSubtitleEnabled(true)
            option.subtitle?.let { player.selectSubtitle(it) }
        }
    }

    private fun showSubscriptionModal() {
        showPremiumBottomSheet()
    }

    /**
     * Uses the upgrade title only when isPremium is true and the level is 0. The analytics record
     * is built once, from the episode at opening time, so later clicks report that episode. A plan
     * click logs a selection event with the formatted product, marks the billing flow and starts
     * billing for that product.
     */
    fun showPremiumBottomSheet() {
        subscriptionBillingManager.setupObservers(viewLifecycleOwner)
        val isFakePremium = subscriptionViewModel.isPremium.value ?: false
        val level = subscriptionViewModel.currentSubscriptionLevel.value ?: 0
        val title = if (isFakePremium && level == 0)
                        getString(R.string.micro_drama_upgrade_subscription_title)
                    else
                        getString(R.string.subscription_title)

        val currentEpisodeForTracking = getEpisodeDataForTracking()
        val recordTracking = PaywallRecord(PaywallType.MICRO_DRAMA_PREMIUM, currentEpisodeForTracking?.id ?: "", formatContentNameForAnalytics(currentEpisodeForTracking))

        showBottomSheet(
            title = title,
            description = getString(R.string.subscription_desc),
            actionButtonText = getString(R.string.upgrade_right_now),
            showPackageSelection = true,
            onAction = { },
            onActionWithProductId = { productId, isSubscribed ->
                if (isSubscribed) gaTracker.microDramaClickButtonTwiceSelectSubscription(formatProductIdForAnalytics(productId), recordTracking)
                else gaTracker.microDramaClickButtonSelectSubscription(formatProductIdForAnalytics(productId), recordTracking)
                isInBillingFlow = true
                subscriptionBillingManager.launchBilling(productId)
            },
            onPrivacyPolicyClick = {
                Timber.tag(TAG).d("showSubscriptionModal: Terms and conditions clicked")
                val selectedLanguage = subscriptionViewModel.selectedLanguage
                val languageCode = selectedLanguage?.shortCode ?: "th"
                val termsAndConditionUrl = getString(R.string.terms_and_conditions_url, languageCode)
                val intent = WebViewActivity.newIntent(requireContext(), termsAndConditionUrl)
                startActivity(intent)
            }
        )
        // Sent after showBottomSheet returns, including when the sheet is still waiting for plans.
        gaTracker.microDramaSubscriptionBottomSheetView(recordTracking)
    }

    /**
     * A series titled Night Run at episode 3 gives Night Run_EP.3; a null episode gives an empty
     * string.
     */
    private fun formatContentNameForAnalytics(episode: MicroDramaEpisode?): String {
        return episode?.let {
            "${it.seriesTitle}_EP.${it.episodeNumber}"
        } ?: ""
    }

    /**
     * Returns productId unchanged when no plan without an offer id matches it, or when its price
     * is empty. Otherwise the first of _m, _q, _y found, checked in that order and ignoring case,
     * picks the period, joined with the price: vip_m priced 99 gives monthly_99. A matched price
     * without any of these markers gives an empty string.
     */
    private fun formatProductIdForAnalytics(productId: String): String {
        val response = subscriptionViewModel.subscriptionPlanResponse.value
        val subscriptionType = response?.planList?.find {
            it.productDetail?.productId == productId && it.offerId == null
        }?.planPrice ?: ""

        if (subscriptionType.isEmpty()) {
            return productId
        }

        val packageType = when {
            productId.contains("_m", ignoreCase = true) -> "monthly"
            productId.contains("_q", ignoreCase = true) -> "quarterly"
            productId.contains("_y", ignoreCase = true) -> "yearly"
            else -> return ""
        }

        return "${packageType}_${subscriptionType}"
    }

    fun showBottomSheet(
        title: String = getString(R.string.subscription_title),
        description: String = getString(R.string.subscription_desc),
        actionButtonText: String = getString(R.string.subscribe_now),
        showPackageSelection: Boolean = true,
        onAction: (() -> Unit)? = null,
        onActionWithProductId: ((String, Boolean) -> Unit)? = null,
        onPrivacyPolicyClick: (() -> Unit)? = null,
    ) {
        // Returns while a plan sheet is already added. Cached plans are shown at once. Otherwise
        // the plan LiveData is observed until a non-empty list arrives, the sheet is shown once,
        // and all observers this view lifecycle holds on that LiveData are removed.
        if (childFragmentManager.findFragmentByTag("BottomSheetView") != null) return

        val existingPlans = subscriptionViewModel.subscriptionPlanResponse.value?.planList ?: emptyList()

        if (existingPlans.isNotEmpty()) {
            showBottomSheetView(
                title = title,
                description = description,
                actionButtonText = actionButtonText,
                showPackageSelection = showPackageSelection,
                onAction = onAction,
                onActionWithProductId = onActionWithProductId,
                onPrivacyPolicyClick = onPrivacyPolicyClick,
                plans = existingPlans
            )
            return
        }

        subscriptionViewModel.subscriptionPlanResponse.observe(viewLifecycleOwner) { response ->
            val plans = response?.planList ?: emptyList()
            if (plans.isNotEmpty()) {
                showBottomSheetView(
                    title = title,
                    description = description,
                    actionButtonText = actionButtonText,
                    showPackageSelection = showPackageSelection,
                    onAction = onAction,
                    onActionWithProductId = onActionWithProductId,
                    onPrivacyPolicyClick = onPrivacyPolicyClick,
                    plans = plans
                )
                subscriptionViewModel.subscriptionPlanResponse.removeObservers(viewLifecycleOwner)
            }
        }
    }

    private fun showBottomSheetView(
        title: String,
        description: String,
        actionButtonText: String,
        showPackageSelection: Boolean,
        onAction: (() -> Unit)?,
        onActionWithProductId: ((String, Boolean) -> Unit)?,
        onPrivacyPolicyClick: (() -> Unit)?,
        plans: List<SubscriptionPlan>
    ) {
        if (plans.isEmpty()) return

        val bottomSheet = BottomSheetView.newInstance(
            title = title,
            description = description,
            actionButtonText = actionButtonText,
            showPackageSelection = showPackageSelection
        ).apply {
            subscriptionPlans = plans

            // Routes a plan click, and every id is recorded for analytics. A blank id is stored
            // for login and stops there. For a signed-in user, isSubscribed only resyncs the
            // status; otherwise the product becomes pendingProductIdForRestore and goes to the
            // caller to start billing. A signed-out user's product is stored for login and
            // LoginActivity opens directly, not through the result launcher.
            onActionClickWithProductId = click@{ productId, isSubscribed ->
                this@MicroDramaPlayerFragment.productIdForGATracking = productId
                if (productId.isNullOrBlank()) {
                    productId?.let { subscriptionBillingManager.setPendingProductIdForLogin(it) }
                    return@click
                }

                if (authTokenProvider.isAuthenticated()) {
                    if (isSubscribed && productId != null) {
                        Timber.tag(TAG).d("Re subscription check userStatus for $productId")
                        this@MicroDramaPlayerFragment.lifecycleScope.launch { subscriptionViewModel.syncSubscriptionStatusAndGetData() }
                    } else {
                        pendingProductIdForRestore = productId
                        onActionWithProductId?.invoke(productId, isSubscribed)
                    }
                } else {
                    productId?.let { subscriptionBillingManager.setPendingProductIdForLogin(it) }
                    this@MicroDramaPlayerFragment.startActivity(Intent(this@MicroDramaPlayerFragment.requireContext(), LoginActivity::class.java))
                }
            }
            // onAction returns Unit, which is never null, so the event is posted only when no
            // onAction was passed. showPremiumBottomSheet passes an empty lambda, so that path
            // posts nothing.
            onActionClick = {
                if (authTokenProvider.isAuthenticated()) {
                    onAction?.invoke()
                        ?: EventBus.getDefault().post(
                            SubscribedButtonClicked(
                                isFromLoginScreen = false,
                                isLoggedInUser = authTokenProvider.isAuthenticated(),
                            )
                        )
                } else {
                    this@MicroDramaPlayerFragment.startActivity(Intent(this@MicroDramaPlayerFragment.requireContext(), LoginActivity::class.java))
                }
            }
            this.onPrivacyPolicyClick = { onPrivacyPolicyClick?.invoke() }
        }

        bottomSheet.show(childFragmentManager, "BottomSheetView")
    }

    override fun onStart() {
        super.onStart()
        // EventBus events reach this fragment only between onStart and onStop.
        registerWithEventBus()
    }

    override fun onStop() {
        super.onStop()
        unregisterFromEventBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressBarEvent(event: ProgressBarEvent) {
        if (event.isShow) {
            showProgressBar(requireActivity(), event)
            return
        }

        // Only hide if not in subscription flow
        if (pendingEpisodeNumberAfterSubscribe == null) {
            showProgressBar(requireActivity(), event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Sampled here so onResume can tell whether the login state changed while the fragment was
        // away.
        wasLoggedInBeforePause = authTokenProvider.isAuthenticated()
    }

    override fun onResume() {
        super.onResume()

        // The flag stops a recreate loop. After recreate() the new fragment must not treat its
        // first resume as a login state change again.
        // The flag makes the first resume after a recreate skip the comparison and then resets
        // itself.
        if (requireActivity().intent.getBooleanExtra(EXTRA_JUST_RECREATED, false)) {
            requireActivity().intent.putExtra(EXTRA_JUST_RECREATED, false)
        } else {
            val isNowLoggedIn = authTokenProvider.isAuthenticated()
            if (isNowLoggedIn != wasLoggedInBeforePause) {
                if (pendingEpisodeNumberAfterSubscribe == null) {
                    BP.d("Login state changed: was=$wasLoggedInBeforePause, now=$isNowLoggedIn - recreating activity")
                    // Stores the current page as a 1-based number (index 3 gives 4) in the
                    // activity intent under the start-episode key, and sets the flag before
                    // recreating.
                    val currentEpisode = if (::viewPager.isInitialized) viewPager.currentItem + 1 else startEpisode
                    requireActivity().intent.putExtra(ARG_START_EPISODE, currentEpisode)
                    requireActivity().intent.putExtra(EXTRA_JUST_RECREATED, true)
                    requireActivity().recreate()
                    return
                } else {
                    BP.d("Login state changed but in subscription flow - skip recreate, let IAP flow continue")
                }
            }
        }

        // Applies the stored speed again on every resume, unless it is 1.0.
        if (::playbackController.isInitialized) {
            val settings = viewModel.settingsState.value
            if (settings.playbackSpeed != 1.0f) {
                applySpeedToPlayer(settings.playbackSpeed)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the controller together with the view; the next view builds a new one in
        // onViewCreated.
        if (::playbackController.isInitialized) {
            playbackController.cleanup()
        }
    }

    private fun ViewPager2.getVideoHolderAt(position: Int): MicroDramaVideoAdapter.VideoViewHolder? {
        // ViewPager2 holds its pages in an internal RecyclerView as its first child. Returns null
        // when that child is not a RecyclerView or no holder is bound at the position.
        return (getChildAt(0) as? RecyclerView)?.let { recyclerView ->
            MicroDramaVideoAdapter.getViewHolderAtPosition(recyclerView, position)
        }
    }

    /**
     * Asks the repository for a share link, passing the episode's ids, titles, series description
     * and horizontal poster.
     */
    private fun shareMicroDramaEpisode(episode: MicroDramaEpisode) {
        val seriesId = episode.seriesId
        val episodeId = episode.id
        val seriesName = episode.seriesTitle
        val episodeName = episode.title

        deepLinkRepository.generateMicroDramaShareUrl(
            seriesId = seriesId,
            episodeId = episodeId,
            seriesTitle = seriesName,
            episodeTitle = episodeName,
            description = episode.seriesDescription,
            imageUrl = episode.seriesHorizontalPoster,
            // Opens the system share chooser for the episode. On success it shares the generated
            // link; on failure it logs, reports the error and shares a fallback URL.
            listener = object : AppsFlyerShareLinkListener {
                override fun onSuccess(shareUrl: String) {
                    Timber.tag(TAG).d("Generated share link for microdrama episode: $episodeId (series: $seriesId)")
                    Timber.tag("ShortVideoDeepLink").d("📤 Micro Drama Share URL: $shareUrl")
                    // The callback may arrive after the fragment is detached, and startActivity
                    // and getString need it attached, so both callbacks stop when isAdded is
                    // false.
                    if (!isAdded) return
                    // The title is "series - episode", or just the series title when the episode
                    // title is blank.
                    val shareTitle =
                        if (episodeName.isNotBlank()) "$seriesName - $episodeName" else seriesName
                    val sendIntent =
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, shareUrl)
                            putExtra(Intent.EXTRA_TITLE, shareTitle)
                        }
                    val shareIntent =
                        Intent.createChooser(sendIntent, getString(R.string.short_video_share))
                    startActivity(shareIntent)
                }

                override fun onError(exception: Exception) {
                    Timber.tag("ShortVideoDeepLink")
                        .e("❌ Micro Drama Share URL error: ${exception.message}")

                    applicationObserver.sendError(
                        event = ApplicationObserver.ErrorEvent.SHORTS_PLAYER_ERROR,
                        customError =
                            mapOf(
                                "message" to exception.localizedMessage.toString(),
                                "seriesId" to seriesId,
                            ),
                    )
                    if (!isAdded) return
                    // A link built from the series and episode ids, so the share still goes ahead
                    // after the generation error.
                    val fallbackUrl = "https://app.example/shorts/$seriesId/$episodeId"
                    val shareTitle =
                        if (episodeName.isNotBlank()) "$seriesName - $episodeName" else seriesName
                    val sendIntent =
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, fallbackUrl)
                            putExtra(Intent.EXTRA_TITLE, shareTitle)
                        }
                    val shareIntent =
                        Intent.createChooser(sendIntent, getString(R.string.short_video_share))
                    startActivity(shareIntent)
                }
            }
        )
    }
}
