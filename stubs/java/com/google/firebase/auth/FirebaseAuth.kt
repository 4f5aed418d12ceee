// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): not served by any registry here.
// A sign-in service is not rebuilt: this keeps accounts and the current user in memory, signs in with
// email and password, a custom token or a credential, creates users, accepts a reset mail for a registered
// email (none is sent) and refuses it for an unknown one, signs out and hands out an unsigned ID token. It reaches no network. Only the members the app calls.
package com.google.firebase.auth

import android.app.Activity
import android.net.Uri
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException
import org.json.JSONObject
import java.util.UUID

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

class FirebaseAuth private constructor() {
    private class Account(val user: FirebaseUser, val password: String?)

    private val accounts = mutableMapOf<String, Account>() // key: provider + ":" + subject
    private val phoneCodes = mutableMapOf<String, Pair<String, String>>() // verificationId -> (phone, code)

    var currentUser: FirebaseUser? = null
        private set

    /** Set only while a provider sign-in is running in a browser; there is none here. */
    val pendingAuthResult: Task<AuthResult>? get() = null

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = "password:" + email.trim().lowercase()
        if (accounts.containsKey(key)) {
            return fail(FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account."))
        }
        if (password.length < 6) {
            return fail(FirebaseAuthException("ERROR_WEAK_PASSWORD",
                "The given password is invalid. [ Password should be at least 6 characters ]"))
        }
        val user = FirebaseUser(newUid(), "password", email = email.trim())
        accounts[key] = Account(user, password)
        return signedIn(user, true)
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts["password:" + email.trim().lowercase()]
            ?: return fail(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted."))
        if (account.password != password) {
            return fail(FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password."))
        }
        return signedIn(account.user, false)
    }

    /** The token is a JWT whose payload names the user in "uid" (its signature is not checked here). */
    @Synchronized
    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val claims = jwtClaims(token)
        val uid = claims?.optString("uid").orEmpty()
        if (uid.isEmpty()) {
            return fail(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN",
                "The custom token format is incorrect. Please check the documentation."))
        }
        val key = "custom:$uid"
        val isNew = !accounts.containsKey(key)
        val user = accounts.getOrPut(key) { Account(FirebaseUser(uid, null), null) }.user
        return signedIn(user, isNew)
    }

    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential is PhoneAuthCredential) {
            val sent = phoneCodes[credential.verificationId]
                ?: return fail(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."))
            if (sent.second != credential.smsCode) {
                return fail(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."))
            }
            phoneCodes.remove(credential.verificationId)
            return signInAccount("phone", sent.first) { FirebaseUser(newUid(), "phone", phoneNumber = sent.first) }
        }
        val token = credential.token
        if (token.isNullOrEmpty()) {
            return fail(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                "The supplied auth credential is malformed or has expired."))
        }
        val claims = jwtClaims(token)
        val subject = claims?.optString("sub")?.takeIf { it.isNotEmpty() } ?: token
        return signInAccount(credential.provider, subject) {
            FirebaseUser(newUid(), credential.provider, email = claims?.optString("email")?.takeIf { it.isNotEmpty() },
                displayName = claims?.optString("name")?.takeIf { it.isNotEmpty() },
                photoUrl = claims?.optString("picture")?.takeIf { it.isNotEmpty() }?.let(Uri::parse))
        }
    }

    /** A provider sign-in runs in a browser; there is none here, so it ends as cancelled by the user. */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        fail(FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "The web operation was canceled by the user."))

    @Synchronized
    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> {
        val found = accounts.containsKey("password:" + email.trim().lowercase())
        return Tasks.forResult(SignInMethodQueryResult(if (found) listOf("password") else emptyList()))
    }

    /** No mail is sent: a registered email is accepted, an unknown one refused. */
    @Synchronized
    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (accounts.containsKey("password:" + email.trim().lowercase())) Tasks.forResult(null)
        else fail(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
            "There is no user record corresponding to this identifier. The user may have been deleted."))

    fun signOut() {
        currentUser = null
    }

    internal fun sendCode(phoneNumber: String): Pair<String, String> {
        val verificationId = UUID.randomUUID().toString()
        val code = (100000..999999).random().toString()
        synchronized(this) { phoneCodes[verificationId] = phoneNumber to code }
        return verificationId to code
    }

    private fun signInAccount(provider: String, subject: String, create: () -> FirebaseUser): Task<AuthResult> {
        val key = "$provider:$subject"
        val isNew = !accounts.containsKey(key)
        val user = accounts.getOrPut(key) { Account(create(), null) }.user
        return signedIn(user, isNew)
    }

    private fun signedIn(user: FirebaseUser, isNew: Boolean): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(isNew)))
    }

    private fun <T> fail(e: Exception): Task<T> = Tasks.forException(e)

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance

        internal fun jwtClaims(token: String): JSONObject? = try {
            val parts = token.split('.')
            if (parts.size < 2) null
            else JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        } catch (e: Exception) {
            null
        }
    }
}

class AuthResult(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo?)

class AdditionalUserInfo(val isNewUser: Boolean)

class SignInMethodQueryResult(val signInMethods: List<String>?)

class GetTokenResult(val token: String?)

class UserInfo(val providerId: String)

class FirebaseUser internal constructor(
    val uid: String,
    signInProvider: String?,
    val email: String? = null,
    val phoneNumber: String? = null,
    val displayName: String? = null,
    val photoUrl: Uri? = null,
) {
    private val provider = signInProvider ?: "custom"

    /** "firebase" first, then the provider the user signed in with, as the service lists them. */
    val providerData: List<UserInfo> =
        listOfNotNull(UserInfo("firebase"), signInProvider?.let(::UserInfo))

    /** An unsigned JWT (alg "none") that names the user; a fresh one on every call. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val now = System.currentTimeMillis() / 1000
        val header = JSONObject().put("alg", "none").put("typ", "JWT")
        val payload = JSONObject().put("sub", uid).put("user_id", uid).put("iat", now).put("exp", now + 3600)
            .put("email", email).put("phone_number", phoneNumber)
            .put("firebase", JSONObject().put("sign_in_provider", provider))
        val token = encode(header) + "." + encode(payload) + "."
        return Tasks.forResult(GetTokenResult(token))
    }

    private fun encode(o: JSONObject) =
        Base64.encodeToString(o.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
