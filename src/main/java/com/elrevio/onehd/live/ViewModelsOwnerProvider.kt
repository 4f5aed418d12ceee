/*
 * Returns whatever ownerProducer yields, running it again on every call with no caching.
 */
package com.elrevio.onehd.live

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
