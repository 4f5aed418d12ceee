/*
 * Routes every log call to Timber under one fixed tag, so all messages from these helpers can be
 * filtered together; each method forwards its arguments unchanged at the level its name gives.
 */
package com.elrevio.onehd.shortvideo.util

import timber.log.Timber

object BP {
    private const val TAG = "byteplus"

    fun v(message: String) {
        Timber.tag(TAG).v(message)
    }

    fun v(t: Throwable, message: String) {
        Timber.tag(TAG).v(t, message)
    }

    fun d(message: String) {
        Timber.tag(TAG).d(message)
    }

    fun d(t: Throwable, message: String) {
        Timber.tag(TAG).d(t, message)
    }

    fun i(message: String) {
        Timber.tag(TAG).i(message)
    }

    fun i(t: Throwable, message: String) {
        Timber.tag(TAG).i(t, message)
    }

    fun w(message: String) {
        Timber.tag(TAG).w(message)
    }

    fun w(t: Throwable, message: String) {
        Timber.tag(TAG).w(t, message)
    }

    fun e(message: String) {
        Timber.tag(TAG).e(message)
    }

    fun e(t: Throwable, message: String) {
        Timber.tag(TAG).e(t, message)
    }

    /**
     * Logs only the throwable at error level, with no message text, under the same tag.
     */
    fun e(t: Throwable) {
        Timber.tag(TAG).e(t)
    }
}
