/*
 * Callable that forwards to the fragment's retryLiveTvContent when invoked.
 */
package com.elrevio.onehd.live

internal class LiveTvRetryAction(
    private val fragment: LiveTVFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.retryLiveTvContent()
    }
}
