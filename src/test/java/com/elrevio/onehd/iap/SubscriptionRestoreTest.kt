/*
 * Drives the restore flow through shared helpers: it signs in with the purchase test's helper,
 * opens the Account tab and taps restore. It then searches the whole fragment tree for the restore
 * error dialog.
 */
package com.elrevio.onehd.iap

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elrevio.onehd.R
import com.elrevio.onehd.error.RestoreErrorDialogFragment
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Restore purchase on the profile of a signed-in free user: billing holds none, so the restore error shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionRestoreTest {
    /**
     * Walks the tree depth-first, listing each fragment before everything under its child manager,
     * so a dialog shown from a nested fragment is found too; a manager with no fragments adds
     * nothing.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun nothingToRestoreShowsTheRestoreError() {
        // The cast is needed to reach supportFragmentManager, and it throws if signIn returns a
        // screen that is not a FragmentActivity.
        val main = SubscriptionPurchaseTest.signIn(AppRun.start(), "restorer@example.com") as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_account
        AppRun.idle(3000)
        main.findViewById<View>(R.id.btn_restore).performClick()
        AppRun.idle(3000)
        // any() over the walked list passes however deep the dialog sits.
        assertTrue(all(main.supportFragmentManager).any { it is RestoreErrorDialogFragment })
    }
}
