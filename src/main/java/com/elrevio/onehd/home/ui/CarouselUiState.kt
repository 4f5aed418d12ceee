/*
 * Holds an add-to-my-list flag for data binding.
 */
package com.elrevio.onehd.home.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elrevio.onehd.BR

data class CarouselUiState(
    private var _addToMyList: Boolean = false
) : BaseObservable() {
    @get:Bindable
    var addToMyList: Boolean
        get() = _addToMyList
        set(value) {
            _addToMyList = value
            // Runs after the assignment, so bound views read the new value.
            notifyPropertyChanged(BR.addToMyList)
        }
}
