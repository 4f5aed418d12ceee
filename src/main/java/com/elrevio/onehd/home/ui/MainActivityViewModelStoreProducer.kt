/*
 * Returns the activity's ViewModelStore, reading it each time it is invoked rather than at
 * construction.
 */
package com.elrevio.onehd.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
