package com.elrevio.onehd.core.ui.error

import com.elrevio.onehd.core.data.utils.ResponseState

/**
 * Interface for handling network errors with a "No Internet" screen
 * Apps can implement this to customize error screen behavior
 */
interface NetworkErrorHandler {

    /**
     * Show the "No Internet Connection" screen
     * @param retryCallback Callback to invoke when user taps retry button
     */
    fun showNoInternetScreen(retryCallback: () -> Unit)

    /**
     * Hide the "No Internet Connection" screen
     */
    fun hideNoInternetScreen()

    /**
     * Handle a ResponseState and show error screen if it's a network error
     * This is a convenience method that checks status and shows error accordingly
     *
     * @param responseState The response state from a network call
     * @param retryCallback Callback to invoke when user taps retry
     * @return true if error was handled, false otherwise
     */
    fun <T> handleNetworkError(
        responseState: ResponseState<T>,
        retryCallback: () -> Unit
    ): Boolean
}
