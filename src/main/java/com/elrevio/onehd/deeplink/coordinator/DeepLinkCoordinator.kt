/*
 * Routes an incoming deep link by optionally resolving the URI, parsing a destination and a data
 * string from it, and checking access against the current user state. With full access it
 * navigates at once. Otherwise it saves a pending action in PendingActionManager and sends the
 * user to login or to subscription. resumePendingAction later re-validates that saved action and
 * uses the completed-step markers recorded through markStepCompleted to choose the next screen.
 * Both entry points run on the main dispatcher.
 */
package com.elrevio.onehd.deeplink.coordinator

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.elrevio.onehd.deeplink.DeepLinkParserUtils
import com.elrevio.onehd.deeplink.executor.DeepLinkExecutor
import com.elrevio.onehd.deeplink.manager.PendingActionManager
import com.elrevio.onehd.deeplink.model.DeepLinkDestination
import com.elrevio.onehd.deeplink.model.DeepLinkResult
import com.elrevio.onehd.deeplink.model.PendingDeepLinkAction
import com.elrevio.onehd.deeplink.model.ValidationResult
import com.elrevio.onehd.deeplink.provider.UserStateProvider
import com.elrevio.onehd.deeplink.resolver.DeepLinkResolver
import com.elrevio.onehd.deeplink.validator.DeepLinkValidator
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowAlreadyPremiumEvent

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Main coordinator for deep link operations
 *
 * This coordinator delegates execution to DeepLinkExecutor and
 * focuses purely on orchestration.
 */
