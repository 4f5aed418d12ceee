package com.elrevio.onehd.core.ui.error

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.data.utils.Status

/**
 * Feature flag for network error handling
 */
private const val NETWORK_ERROR_FEATURE_ENABLED = true

/**
 * Create a network error handler for a Fragment
 *
 * @param containerId The view ID where the error screen should be displayed
 * @param networkAvailability The network availability checker
 * @return NetworkErrorHandler instance
 */
fun Fragment.createNetworkErrorHandler(
    containerId: Int,
    networkAvailability: NetworkAvailability
): NetworkErrorHandler {
    // childFragmentManager ties the error fragment to this fragment's lifecycle, so containerId
    // must be inside this fragment's views.
    return DefaultNetworkErrorHandler(
        fragmentManager = childFragmentManager,
        containerId = containerId,
        networkAvailability = networkAvailability
    )
}

/**
 * Create a network error handler for an Activity
 *
 * @param containerId The view ID where the error screen should be displayed
 * @param networkAvailability The network availability checker
 * @return NetworkErrorHandler instance
 */
fun FragmentActivity.createNetworkErrorHandler(
    containerId: Int,
    networkAvailability: NetworkAvailability
): NetworkErrorHandler {
    // supportFragmentManager means the container lookup searches only the activity's top-level
    // fragments.
    return DefaultNetworkErrorHandler(
        fragmentManager = supportFragmentManager,
        containerId = containerId,
        networkAvailability = networkAvailability
    )
}

/**
 * Check if response state contains a network error
 */
fun <T> ResponseState<T>.isNetworkError(networkAvailability: NetworkAvailability): Boolean {
    // This is the same rule handleNetworkError uses. An ERROR received while online returns false.
    return status == Status.ERROR && !networkAvailability.isNetworkAvailable()
}
