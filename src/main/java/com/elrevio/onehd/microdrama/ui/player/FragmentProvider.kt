/*
 * Turns a fixed fragment into a producer that returns it on every call.
 */
package com.elrevio.onehd.microdrama.ui.player

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
