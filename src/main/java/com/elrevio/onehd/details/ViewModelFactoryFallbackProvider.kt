/*
 * A function object that yields the given activity's default ViewModel factory whenever it is
 * invoked.
 */
package com.elrevio.onehd.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * View model factory producer.
 */
class ViewModelFactoryFallbackProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * Reads the property on every call; nothing is cached here.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
