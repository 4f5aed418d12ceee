/*
 * Hosts the sign-in screens in one container and decides where the user goes after authenticating.
 * onCreate reads intent extras into fields: subscription-flow origin, promotion offer, and
 * TV-activation destination. Each later handler consults those fields. EventBus subscribers run on
 * the main thread and swap fragments, hide the keyboard or raise an error dialog. The
 * subscribe-button and authentication events both end in
 * proceedToShowLoginSuccessOrSubscriptionListing, which returns a result to the caller, opens the
 * scanner, or opens home or the subscription page. Back presses go through a dispatcher callback
 * that inspects the current fragments from the top down.
 */
package com.elrevio.onehd.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elrevio.onehd.R
import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallType
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.UserDataRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.signInBeforeSubScreenViewSignInView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.signInBeforeSubSignInSuccessful
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.signUpBeforeSubSignUpSuccessful
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.databinding.ActivityLoginBinding
import com.elrevio.onehd.event.AuthenticationCompleted
import com.elrevio.onehd.event.ForceRegistrationIntentDataSearchEvent
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.NavigatingFragmentEvent
import com.elrevio.onehd.event.NetworkErrorEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel
import com.elrevio.onehd.iap.SubscriptionActivity
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel
import com.elrevio.onehd.qrscanner.LoginScannerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    /**
     * Read from PROMOTION_OFFER_ID. While it is null, newSubscriptionView returns without opening
     * anything.
     */
    private var offerId: String? = null
    /**
     * Set from the INTENT_SUBSCRIPTION_TO_LOGIN extra. When true and the event marks a logged-in
     * user, the post-login path hands RESULT_OK back to the caller instead of navigating.
     */
    private var isFromSubscriptionActivity: Boolean = false
    /**
     * Chooses PromotionLoginFragment as the first screen. It also makes every
     * NavigatingFragmentEvent jump straight to the offer's subscription page.
     */
    private var isPromotionLoginActivity: Boolean = false
    /**
     * Guards the subscription-flow branch so the success analytics, result and finish happen once.
     * It becomes true only after a paywall event has been sent.
     */
    private var hasTrackedSignInSuccess: Boolean = false
    /**
     * Supplies the logged-in user and subscription status that drive routing and back-press
     * handling.
     */
    private val userProfileViewModel by viewModels<UserProfileViewModel>()

    @Inject
    lateinit var gaTracker: GATracker

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    private lateinit var binding: ActivityLoginBinding

    /**
     * Told whether the screen came from the subscription flow. Its isCreateAccount value picks the
     * sign-up or the sign-in success event.
     */
    private val newLoginViewModel by viewModels<NewLoginViewModel>()


    companion object {
        val TAG = "LoginActivity"

        // Pass data to Login Activity
        const val INTENT_PROMOTION_LOGIN = "INTENT_PROMOTION_LOGIN"
        const val PROMOTION_OFFER_ID = "PROMOTION_OFFER_ID"

        // Both extras are written only when isPromotionLogin is true. For example, newIntent(ctx,
        // false, "x") produces an intent without the offer id.
        fun newIntent(
            context: Context,
            isPromotionLogin: Boolean = false,
            offerId: String? = null

        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            if (isPromotionLogin) {
                intent.putExtra(INTENT_PROMOTION_LOGIN, true)
                intent.putExtra(PROMOTION_OFFER_ID, offerId)
            }
            return intent
        }
    }

    /**
     * The value "TV_ACTIVATION" routes a successful login to the scanner. It also changes what
     * back does for a user who is not logged in.
     */
    private var destinationType: String? = null
    /**
     * Forwarded to LoginScannerActivity as the QR result. When it is null or empty, the user is
     * sent to MainActivity instead.
     */
    private var destinationUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Must run before getIntentData, which may write is_tv_activation_mode.
        PreferencesHelper.initialize(this) // Ensure it's initialized before using

        hasTrackedSignInSuccess = false
        // Runs after super.onCreate, where Hilt injects gaTracker, because getIntentData may log
        // an analytics event.
        getIntentData()

        // Registration comes before the first fragment is added, so the handlers below are in
        // place before any fragment can post to them.
        registerWithEventBus(this)

        setUpOnBackPressed()

        // Reads the same extra as isFromSubscriptionActivity, so the view model and this activity
        // agree on the flow.
        val isFromSubscriptionFlow = intent?.getBooleanExtra("INTENT_SUBSCRIPTION_TO_LOGIN", false) ?: false

        newLoginViewModel.setFromSubscriptionFlow(isFromSubscriptionFlow)

        // Passing false keeps the first fragment off the back stack.
        replaceFragment(
            R.id.clMainLoginContainer,
            if (isPromotionLoginActivity) PromotionLoginFragment() else NewLoginFragment(),
            false
        )


    }

    private fun getIntentData() {
        isFromSubscriptionActivity =
            intent?.getBooleanExtra("INTENT_SUBSCRIPTION_TO_LOGIN", false) ?: false
        isPromotionLoginActivity = intent?.getBooleanExtra(INTENT_PROMOTION_LOGIN, false) ?: false
        offerId = intent?.getStringExtra(PROMOTION_OFFER_ID)

        destinationType = intent?.getStringExtra("EXTRA_DESTINATION_TYPE")
        destinationUrl = intent?.getStringExtra("EXTRA_DESTINATION_URL")


        // The sign-in screen view is logged only when the screen was opened from the subscription
        // flow.
        if (isFromSubscriptionActivity) {
            gaTracker.signInBeforeSubScreenViewSignInView()
        }

        // Persisted as a flag; navigateToTvActivation resets it to false.
        if (destinationType == "TV_ACTIVATION") {
            PreferencesHelper.put("is_tv_activation_mode", true)
        }
    }


    private fun newSubscriptionView() {
        // Shadows the field. With no offer id, the method returns without starting anything or
        // finishing.
        val offerId = offerId ?: return

        val intent = SubscriptionActivity.newIntent(
            context = this,
            isPromotionSubscriptionActivity = true,
            offerId = offerId
        )
        // Login is finished right after, so it does not remain under the subscription screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }


    /**
     * Maps the event's className to a fragment and decides whether the swap can be undone with
     * back. In promotion mode the requested class is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigatingFragmentEvent(event: NavigatingFragmentEvent) {

        if (isPromotionLoginActivity) {
            newSubscriptionView()
            return
        }

        val fragment: Fragment
        val isAddToBackStack: Boolean

        when (event.className) {
            NewLoginFragment.TAG -> {
                fragment = NewLoginFragment()
                isAddToBackStack = false
            }

            // Goes on the back stack, so the back callback can pop it and return to the previous
            // screen.
            ForgotPasswordFragment.TAG -> {
                fragment = ForgotPasswordFragment()
                isAddToBackStack = true
            }

            // Goes on the back stack, so the back callback's SignUpFragment branch can run the
            // default back handling to leave it.
            SignUpFragment.TAG -> {
                fragment = SignUpFragment()
                isAddToBackStack = true
            }

            else -> {
                // An unrecognised className replaces the container with an empty Fragment that is
                // not on the back stack.
                fragment = Fragment()
                isAddToBackStack = false
            }
        }

        replaceFragment(R.id.clMainLoginContainer, fragment, isAddToBackStack)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideKeyboard(event: HideKeyboardEvent) {
        OneDMethods.hideSoftInput(binding.clMainLoginContainer, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkErrorEvent(event: NetworkErrorEvent) {
        // Turns the network failure into a dialog request carrying the no-network string, posted
        // on the default bus.
        EventBus.getDefault().post(
            ShowErrorDialogEvent(true, resources.getString(R.string.no_network_available))
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeButtonClicked(event: SubscribedButtonClicked) {
        proceedToShowLoginSuccessOrSubscriptionListing(event)
    }

    /**
     * Premium users leave through onBackPressed, which runs the back callback below. Other users
     * get a synthesized event with both flags true, so they are treated as logged in and coming
     * from the login screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthenticatedCompleted(event: AuthenticationCompleted) {
        if (event.isPremium == true) {
            onBackPressed()
        } else
            proceedToShowLoginSuccessOrSubscriptionListing(
                SubscribedButtonClicked(
                    isFromLoginScreen = true,
                    isLoggedInUser = true
                )
            )
    }


    /**
     * Branches are tried in order: first subscription flow with a logged-in user, then TV
     * activation, then the general fallback. For example, isFromSubscriptionActivity true with
     * isLoggedInUser false skips to the TV check.
     */
    private fun proceedToShowLoginSuccessOrSubscriptionListing(subscribedButtonClicked: SubscribedButtonClicked) {
        lifecycleScope.launch {
            // If coming from subscription flow and user is logged in, return to subscription screen
            if (isFromSubscriptionActivity && subscribedButtonClicked.isLoggedInUser) {
                if (hasTrackedSignInSuccess) {
                    return@launch
                }

                // May be null; the record is then null and is still passed to the tracker.
                val currentUser = userProfileViewModel.loggedInUser.value

                // userId and memberId both take uid. svodStatus is true only for the string "yes".
                // A missing provider name or package becomes an empty string.
                val record = currentUser?.let { user ->
                    UserDataRecord(
                        userId = user.uid,
                        memberId = user.uid,
                        signInType = gaTracker.getProviderName(user.loginProviderId) ?: "",
                        userEmail = user.email,
                        userPhone =
                            user.phone,
                        userAge = gaTracker.getUserAge(),
                        svodStatus = gaTracker.svodStatus == "yes",
                        svodSubscriptionPackage = gaTracker.getSvodSubPackage() ?: "",
                        null,
                        deviceId = gaTracker.deviceId,
                        userGender = user.gender,
                        userDob = user.date_of_birth
                    )
                }

                // Without this extra no success event is sent and hasTrackedSignInSuccess stays
                // false, but the result is still set and the activity finishes.
                val paywallTypeName = intent?.getStringExtra("INTENT_PAYWALL_TYPE")
                // A name matching no PaywallType constant makes valueOf throw
                // IllegalArgumentException inside this coroutine.
                val paywallType = paywallTypeName?.let { PaywallType.valueOf(it) }

                paywallType?.let { type ->
                    if (newLoginViewModel.isCreateAccount.value == true) {
                        gaTracker.signUpBeforeSubSignUpSuccessful(
                            type,
                            record
                        )
                    } else {
                        gaTracker.signInBeforeSubSignInSuccessful(
                            type,
                            record
                        )
                    }
                    hasTrackedSignInSuccess = true
                }

                // The caller gets RESULT_OK with INTENT_LOGIN_TO_SUBSCRIPTION=true.
                setResult(
                    RESULT_OK,
                    Intent().putExtra("INTENT_LOGIN_TO_SUBSCRIPTION", true)
                )

                finish()

            } else if (destinationType == "TV_ACTIVATION") {

                // Takes priority over the deep-link and home or subscription choices below.
                navigateToTvActivation()

            } else {
                // The back handling runs first; the deep-link or subscription routing below still
                // follows.
                if (subscribedButtonClicked.isFromLoginScreen) {
                    onBackPressed()
                }

                // A pending deep link sends the caller the same RESULT_OK used by the subscription
                // flow and finishes.
                if (intent?.getBooleanExtra("HAS_PENDING_DEEP_LINK", false) == true) {
                    setResult(
                        RESULT_OK,
                        Intent().putExtra("INTENT_LOGIN_TO_SUBSCRIPTION", true)
                    )
                    finish()

                } else {
                    // Fallback
                    if (userProfileViewModel.isSubscribedUser()) {
                        navigateToHome()
                    } else {
                        navigateToSubscriptionPage(subscribedButtonClicked.isFromLoginScreen)
                    }
                }

            }
        }
    }

    /**
     * Clears the TV-activation flag first. With a URL, the scanner is told to use it as the scan
     * result and skip the camera; without one, the plain home screen opens.
     */
    private fun navigateToTvActivation() {
        PreferencesHelper.put("is_tv_activation_mode", false)
        if (!destinationUrl.isNullOrEmpty()) {
            val scannerIntent = Intent(this, LoginScannerActivity::class.java).apply {
                putExtra("simulated_qr_result", destinationUrl)
                putExtra("bypass_camera_scan", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(scannerIntent)
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * CLEAR_TOP removes activities above an existing MainActivity, and login is finished.
     */
    private fun navigateToHome() {
        val homeIntent = Intent(this, MainActivity::class.java).apply {
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(homeIntent)
        finish()
    }

    /**
     * Does not finish this activity itself; the back callback calls finish after it.
     */
    private fun navigateToSubscriptionPage(fromLoginScreen: Boolean) {
        // A promotion sign-in goes on to its own offer.
        if (isPromotionLoginActivity) return newSubscriptionView()

        // Passed to SubscriptionActivity together with an empty source.
        val isAlreadySubscribed = userProfileViewModel.isSubscribedUser()

        startActivity(
            SubscriptionActivity.newIntent(
                this,
                source = "",
                isFromLoginActivity = fromLoginScreen,
                isAlreadySubscribed = isAlreadySubscribed
            )
        )
    }

    /**
     * Replaces default back behaviour. It checks TV activation and deep-link exits for a user who
     * is not logged in before any fragment-based handling.
     */
    private fun setUpOnBackPressed(): OnBackPressedCallback {
        return this@LoginActivity.onBackPressedDispatcher.addCallback {

            // Read once per back press and may be null. The else branch only uses it for a
            // logged-in user.
            @Suppress("DEPRECATION") val startContentDetailsEventData =
                intent.getParcelableExtra<ForceRegistrationIntentDataSearchEvent>("start_content_details_event_data")

            OneDMethods.hideSoftInput(binding.clMainLoginContainer, this@LoginActivity)

            // Set by EXTRA_REDIRECT_TO_MAIN; it only matters when the user is not logged in.
            val isFromDeepLink = intent.getBooleanExtra("EXTRA_REDIRECT_TO_MAIN", false)

            // Handle back press for the TV activation flow
            if (destinationType == "TV_ACTIVATION" && !userProfileViewModel.isLoggedInUser()) {
                // Return to MainActivity instead of previous LoginActivity state
                val mainIntent = Intent(this@LoginActivity, MainActivity::class.java).apply {
                    // Clears activities above MainActivity so back from here cannot return into
                    // this login.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(mainIntent)
                finish()
            } else if (isFromDeepLink && !userProfileViewModel.isLoggedInUser()) {

                // Unlike the TV case, this intent carries no flags.
                val intent = Intent(this@LoginActivity, MainActivity::class.java)

                startActivity(intent)
                finish()

            } else {
                // fragments lists the topmost last, so the reversed loop checks the visible one
                // first. The ForgotPasswordFragment and else branches always return;
                // SignUpFragment returns only in its logged-in, unsubscribed case. An empty list
                // does nothing.
                val backStackEntryCount = supportFragmentManager.fragments
                for (fragment in backStackEntryCount.asReversed()) {
                    when (fragment) {
                        is ForgotPasswordFragment -> {
                            // Undoes the transaction that added ForgotPasswordFragment with
                            // addToBackStack.
                            supportFragmentManager.popBackStack()
                            return@addCallback
                        }

                        is SignUpFragment -> {
                            // Disabling this callback lets the dispatcher fall through to the
                            // default back handling instead of re-entering here. It is re-enabled
                            // so later presses come back.
                            this@addCallback.isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                            this@addCallback.isEnabled = true

                            // Only a logged-in, unsubscribed user leaving sign-up is routed
                            // onward; otherwise the loop moves to the next fragment.
                            if (userProfileViewModel.isLoggedInUser() && !userProfileViewModel.isSubscribedUser()) {
                                if (intent?.getBooleanExtra(
                                        "HAS_PENDING_DEEP_LINK",
                                        false
                                    ) == true
                                ) {
                                    setResult(
                                        RESULT_OK,
                                        Intent().putExtra("INTENT_LOGIN_TO_SUBSCRIPTION", true)
                                    )
                                    finish()
                                    return@addCallback

                                } else {
                                    // Fallback
                                    if (userProfileViewModel.isSubscribedUser()) {
                                        navigateToHome()
                                    } else {
                                        navigateToSubscriptionPage(fromLoginScreen = true)
                                        finish()
                                    }
                                }
                                return@addCallback
                            }
                        }

                        else -> {
                            // A logged-in user with pending content-detail data returns it to the
                            // caller under result code 3002 instead of just going back.
                            if (userProfileViewModel.isLoggedInUser() && startContentDetailsEventData != null) {
                                setResult(
                                    3002,
                                    Intent().apply {
                                        putExtra(
                                            "start_content_details_event_data",
                                            startContentDetailsEventData
                                        )
                                    }
                                )
                                finish()
                                return@addCallback
                            }

                            // Same disable, dispatch and re-enable step as in the sign-up branch,
                            // giving the default back behaviour for every other fragment.
                            this@addCallback.isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                            this@addCallback.isEnabled = true
                            return@addCallback
                        }
                    }
                }
            }
        }
    }
}
