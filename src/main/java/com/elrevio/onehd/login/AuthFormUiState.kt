/*
 * Holds the fields of a login and sign-up form as an observable for Android data binding, plus two
 * derived readiness flags. Each setter stores its backing value and notifies its own binding id.
 * Setters whose fields feed a flag also notify that flag, because the flags are computed getters
 * with no setter of their own. The account flag reads email, password and the terms checkbox, and
 * the user flag reads first and last name.
 */
package com.elrevio.onehd.login

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.elrevio.onehd.BR
import com.elrevio.onehd.constant.InputValidations

/**
 * As a data class, copy() builds a new instance through the constructor, so a copy starts with no
 * registered binding listeners.
 */
data class AuthFormUiState(
    private var _authEmail: String = "",
    private var _authPassword: String = "",
    private var _authShowPassword: Boolean = false,
    private var _showWebView: Boolean = false,
    private var _webURLForTermsAndPrivacyPolicy: String = "",
    private var _isSignUpTermsChecked: Boolean = false,
    private var _firstName: String = "",
    private var _lastName: String = "",
) : BaseObservable() {
    @get:Bindable
    var authEmail: String
        get() = _authEmail
        set(value) {
            _authEmail = value
            notifyPropertyChanged(BR.authEmail)
            // Without this extra notification, a bound view would keep a stale
            // accountInformationFilledState after the email changes.
            notifyPropertyChanged(BR.accountInformationFilledState)
        }

    @get:Bindable
    var authPassword: String
        get() = _authPassword
        set(value) {
            _authPassword = value
            notifyPropertyChanged(BR.authPassword)
            notifyPropertyChanged(BR.accountInformationFilledState)
        }

    @get:Bindable
    var authShowPassword: Boolean
        get() = _authShowPassword
        set(value) {
            _authShowPassword = value
            // This field feeds neither flag, so only its own id is notified.
            notifyPropertyChanged(BR.authShowPassword)
        }

    @get:Bindable
    var webURLForTermsAndPrivacyPolicyForSignUp: String
        get() = _webURLForTermsAndPrivacyPolicy
        set(value) {
            _webURLForTermsAndPrivacyPolicy = value
            notifyPropertyChanged(BR.webURLForTermsAndPrivacyPolicyForSignUp)
        }

    @get:Bindable
    var showWebViewForSignUp: Boolean
        get() = _showWebView
        set(value) {
            _showWebView = value
            notifyPropertyChanged(BR.showWebViewForSignUp)
            notifyPropertyChanged(BR.accountInformationFilledState)
        }

    @get:Bindable
    var isSignUpTermsChecked: Boolean
        get() = _isSignUpTermsChecked
        set(value) {
            _isSignUpTermsChecked = value
            // Data binding drops the is prefix from the getter name, so the id is
            // signUpTermsChecked.
            notifyPropertyChanged(BR.signUpTermsChecked)
            notifyPropertyChanged(BR.accountInformationFilledState)
        }

    @get:Bindable
    var firstName: String
        get() = _firstName
        set(value) {
            _firstName = value
            notifyPropertyChanged(BR.firstName)
            notifyPropertyChanged(BR.userInformationFilledState)
        }

    @get:Bindable
    var lastName: String
        get() = _lastName
        set(value) {
            _lastName = value
            notifyPropertyChanged(BR.lastName)
            notifyPropertyChanged(BR.userInformationFilledState)
        }

    @get:Bindable
    val accountInformationFilledState: Boolean
        get() = if (InputValidations.isValidTelephoneNumber(_authEmail)) {
            _authEmail.isNotEmpty() && isSignUpTermsChecked
        } else {
            (_authPassword.isNotEmpty() && _authEmail.isNotEmpty()
                    && isSignUpTermsChecked)
        }

    @get:Bindable
    val userInformationFilledState: Boolean
        get() = firstName.isNotEmpty() && lastName.isNotEmpty()
}
