/*
 * Wraps an owner producer and calls it again on each invocation, returning whatever it yields.
 */
package com.elrevio.onehd.microdrama.ui.player

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
