/*
 * Helpers for nesting fragments inside this fragment's own views through childFragmentManager, so
 * the nested fragments are bound to the parent's lifecycle.
 */
package com.elrevio.onehd

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

abstract class BaseFragment : Fragment() {

    protected fun addFragment(frameLayoutId: Int, fragment: Fragment, addInBackStack: Boolean) {
        val fragmentName = fragment.javaClass.simpleName
        // The tag and back-stack name are the fragment's simple class name, and the add keeps
        // existing children underneath.
        val fragmentTransaction = this.childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            .add(frameLayoutId, fragment, fragmentName)
        if (addInBackStack) {
            fragmentTransaction.addToBackStack(fragmentName)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    protected fun removeFragment(fragment: Fragment) {
        // Unlike addFragment, this uses a plain commit, which throws IllegalStateException if
        // called after the parent's state is saved.
        this.childFragmentManager.beginTransaction().remove(fragment).commit()
    }
}
