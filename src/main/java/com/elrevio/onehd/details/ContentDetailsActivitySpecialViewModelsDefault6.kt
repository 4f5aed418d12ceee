package com.elrevio.onehd.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the view model: the producer's extras if there are any,
 * otherwise the activity's default ones.
 */
class ContentDetailsActivitySpecialViewModelsDefault6(
        private val extrasProducer: (() -> CreationExtras)?,
        private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The producer is called on every invoke. The activity's defaults are used only when no
     * producer was given.
     */
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
