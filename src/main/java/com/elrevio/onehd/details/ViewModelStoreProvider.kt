/*
 * A function object that hands out the given activity's ViewModelStore.
 */
package com.elrevio.onehd.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * View model store producer.
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Read on each call, so invoke it only after the activity is attached.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
