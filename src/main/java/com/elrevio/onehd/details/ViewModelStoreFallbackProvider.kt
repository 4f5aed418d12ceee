/*
 * A function object that returns the given activity's ViewModelStore when invoked.
 */
package com.elrevio.onehd.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * View model store producer.
 */
class ViewModelStoreFallbackProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Reading viewModelStore before the activity is attached to its Application throws.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
