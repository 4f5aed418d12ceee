/*
 * Hands out the host activity's default view-model factory on each call; requireActivity throws if
 * the fragment is not attached yet.
 */
package com.elrevio.onehd.microdrama.ui.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
