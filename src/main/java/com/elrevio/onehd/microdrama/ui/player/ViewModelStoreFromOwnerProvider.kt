/*
 * Returns the view-model store of the lazily resolved owner; the first call resolves the owner,
 * and later calls reuse it.
 */
package com.elrevio.onehd.microdrama.ui.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreFromOwnerProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
