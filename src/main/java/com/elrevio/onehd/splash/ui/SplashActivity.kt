/*
 * Runs the launch screen. It starts the remote config and in-app message fetches in the view
 * model, then waits for the force-update LiveData to choose between a blocking update dialog, an
 * optional one, or moving on. Moving on requests client config and resolves a deep link, first
 * from DeferredDeepLinkHolder and otherwise from Firebase Dynamic Links, then posts the splash
 * data fetch after a fixed delay. SplashDataFetchedEvent brings control back through the event bus
 * and routes to the content details screen, an interstitial ad load, or MainActivity. onStop,
 * dynamicLinkPending and the two dialog fields are shared between the dialog callbacks, the link
 * listeners and onResume to decide whether link resolution runs again.
 */
package com.elrevio.onehd.splash.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.elrevio.onehd.R
import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.core.data.model.ForceUpdateModel
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.di.DeferredDeepLinkHolder
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.ActivitySplashScreenBinding
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.error.ErrorDialogFragment
import com.elrevio.onehd.event.InAppMessagingEvent
import com.elrevio.onehd.event.NetworkErrorEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.SplashDataFetchedEvent
import com.elrevio.onehd.home.ui.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.dynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    companion object {
        private const val TAG = "SplashActivity"
        /**
         * Delay in milliseconds before fetchDynamicStrings is called, so the splash stays visible
         * for at least 1.5 s after link resolution.
         */
        const val SPLASH_DELAY = 1_500L
        /**
         * Written in onAdLoaded. It lives in the companion object, so it outlives this activity
         * instance.
         */
        var mInterstitialAd: InterstitialAd? = null
    }

    /**
     * Set in onStop and at the end of every onResume, so only the first onResume sees it false.
     */
    private var onStop: Boolean = false
    /**
     * Written only by the dynamic link success listener. A non-null value stops onResume from
     * resolving links again.
     */
    private var deepLink: Uri? = null
    private lateinit var binding: ActivitySplashScreenBinding
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Both dialog fields stay null until their dialog is created, so the isShowing checks in
     * onResume are false only for a dialog that exists and was closed.
     */
    private var forceUpdateDialog: AlertDialog? = null
    private var optionalUpdateDialog: AlertDialog? = null
    /**
     * True while a getDynamicLink task is unresolved. The first listener to run clears it, so each
     * lookup leads to at most one fetchSplashData.
     */
    private var dynamicLinkPending: Boolean = false

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        Timber.tag(TAG).d("🏗️ SplashActivity onCreate() called")
        Timber.tag(TAG).d("📦 Intent action: ${intent?.action}")
        Timber.tag(TAG).d("📦 Intent data: ${intent?.data}")
        Timber.tag(TAG).d("📦 Intent extras: ${intent?.extras?.keySet()?.joinToString()}")
        
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Results arrive as bus events, so registration must come before any fetch that can post
        // one. It is undone in onDestroy.
        registerWithEventBus()
        splashViewModel.fetchFirebaseRemoteConfigData()
        splashViewModel.getInAppMessageDisplayComponent()
        // A null model means there is no update rule, and the launch goes straight on.
        splashViewModel.forceUpdateLiveData.observe(this, Observer { forceUpgradeModel ->
            if (forceUpgradeModel != null) {
                Timber.tag(TAG).e("displayAppUpgradeMessage: forceUpgradeModel=$forceUpgradeModel")

                // 665 is the version code of this build
                val minimumSupportedVersion = forceUpgradeModel.minSupportedVersion.toInt()
                // Example: minSupportedVersion 670 gives 665 < 670, so the force dialog is shown
                // and proceedNext is never called from here.
                if (665 < minimumSupportedVersion) {
                    forceUpdateDialog = createForceUpdateDialog()
                    forceUpdateDialog?.show()
                    val yesColor = ContextCompat.getColor(this, R.color.email_checked_color)
                    // getButton returns a button only after show(), which is why styling and the
                    // listener come after it. Replacing the default listener means tapping Update
                    // opens the store without dismissing, and the non-cancelable dialog keeps the
                    // user on this screen.
                    val btnPos = forceUpdateDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                    btnPos?.setTextColor(yesColor)
                    btnPos?.setOnClickListener {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)
                            )
                        )
                    }
                } else if (splashViewModel.needToShowOptionalUpdateDialog()) {
                    val targetVersion = forceUpgradeModel.targetVersion.toInt()
                    // Example: targetVersion 670 gives 665 >= 670 false, so the optional dialog is
                    // shown. A targetVersion of 660 proceeds directly.
                    if (665 >= targetVersion || 665 < minimumSupportedVersion) {
                        proceedNext()

                    } else {
                        optionalUpdateDialog = createOptionalUpdateDialog()
                        optionalUpdateDialog?.show()
                        val yesColor = ContextCompat.getColor(this, R.color.email_checked_color)
                        optionalUpdateDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                            ?.setTextColor(yesColor)

                        val btnPos = optionalUpdateDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                        btnPos?.setTextColor(yesColor)
                        // As with the force dialog, Update opens the store and leaves this dialog
                        // open.
                        btnPos?.setOnClickListener {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)
                                )
                            )
                        }

                        // The dialog is cancelable, so back or an outside tap dismisses it and
                        // continues the launch.
                        optionalUpdateDialog?.setOnDismissListener {
                            proceedNext()
                        }
                    }
                } else {
                    proceedNext()
                }
            } else {
                proceedNext()
            }
        })
    }

    private fun createForceUpdateDialog(): AlertDialog {
        // The positive listener is null here because onCreate attaches its own after show().
        return AlertDialog.Builder(this)
            .setTitle(getString(R.string.update_dialog_title))
            .setMessage(getString(R.string.update_dialog_description))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.update_dialog_positive_btn_text), null).create()
    }

    private fun createOptionalUpdateDialog(): AlertDialog {
        // The negative button detaches the dismiss listener before proceeding, because the dismiss
        // that follows the click would otherwise call proceedNext a second time.
        return AlertDialog.Builder(this)
            .setTitle(getString(R.string.update_dialog_title))
            .setMessage(getString(R.string.update_dialog_description))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.update_dialog_positive_btn_text), null)
            .setNegativeButton(getString(R.string.update_dialog_negative_btn_text)) { _, _ ->
                optionalUpdateDialog?.setOnDismissListener(null)
                proceedNext()
            }.create()
    }

    /**
     * The config request and link resolution start together; getIntentData does not wait for
     * config.
     */
    private fun proceedNext() {
        getClientConfig()
        getIntentData()
    }

    /**
     * A deferred link is tried first; only when there is none does the Firebase dynamic link
     * lookup run.
     */
    private fun getIntentData() {
        Timber.tag(TAG).d("🔍 getIntentData() called")
        
        // Check if this is first launch and we have deferred deep link
        if (DeferredDeepLinkHolder.isFirstLaunch()) {
            // A deferred link skips the dynamic link lookup, the splash delay and the ad decision.
            // It reaches MainActivity as intent data, not as the deeplink_url extra that
            // launchMainActivity uses.
            val deferredDeepLink = DeferredDeepLinkHolder.getDeferredDeepLink()
            if (!deferredDeepLink.isNullOrEmpty()) {
                Timber.tag(TAG).d("🎯 Found deferred deep link: $deferredDeepLink")
                
                // Clear the deferred deep link and mark as not first launch
                DeferredDeepLinkHolder.clearDeferredDeepLink()
                DeferredDeepLinkHolder.markAsNotFirstLaunch()
                
                // Create intent to open MainActivity with deferred deep link
                val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deferredDeepLink))
                deeplinkIntent.setClass(this, MainActivity::class.java)
                
                Timber.tag(TAG).d("🚀 Starting MainActivity with deferred deep link")
                startActivity(deeplinkIntent)
                finish()
                return
            } else {
                Timber.tag(TAG).d("ℹ️ No deferred deep link found")
                DeferredDeepLinkHolder.markAsNotFirstLaunch()
            }
        } else {
            Timber.tag(TAG).d("ℹ️ Not first launch, skipping deferred deep link check")
        }
        
        // Fallback to regular Firebase dynamic link handling
        if (intent != null) {
            // This is set before the listeners are attached, so whichever of them runs first sees
            // it true.
            dynamicLinkPending = true
            val pendingDynamicLinkDataTask = Firebase.dynamicLinks.getDynamicLink(intent)
            // Passing this scopes the listeners to the activity, so they are removed in onStop. If
            // that happens before the task finishes, dynamicLinkPending stays true and onResume
            // starts the lookup again.
            pendingDynamicLinkDataTask.addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (!dynamicLinkPending) return@addOnSuccessListener
                dynamicLinkPending = false
                if (pendingDynamicLinkData != null) {
                    // When the data is null, deepLink keeps whatever value it already had.
                    deepLink = pendingDynamicLinkData.link
                }
                Timber.tag(TAG).e("DEEPLINK = $deepLink")
                fetchSplashData(deepLink)
            }.addOnFailureListener(this) { e ->
                if (!dynamicLinkPending) return@addOnFailureListener
                dynamicLinkPending = false
                Timber.tag(TAG).e("getDynamicLink:onFailure = $e")
                // A failed lookup still continues without a link, so launch is never blocked on
                // Dynamic Links.
                fetchSplashData(null)
            }
        } else {
            Timber.tag(TAG).e("DEEPLINK = intent data is null")
            fetchSplashData(null)
        }
    }

    private fun checkPushNotificationClick(videoId: String) {
        // Opens the pushed video from position 0. Finishing the splash keeps Back from returning
        // to it.
        val intent: Intent = ContentDetailsActivity.newIntent(
            context = this,
            live = false,
            playlist = false,
            startPosition = 0L,
            videoId = videoId
        )
        startActivity(intent)
        finish()
    }

    private fun getClientConfig() {
        splashViewModel.getConfigData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkErrorEvent(networkErrorEvent: NetworkErrorEvent) {
        // Only shows the message and does not advance navigation. Navigation resumes when a
        // ShowErrorDialogEvent arrives with isShow false.
        val errorMessage = resources.getString(R.string.no_network_available)
        ErrorDialogFragment(errorMessage).show(supportFragmentManager, "ErrorDialogFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowErrorDialogEvent(showErrorDialogEvent: ShowErrorDialogEvent) {
        // Navigates without a deep link, whatever link was resolved earlier.
        if (!showErrorDialogEvent.isShow) {
            navigateInToApp(null)
        }
    }

    /**
     * Example: the app is backgrounded while the Dynamic Links task runs. onStop drops the
     * listeners, dynamicLinkPending stays true and deepLink stays null, so on return getIntentData
     * runs again. On the very first onResume, onStop is false, so nothing is repeated.
     */
    override fun onResume() {
        super.onResume()
        
        Timber.tag(TAG).d("🔄 SplashActivity onResume() called")
        Timber.tag(TAG).d("📊 onStop: $onStop, deepLink: $deepLink")
        
        // Proceed when the link lookup is still pending, or when at least one update dialog was
        // created and is no longer showing
        if (onStop && deepLink == null &&
            (dynamicLinkPending || optionalUpdateDialog?.isShowing == false ||
            forceUpdateDialog?.isShowing == false)) {
            Timber.tag(TAG).d("🔄 Proceeding with normal flow - getting intent data")
            getIntentData()
        } else {
            Timber.tag(TAG).d("ℹ️ Skipping intent data - conditions not met")
        }
        // Makes every later resume count as a return even without an onStop in between.
        onStop = true
    }

    override fun onStop() {
        super.onStop()
        onStop = true
    }

    override fun onDestroy() {
        // Unregistering before super stops bus events from reaching an activity that is being
        // destroyed.
        unregisterFromEventBus()
        super.onDestroy()
    }

    private fun fetchSplashData(deepLink: Uri?) {
        // Each call posts on the main looper, so fetchDynamicStrings runs on the main thread after
        // SPLASH_DELAY.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            splashViewModel.fetchDynamicStrings(deepLink)
        }, SPLASH_DELAY)
    }

    private fun navigateInToApp(deepLink: Uri?) {
        // A videoId extra takes priority over any deep link and sends the user to the details
        // screen.
        val videoId = intent?.extras?.getString("videoId")
        if (videoId.isNullOrEmpty()) {
            // The flag is read before it is written, so the very first launch sees false and shows
            // no ad. Every later launch sees true.
            val firstSplashShown = PreferencesHelper.getBoolean("first_splash_ad", false)
            if (!firstSplashShown) {
                PreferencesHelper.put("first_splash_ad", true)
            }
            val isPremium = PreferencesHelper.cacheUserStatus?.isPremium == true
            /*check if first splash ad has shown or not before showing ads*/
            if (firstSplashShown && !isPremium && !splashViewModel.dynamicStrings?.value.isNullOrEmpty()) {
                splashViewModel.dynamicStrings?.value?.let {
                    loadAds(it, deepLink)
                }
            } else {
                launchMainActivity(deepLink)
            }
        } else {
            appsFlyerManager.logOpenedFromPushNotification()
            checkPushNotificationClick(videoId)
        }
    }

    private fun launchMainActivity(deepLink: Uri?) {
        Timber.tag(TAG).d("🚀 launchMainActivity() called")
        Timber.tag(TAG).d("📝 deepLink: $deepLink")
        
        // applicationContext is enough here because no activity-specific launch flags are needed.
        val mainIntent = Intent(applicationContext, MainActivity::class.java)
        if (deepLink != null) {
            mainIntent.putExtra("deeplink_url", deepLink.toString())
            Timber.tag(TAG).d("📦 Added deepLink to intent: $deepLink")
        }
        // Each in-app message field falls back to an empty string, so MainActivity never receives
        // null fields in the event.
        if (splashViewModel.inAppMessaging != null) {
            val inAppMessagingEvent = InAppMessagingEvent()
            inAppMessagingEvent.campaignId =
                splashViewModel.inAppMessaging?.campaignMetadata?.campaignId ?: ""
            inAppMessagingEvent.imageUrl = splashViewModel.inAppMessaging?.imageData?.imageUrl ?: ""
            inAppMessagingEvent.actionUrl =
                splashViewModel.inAppMessaging?.action?.actionUrl ?: ""
            // The cast selects the Serializable overload of putExtra.
            mainIntent.putExtra("inAppMessage", inAppMessagingEvent as Serializable)
            Timber.tag(TAG).d("📦 Added inAppMessaging to intent")
        }
        Timber.tag(TAG).d("🎯 Starting MainActivity from SplashActivity")
        startActivity(mainIntent)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSplashDataFetchedEvent(splashDataFetchedEvent: SplashDataFetchedEvent) {
        // The deep link carried by the event, not the deepLink field, decides where MainActivity
        // is sent.
        navigateInToApp(splashDataFetchedEvent.deepLink)

    }

    private fun loadAds(adUnitId: String, deepLink: Uri?) {
        val adRequest = AdRequest.Builder().build()
        // Both callbacks end in launchMainActivity, so a failed load never blocks navigation. A
        // loaded ad is only stored in mInterstitialAd.
        InterstitialAd.load(this, adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.d("Interstitial Ad failedToLoad, adError=$adError")
                    launchMainActivity(deepLink)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Timber.d("Interstitial Ad was loaded, ad=$interstitialAd")
                    mInterstitialAd = interstitialAd
                    launchMainActivity(deepLink)
                }
            })

    }
}
