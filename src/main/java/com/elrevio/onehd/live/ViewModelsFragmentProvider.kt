/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.elrevio.onehd.live

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
