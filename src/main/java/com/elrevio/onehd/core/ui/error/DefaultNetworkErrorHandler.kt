package com.elrevio.onehd.core.ui.error

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.data.utils.Status
import timber.log.Timber

/**
 * Default implementation of network error handler
 * Manages NoInternetFragment display and lifecycle
 */
class DefaultNetworkErrorHandler(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val networkAvailability: NetworkAvailability
) : NetworkErrorHandler {

    /**
     * Tracks only the fragment this handler added. A NoInternetFragment recreated by the
     * FragmentManager is not referenced here.
     */
    private var currentErrorFragment: NoInternetFragment? = null
    /**
     * Cached after the first successful lookup; setContainerView replaces it.
     */
    private var containerView: View? = null

    companion object {
        private const val TAG_NO_INTERNET_FRAGMENT = "NoInternetFragment"
    }

    /**
     * The container is searched in the views of this FragmentManager's fragments, and the first
     * match wins. If none is found, visibility changes are skipped but the replace still targets
     * containerId.
     */
    override fun showNoInternetScreen(retryCallback: () -> Unit) {
        // Any failure is logged and swallowed, so the screen simply does not appear.
        try {
            Timber.d("NetworkErrorHandler: showNoInternetScreen() called, containerId = $containerId")

            // Try to find the container view if not already set
            if (containerView == null) {
                // Try to find container in any active fragment
                containerView = fragmentManager.fragments
                    .firstOrNull { it?.view?.findViewById<View>(containerId) != null }
                    ?.view
                    ?.findViewById(containerId)

                Timber.d("NetworkErrorHandler: Found container view: ${containerView != null}")
            }

            // Remove any existing error fragment
            hideNoInternetScreen()

            // Ensure container is visible
            containerView?.visibility = View.VISIBLE

            // Create and show new error fragment
            currentErrorFragment = NoInternetFragment.newInstance(retryCallback)

            Timber.d("NetworkErrorHandler: Adding NoInternetFragment to containerId = $containerId")
            // replace removes whatever else sits in containerId. commitAllowingStateLoss lets this
            // run after state is saved, but the change can be lost on restore.
            fragmentManager.beginTransaction()
                .replace(
                    containerId,
                    currentErrorFragment!!,
                    TAG_NO_INTERNET_FRAGMENT
                )
                .commitAllowingStateLoss()

            Timber.d("NetworkErrorHandler: Fragment transaction committed")
        } catch (e: Exception) {
            Timber.e(e, "NetworkErrorHandler: Error showing no internet screen")
        }
    }

    /**
     * This is a no-op when no fragment is tracked or found by tag in containerId, and the
     * container's visibility is left as is.
     */
    override fun hideNoInternetScreen() {
        try {
            (currentErrorFragment ?: (fragmentManager.findFragmentByTag(TAG_NO_INTERNET_FRAGMENT) as? NoInternetFragment)
                ?.takeIf { it.id == containerId })?.let { fragment ->
                if (fragment.isAdded) {
                    // Removal happens only if the fragment is still added; the reference is
                    // cleared in either case.
                    fragmentManager.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss()
                }

                currentErrorFragment = null

                // Hide the container view
                containerView?.visibility = View.GONE

                Timber.d("NetworkErrorHandler: Hiding no internet screen")
            }
        } catch (e: Exception) {
            Timber.e(e, "NetworkErrorHandler: Error hiding no internet screen")
        }
    }

    /**
     * Returns true only for ERROR while the device is currently offline. The cause comes from
     * availability at call time, not from the error itself.
     */
    override fun <T> handleNetworkError(
        responseState: ResponseState<T>,
        retryCallback: () -> Unit
    ): Boolean {
        Timber.d("NetworkErrorHandler: handleNetworkError called with status: ${responseState.status}")

        return when (responseState.status) {
            Status.ERROR -> {
                // Check if it's actually a network error (no internet connection)
                val isNetworkError = !networkAvailability.isNetworkAvailable()

                if (isNetworkError) {
                    // Check if the error screen is already showing to avoid duplicate calls
                    val isCurrentlyShowing =
                        currentErrorFragment != null && currentErrorFragment?.isAdded == true

                    Timber.d("NetworkErrorHandler: No network available - showing error screen for container ${containerId}, isCurrentlyShowing: $isCurrentlyShowing")

                    // When the screen is already showing, the new retryCallback is dropped and the
                    // first one stays bound.
                    if (!isCurrentlyShowing) {
                        showNoInternetScreen(retryCallback)
                    } else {
                        Timber.d("NetworkErrorHandler: Error view already showing, skipping")
                    }
                } else {
                    // Network is available but we got an error (likely HTTP status error like 401, 403, 500)
                    // Don't show the "No Internet Connection" screen for these errors
                    Timber.d("NetworkErrorHandler: Network available but got error - likely HTTP status error (401, 403, 500, etc.), not showing No Internet screen")
                }

                // Still true when showing was skipped as a duplicate.
                isNetworkError
            }

            Status.SUCCESS -> {
                Timber.d("NetworkErrorHandler: Hiding error screen - success")
                hideNoInternetScreen()
                false
            }

            Status.LOADING -> {
                Timber.d("NetworkErrorHandler: Loading state - keeping current UI")
                // Do nothing during loading
                false
            }
        }
    }

    /**
     * Set the container view for error display
     * Call this if you need to customize where the error view is shown
     */
    fun setContainerView(view: View) {
        this.containerView = view
        Timber.d("NetworkErrorHandler: Container view set")
    }
}
