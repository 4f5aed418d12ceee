package com.elrevio.onehd.core.di

import timber.log.Timber

/**
 * Singleton to hold deferred deep link values
 */
object DeferredDeepLinkHolder {
    private const val TAG = "DeferredDeepLinkHolder"

    /**
     * Volatile only makes writes visible across threads. A get followed by a clear is not atomic,
     * so two readers can both see the same link.
     */
    @Volatile
    private var deferredDeepLinkValue: String? = null
    
    /**
     * This flag lives only in memory. It is true again after every process start, not just after
     * install.
     */
    @Volatile
    private var isFirstLaunch: Boolean = true

    /**
     * Set the deferred deep link value
     */
    fun setDeferredDeepLink(deepLinkValue: String) {
        Timber.tag(TAG).d("📥 Setting deferred deep link: $deepLinkValue")
        deferredDeepLinkValue = deepLinkValue
    }

    /**
     * Get the deferred deep link value
     * Note: Does not clear the value - caller must explicitly clear it
     */
    fun getDeferredDeepLink(): String? {
        val value = deferredDeepLinkValue
        Timber.tag(TAG).d("📤 Getting deferred deep link: $value")
        return value
    }

    /**
     * Clear the deferred deep link
     */
    fun clearDeferredDeepLink() {
        Timber.tag(TAG).d("🗑️ Clearing deferred deep link: $deferredDeepLinkValue")
        deferredDeepLinkValue = null
    }

    /**
     * Check if this is the first launch
     */
    fun isFirstLaunch(): Boolean = isFirstLaunch

    /**
     * Mark that app has completed first launch initialization
     */
    fun markAsNotFirstLaunch() {
        Timber.tag(TAG).d("🏁 Marking as not first launch")
        isFirstLaunch = false
    }
}
