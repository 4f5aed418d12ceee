/*
 * Holds the login form's state as an observable data-binding model. Each public property reads and
 * writes a private constructor field. Each setter calls notifyPropertyChanged with the matching
 * generated BR id, so bound views refresh, and it does so even when the new value equals the old
 * one. Because this is a data class, equals, hashCode and copy use the six private constructor
 * values.
 */
package com.elrevio.onehd.login

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elrevio.onehd.BR

data class LoginFormUiState(
    private var _emailOrTel: String = "",
    private var _password: String = "",
    private var _showPassword: Boolean = false,
    private var _formFilled: Boolean = false,
    private var _showWebView: Boolean = false,
    private var _webURLForTermsAndPrivacyPolicy: String = ""
): BaseObservable() {

    @get:Bindable
    var emailOrTel: String
        get() = _emailOrTel
        set(value) {
            _emailOrTel = value
            notifyPropertyChanged(BR.emailOrTel)
        }

    @get:Bindable
    var password: String
        get() = _password
        set(value) {
            _password = value
            notifyPropertyChanged(BR.password)
        }

    @get:Bindable
    var showPassword: Boolean
        get() = _showPassword
        set(value) {
            _showPassword = value
            notifyPropertyChanged(BR.showPassword)
        }

    @get:Bindable
    var showWebView: Boolean
        get() = _showWebView
        set(value) {
            _showWebView = value
            notifyPropertyChanged(BR.showWebView)
        }

    @get:Bindable
    var webURLForTermsAndPrivacyPolicy: String
        get() = _webURLForTermsAndPrivacyPolicy
        set(value) {
            _webURLForTermsAndPrivacyPolicy = value
            notifyPropertyChanged(BR.webURLForTermsAndPrivacyPolicy)
        }

    /**
     * This file only stores formFilled; callers must set it, since nothing here derives it from
     * emailOrTel or password.
     */
    @get:Bindable
    var formFilled: Boolean
        get() = _formFilled
        set(value) {
            _formFilled = value
            notifyPropertyChanged(BR.formFilled)
        }
}
