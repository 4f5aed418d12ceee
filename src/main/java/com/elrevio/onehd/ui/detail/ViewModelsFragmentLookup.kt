/*
 * Hands back the same fragment given at construction, each time.
 */
package com.elrevio.onehd.ui.detail

import androidx.fragment.app.Fragment

class ViewModelsFragmentLookup(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
