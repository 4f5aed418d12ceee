/*
 * Returns the host activity's view-model store, so view models fetched through it live at activity
 * scope.
 */
package com.elrevio.onehd.microdrama.ui.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
