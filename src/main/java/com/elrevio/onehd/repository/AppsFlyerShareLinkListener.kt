/*
 * Callback pair reporting either the generated share URL or the exception raised while building
 * it.
 */
package com.elrevio.onehd.repository

interface AppsFlyerShareLinkListener {
    fun onSuccess(shareUrl: String)
    fun onError(exception: Exception)
}
