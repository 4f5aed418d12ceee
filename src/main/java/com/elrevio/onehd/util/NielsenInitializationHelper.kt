package com.elrevio.onehd.util

import timber.log.Timber

/**
 * Helper class for safely managing Nielsen SDK initialization state.
 */
object NielsenInitializationHelper {

    /**
     * Checks if the Nielsen SDK is initialized safely.
     *
     * @param isInitialized Lambda that provides the initialization state
     * @return true if the SDK is initialized, false if not initialized
     */
    fun isNielsenSdkInitialized(isInitialized: () -> Boolean): Boolean {
        return try {
            // An exception from the state lambda counts as not initialized.
            isInitialized()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Safely executes Nielsen operation if SDK is initialized.
     *
     * @param isInitialized Lambda that provides the initialization state
     * @param block The operation to execute if initialized
     */
    fun executeIfInitialized(
        isInitialized: () -> Boolean,
        block: () -> Unit
    ) {
        if (isNielsenSdkInitialized(isInitialized)) {
            try {
                // Exceptions from the block are logged and swallowed. Errors that are not
                // Exceptions still propagate.
                block()
            } catch (e: Exception) {
                Timber.w(e, "Error executing Nielsen SDK operation")
            }
        }
    }
}
