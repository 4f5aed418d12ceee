/*
 * Calls ownerProducer on every invocation and returns its result; nothing is cached here.
 */
package com.elrevio.onehd.ui.detail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerGetter(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
