package com.elrevio.onehd.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// This class is used by 'by viewModels()' in MainActivity.

class MainActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read from the activity on each call, not at construction.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
