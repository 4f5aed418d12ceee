package com.elrevio.onehd.common.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class MyListUIState(
    private var _addToMyList: Boolean = false
) : BaseObservable() {

    /**
     * Bindable getter lets data binding read the value and listen for notified changes.
     */
    @get:Bindable
    var addToMyList: Boolean
        get() = _addToMyList
        set(value) {
            // Assigned before notifying so listeners that read the getter see the new value.
            _addToMyList = value
            // Notify the binding library that the property has changed
            notifyPropertyChanged(1)
        }
}
