// Stand-in for Firebase Authentication's credentials and providers (com.google.firebase:firebase-auth): not
// served by any registry here. Credentials carry what the app hands in; FirebaseAuth (stand-in) checks them.
// Phone verification sends no SMS: it reports the code sent and then, as automatic SMS retrieval does,
// a completed verification carrying that code.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit

open class AuthCredential internal constructor(val provider: String, internal val token: String?)

class PhoneAuthCredential internal constructor(internal val verificationId: String, val smsCode: String?) :
    AuthCredential("phone", null)

object GoogleAuthProvider {
    /**
     * With both tokens null this stub still returns a credential, one with no token, which
     * signInWithCredential later refuses; Firebase throws IllegalArgumentException here instead.
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", idToken ?: accessToken)
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com", accessToken)
}

class OAuthProvider private constructor(val providerId: String, val scopes: List<String>, val customParameters: Map<String, String>) {
    class Builder internal constructor(private val providerId: String) {
        var scopes: List<String> = emptyList()
        private val parameters = mutableMapOf<String, String>()

        fun addCustomParameter(key: String, value: String): Builder = apply { parameters[key] = value }

        fun build() = OAuthProvider(providerId, scopes, parameters.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String?,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks?,
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * The timeout is ignored in this stub, unlike Firebase, which uses it to bound how long
         * automatic SMS retrieval waits.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        /**
         * The resend token is ignored in this stub; Firebase uses it to resend a code to the same
         * number.
         */
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = this
        fun build() = PhoneAuthOptions(auth, phoneNumber, callbacks)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

object PhoneAuthProvider {
    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    private val E164 = Regex("^\\+[1-9][0-9]{6,14}$")

    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val callbacks = options.callbacks ?: return
        val number = options.phoneNumber.orEmpty()
        val main = Handler(Looper.getMainLooper())
        if (!E164.matches(number)) {
            main.post {
                callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect."))
            }
            return
        }
        val (verificationId, code) = options.auth.sendCode(number)
        main.post {
            callbacks.onCodeSent(verificationId, ForceResendingToken())
            callbacks.onVerificationCompleted(PhoneAuthCredential(verificationId, code))
        }
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
}
