/*
 * Holds the subscription texts and the upgrade button visibility for a data-binding layout. Each
 * public property reads and writes its private constructor field and notifies only its own id, so
 * bound views refresh one property at a time. As a data class, equals and copy use those private
 * fields.
 */
package com.elrevio.onehd.home.ui

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elrevio.onehd.BR

// The notifyPropertyChanged arguments are the generated data binding ids of the bound properties
data class SubscriptionDetailsUiState(
    private var _accountStatus: String = "",
    private var _subscriptionRenewDate: String = "",
    private var _typeOfPackage: String = "",
    private var _upgradeButtonVisibility: Int = View.GONE
) : BaseObservable() {

    @get:Bindable
    var accountStatus: String
        get() = _accountStatus
        set(value) {
            _accountStatus = value
            // The notification fires even when the value is unchanged, so bound views rebind on
            // every assignment.
            notifyPropertyChanged(BR.accountStatus)
        }

    @get:Bindable
    var subscriptionRenewDate: String
        get() = _subscriptionRenewDate
        set(value) {
            _subscriptionRenewDate = value
            notifyPropertyChanged(BR.subscriptionRenewDate)
        }

    @get:Bindable
    var typeOfPackage: String
        get() = _typeOfPackage
        set(value) {
            _typeOfPackage = value
            notifyPropertyChanged(BR.typeOfPackage)
        }

    @get:Bindable
    var upgradeButtonVisibility: Int
        get() = _upgradeButtonVisibility
        set(value) {
            _upgradeButtonVisibility = value
            notifyPropertyChanged(BR.upgradeButtonVisibility)
        }

}