@Singleton
class DeepLinkCoordinator @Inject constructor(
    private val userStateProvider: UserStateProvider,
    private val validator: DeepLinkValidator,
    private val executor: DeepLinkExecutor,
    private val pendingActionManager: PendingActionManager,
    private val deepLinkResolver: DeepLinkResolver
) {

    /**
     * Helper function to dismiss loading dialog before navigation
     */
    private suspend fun dismissLoadingBeforeNavigation() {
        // Each branch of handleDeepLink that moves to another screen calls this first, so
        // navigation there starts at least 100 ms later than it otherwise would. The
        // ProgressBarEvent(false) post runs on the main thread because callers are inside
        // withContext(Dispatchers.Main).
        delay(100)
        EventBus.getDefault().post(ProgressBarEvent(false))
    }

    /**
     * Process a deep link
     *
     * @param context Android context
     * @param uri The deep link URI
     * @param loginLauncher Activity result launcher for login (optional)
     * @return DeepLinkResult indicating the outcome
     */
    suspend fun handleDeepLink(
        context: Context,
        uri: Uri,
        loginLauncher: ((Intent) -> Unit)? = null
    ): DeepLinkResult = withContext(Dispatchers.Main) {
        // Any exception thrown while resolving, parsing, validating or navigating becomes
        // DeepLinkResult.Error, with the exception message appended to a fixed prefix.
        try {
            // 1. Resolve the URL if the resolver says it needs resolution
            val resolvedUri = if (deepLinkResolver.needsResolution(uri)) {
                // resolveUrl may return null, and the trailing elvis then falls back to the
                // original uri. For example, a resolvable link that fails to resolve is still
                // parsed as given.
                deepLinkResolver.resolveUrl(uri, context)
            } else {
                uri
            } ?: uri

            // 2. Parse destination - returns null if parsing fails
            val destination = DeepLinkParserUtils.parseDestination(resolvedUri)
            // This data string may be null and is carried unchanged into validation, navigation
            // and the stored pending action.
            val deepLinkData = DeepLinkParserUtils.extractData(resolvedUri)

            Timber.tag("DeepLinkCoordinator").d("🔍 Parsed - destination: $destination, data: $deepLinkData")

            // If parsing fails, navigate to home
            if (destination == null) {
                Timber.tag("DeepLinkCoordinator").d("🏠 Cannot parse destination, navigating to home")
                // Returns before any user state is read or pending action is stored, so an
                // unparseable link leaves earlier pending state untouched.
                return@withContext DeepLinkResult.NavigateHome
            }

            // 3. Get current user state
            val userState = userStateProvider.getCurrentUserState()

            // 4. Validate access
            val validationResult = validator.validateAccess(destination, userState, deepLinkData)

            // 5. Handle validation result
            when (validationResult) {
                is ValidationResult.Success -> {
                    // Direct navigation - user has full access
                    Timber.tag("DeepLinkCoordinator").d("✅ Validation Success - executing navigation with data: $deepLinkData")

                    dismissLoadingBeforeNavigation()

                    // executeNavigation reports success as a Boolean, and a false result is turned
                    // into NavigateHome rather than an error.
                    if (executor.executeNavigation(context, destination, userState, deepLinkData)) {
                        DeepLinkResult.Success
                    } else {
                        DeepLinkResult.NavigateHome
                    }
                }

                is ValidationResult.RequiresLogin -> {
                    // The stored URL is the original uri string, not resolvedUri, while the
                    // destination and data come from the resolved form.
                    storePendingAction(
                        destination,
                        deepLinkData,
                        uri.toString(),
                        listOf("LOGIN")
                    )
                    dismissLoadingBeforeNavigation()
                    // Without a launcher no login screen opens, yet the result is still
                    // NavigateToLogin and the pending action stays stored. The caller must then
                    // start login itself.
                    if (loginLauncher != null) {
                        executor.navigateToLogin(context, loginLauncher)
                    }
                    DeepLinkResult.NavigateToLogin
                }

                is ValidationResult.RequiresPremium -> {
                    Timber.tag("DeepLinkCoordinator").d("🔐 Requires Premium - storing pending action with data: $deepLinkData")
                    storePendingAction(
                        destination,
                        deepLinkData,
                        uri.toString(),
                        listOf("PREMIUM")
                    )

                    dismissLoadingBeforeNavigation()
                    // Subscription navigation needs only the context and data, so this branch
                    // opens a screen whether or not a loginLauncher was passed.
                    executor.navigateToSubscription(context, deepLinkData)
                    DeepLinkResult.NavigateToSubscription
                }

                is ValidationResult.RequiresBoth -> {
                    Timber.tag("DeepLinkCoordinator").d("🔐 Requires Both Login & Premium - storing pending action with data: $deepLinkData")
                    // Both steps are recorded, but only login is launched now. Premium is reached
                    // later when resumePendingAction finds LOGIN completed and validation still
                    // asks for both.
                    storePendingAction(
                        destination,
                        deepLinkData,
                        uri.toString(),
                        listOf("LOGIN", "PREMIUM")
                    )
                    dismissLoadingBeforeNavigation()
                    if (loginLauncher != null) {
                        executor.navigateToLogin(context, loginLauncher)
                    }
                    DeepLinkResult.NavigateToLogin
                }

                is ValidationResult.Blocked -> {
                    // Handle specific blocking cases
                    when (destination) {
                        // Only ONED_PREMIUM posts ShowAlreadyPremiumEvent. In every Blocked case
                        // nothing is stored and the progress bar event is not posted here.
                        DeepLinkDestination.ONED_PREMIUM -> {
                            // Show already premium dialog
                            EventBus.getDefault().post(ShowAlreadyPremiumEvent(parentPageName = "homepage"))
                        }
                        else -> {
                            // No specific handling needed for other destinations
                        }
                    }
                    DeepLinkResult.Error(validationResult.reason)
                }
            }
        } catch (e: Exception) {
            DeepLinkResult.Error("Failed to process deep link: ${e.message}")
        }
    }

    /**
     * Resume a pending action after user has completed a required step
     *
     * This delegates navigation to DeepLinkExecutor
     */
    suspend fun resumePendingAction(
        context: Context,
        loginLauncher: ((Intent) -> Unit)? = null
    ): DeepLinkResult = withContext(Dispatchers.Main) {
        // With nothing pending, the call is a no-op that reports Success.
        val pendingAction = pendingActionManager.getPendingAction()
            ?: return@withContext DeepLinkResult.Success

        val userState = userStateProvider.getCurrentUserState()
        // Access is checked again against the current user state instead of the saved
        // requiredSteps list. A login that also granted premium can therefore go straight to
        // Success.
        val validationResult = validator.validateAccess(
            pendingAction.destination,
            userState,
            pendingAction.data
        )

        when (validationResult) {
            is ValidationResult.Success -> {
                // The pending action is cleared before navigating, so a false result from
                // executeNavigation still leaves nothing pending.
                pendingActionManager.clearPendingAction()
                if (executor.executeNavigation(context, pendingAction.destination, userState, pendingAction.data)) {
                    DeepLinkResult.Success
                } else {
                    DeepLinkResult.NavigateHome
                }
            }
            is ValidationResult.RequiresLogin -> {
                // Once LOGIN is marked completed but validation still requires login, this returns
                // NavigateHome instead of launching login again, and the pending action is not
                // cleared.
                if (!pendingActionManager.isStepCompleted("LOGIN")) {
                    if (loginLauncher != null) {
                        executor.navigateToLogin(context, loginLauncher)
                    }
                    DeepLinkResult.NavigateToLogin
                } else {
                    DeepLinkResult.NavigateHome
                }
            }
            is ValidationResult.RequiresPremium -> {
                if (!pendingActionManager.isStepCompleted("PREMIUM")) {
                    executor.navigateToSubscription(context, pendingAction.data)
                    DeepLinkResult.NavigateToSubscription
                } else {
                    DeepLinkResult.NavigateHome
                }
            }
            is ValidationResult.RequiresBoth -> {
                // Login is checked before premium. For example, with only PREMIUM marked done, the
                // user is still sent to login.
                if (!pendingActionManager.isStepCompleted("LOGIN")) {
                    if (loginLauncher != null) {
                        executor.navigateToLogin(context, loginLauncher)
                    }
                    DeepLinkResult.NavigateToLogin
                } else if (!pendingActionManager.isStepCompleted("PREMIUM")) {
                    executor.navigateToSubscription(context, pendingAction.data)
                    DeepLinkResult.NavigateToSubscription
                } else {
                    DeepLinkResult.NavigateHome
                }
            }
            is ValidationResult.Blocked -> {
                // A blocked resume discards the pending action, so later resumes return Success
                // without doing anything.
                pendingActionManager.clearPendingAction()
                DeepLinkResult.Error(validationResult.reason)
            }
        }
    }

    /**
     * Mark a step as completed
     */
    fun markStepCompleted(step: String) {
        // The step string must match the literals checked in resumePendingAction, "LOGIN" or
        // "PREMIUM", or it never affects the step checks.
        pendingActionManager.addCompletedStep(step)
    }

    /**
     * Store a pending action
     *
     * @param destination The destination to navigate to after completion
     * @param data Optional data to pass to the destination
     * @param originalUrl The original deep link URL
     * @param requiredSteps Steps that must be completed (e.g., "LOGIN", "PREMIUM")
     */
    private fun storePendingAction(
        destination: DeepLinkDestination,
        data: String?,
        originalUrl: String,
        requiredSteps: List<String>
    ) {
        // A null data value is saved as an empty string, and requiredSteps is copied into a new
        // mutable list.
        val pendingAction = PendingDeepLinkAction(
            destination = destination,
            data = data.orEmpty(),
            originalUrl = originalUrl,
            requiredSteps = requiredSteps.toMutableList()
        )
        pendingActionManager.setPendingAction(pendingAction)
    }
}
