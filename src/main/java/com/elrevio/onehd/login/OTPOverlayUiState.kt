/*
 * Holds observable state for a one-time-code overlay: a phone number, an invalid-code flag, an
 * expiry message, a confirm-button flag and six per-digit enabled flags. Each public property
 * reads a private constructor field. Its setter writes that field, then calls
 * notifyPropertyChanged with the matching generated BR id, so bound views refresh just that
 * property. Because it is a data class, equals, hashCode and copy work on those private fields.
 */
package com.elrevio.onehd.login

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elrevio.onehd.BR

/**
 * Defaults start every digit flag at false, both strings empty, invalidOTP false and the confirm
 * button enabled.
 */
data class OTPOverlayUiState(
		@Deprecated("Don't use this anymore.")
		private var _otpCode1Enabled: Boolean = false,
		@Deprecated("Don't use this anymore.")
		private var _otpCode2Enabled: Boolean = false,
		@Deprecated("Don't use this anymore.")
		private var _otpCode3Enabled: Boolean = false,
		@Deprecated("Don't use this anymore.")
		private var _otpCode4Enabled: Boolean = false,
		@Deprecated("Don't use this anymore.")
		private var _otpCode5Enabled: Boolean = false,
		@Deprecated("Don't use this anymore.")
		private var _otpCode6Enabled: Boolean = false,
		private var _userTelephoneNumber: String = "",
		private var _invalidOTP: Boolean = false,
		private var _expiryMessageForOTPOverlay: String = "",
		private var _enabledConfirmButton: Boolean = true
) : BaseObservable() {

		@Deprecated("Don't use this anymore.")
		var otpCode1Enabled: Boolean
				@Bindable get() = _otpCode1Enabled
				set(value) {
						// The field is written before notifying because listeners re-read through
						// the getter. Reversing the order would show them the old value.
						_otpCode1Enabled = value
						notifyPropertyChanged(BR.otpCode1Enabled)
				}

		@Deprecated("Don't use this anymore.")
		var otpCode2Enabled: Boolean
				@Bindable get() = _otpCode2Enabled
				set(value) {
						_otpCode2Enabled = value
						notifyPropertyChanged(BR.otpCode2Enabled)
				}

		@Deprecated("Don't use this anymore.")
		var otpCode3Enabled: Boolean
				@Bindable get() = _otpCode3Enabled
				set(value) {
						_otpCode3Enabled = value
						notifyPropertyChanged(BR.otpCode3Enabled)
				}

		@Deprecated("Don't use this anymore.")
		var otpCode4Enabled: Boolean
				@Bindable get() = _otpCode4Enabled
				set(value) {
						_otpCode4Enabled = value
						notifyPropertyChanged(BR.otpCode4Enabled)
				}

		@Deprecated("Don't use this anymore.")
		var otpCode5Enabled: Boolean
				@Bindable get() = _otpCode5Enabled
				set(value) {
						_otpCode5Enabled = value
						notifyPropertyChanged(BR.otpCode5Enabled)
				}

		@Deprecated("Don't use this anymore.")
		var otpCode6Enabled: Boolean
				@Bindable get() = _otpCode6Enabled
				set(value) {
						_otpCode6Enabled = value
						notifyPropertyChanged(BR.otpCode6Enabled)
				}

		var userTelephoneNumber: String
				@Bindable get() = _userTelephoneNumber
				set(value) {
						_userTelephoneNumber = value
						notifyPropertyChanged(BR.userTelephoneNumber)
				}

		var invalidOTP: Boolean
				@Bindable get() = _invalidOTP
				set(value) {
						// Setters do not compare old and new values, so assigning the current
						// value still fires a notification.
						_invalidOTP = value
						notifyPropertyChanged(BR.invalidOTP)
				}

		var expiryMessageForOTPOverlay: String
				@Bindable get() = _expiryMessageForOTPOverlay
				set(value) {
						_expiryMessageForOTPOverlay = value
						notifyPropertyChanged(BR.expiryMessageForOTPOverlay)
				}

		var enabledConfirmButton: Boolean
				@Bindable get() = _enabledConfirmButton
				set(value) {
						_enabledConfirmButton = value
						notifyPropertyChanged(BR.enabledConfirmButton)
				}
}
