/*
 * A function object that returns the activity's default ViewModel provider factory on each
 * invocation.
 */
package com.elrevio.onehd.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * View model factory producer.
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * Reads defaultViewModelProviderFactory on every call; no instance is kept.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
