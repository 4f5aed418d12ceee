/*
 * Wraps Firebase Authentication for Google, Facebook and email sign-in, account creation, password
 * reset and logout, and reports results through listener callbacks instead of return values. Each
 * sign-in path runs the Firebase credential task, forces a fresh ID token, logs registration or
 * login to the AppsFlyer manager and tags the uid as the customer ID. It then hands a User built
 * by fetchUserData, plus the token, to a listener. Sign-in paths report to the user-data listener,
 * while createAccount and sendPasswordResetEmail report to the auth-response listener, so the
 * matching setter must run before the operation starts.
 */
package com.elrevio.onehd.repository

import com.facebook.AccessToken
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.util.ApplicationObserver
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import javax.inject.Inject
import timber.log.Timber

class AuthRepositoryImpl @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val appsFlyerManager: AppsFlyerManager,
    private val applicationObserver: ApplicationObserver
) :
    AuthRepository {

    /**
     * These are lateinit, so a completion callback that reaches an unset listener throws
     * UninitializedPropertyAccessException inside the async Firebase callback.
     */
    private lateinit var authResponseCallbackListener: AuthResponseCallbackListener
    private lateinit var phoneCallbacksListener: PhoneCallbacksListener
    private lateinit var userDataCallbackListener: UserDataCallbackListener

    fun setPhoneCallbacksListener(listener: PhoneCallbacksListener) {
        this.phoneCallbacksListener = listener
    }

    fun setUserCallBackListener(listener: UserDataCallbackListener) {
        this.userDataCallbackListener = listener
    }

    fun setAuthCallBackListener(listener: AuthResponseCallbackListener) {
        this.authResponseCallbackListener = listener
    }

    /**
     * Success and failure both go to the user-data listener, so setUserCallBackListener must be
     * called first.
     */
    fun firebaseSignInWithGoogle(googleAuthCredential: AuthCredential) {
        firebaseAuth.signInWithCredential(googleAuthCredential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Nullable; only an explicit true counts as a registration, so null falls
                    // through to logLogin.
                    val isNewUser = task.result?.additionalUserInfo?.isNewUser
                    val firebaseUser = task.result?.user
                    // getIdToken(true) forces a token refresh instead of using a cached one. If
                    // the result has no user, no listener method is called at all.
                    firebaseUser?.getIdToken(true)?.addOnCompleteListener { tokenTask ->
                        if (tokenTask.isSuccessful) {
                            if (isNewUser == true) {
                                appsFlyerManager.logCompleteRegistration("Google")
                            } else {
                                appsFlyerManager.logLogin()
                            }
                            firebaseUser.uid?.let { uid ->
                                appsFlyerManager.setCustomerUserID(uid)
                            }
                            // The token passes through toString twice, so a null token arrives as
                            // the text "null", both inside the User and as the separate argument.
                            userDataCallbackListener.onGetFirebaseUserData(
                                fetchUserData(
                                    isNewUser,
                                    firebaseUser,
                                    tokenTask.result?.token.toString()
                                ), tokenTask.result?.token.toString()
                            )
                        } else {
                            // A token failure is logged and reported to the listener.
                            Timber.e("Firebase Token Error : %s", tokenTask.exception?.message)
                            userDataCallbackListener.onErrorWhileReceivingData(tokenTask.exception?.message.toString())
                        }
                    }

                } else {
                    // A missing exception message also becomes the text "null" through toString.
                    userDataCallbackListener.onErrorWhileReceivingData(task.exception?.message.toString())
                }
            }
    }

    /**
     * Same flow as Google sign-in, except the Facebook access token is first converted into a
     * Firebase credential and "Facebook" is the registration label.
     */
    fun firebaseSignInWithFacebook(token: AccessToken) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val isNewUser = task.result?.additionalUserInfo?.isNewUser
                    val firebaseUser = task.result?.user
                    firebaseUser?.getIdToken(true)?.addOnCompleteListener { tokenTask ->
                        if (tokenTask.isSuccessful) {
                            if (isNewUser == true) {
                                appsFlyerManager.logCompleteRegistration("Facebook")
                            } else {
                                appsFlyerManager.logLogin()
                            }
                            firebaseUser.uid?.let { uid ->
                                appsFlyerManager.setCustomerUserID(uid)
                            }
                            userDataCallbackListener.onGetFirebaseUserData(
                                fetchUserData(
                                    isNewUser,
                                    firebaseUser,
                                    tokenTask.result?.token.toString()
                                ), tokenTask.result?.token.toString()
                            )
                        } else {
                            Timber.e("Firebase Token Error : %s", tokenTask.exception?.message)
                            userDataCallbackListener.onErrorWhileReceivingData(tokenTask.exception?.message.toString())
                        }
                    }

                } else {
                    userDataCallbackListener.onErrorWhileReceivingData(task.exception?.message.toString())
                }
            }
    }

    /**
     * Email and password sign-in. Unlike the social paths, a failure reports the
     * FirebaseAuthException error code when one is available.
     */
    fun firebaseSignInWithCredentials(emailId: String, password: String) {
        firebaseAuth.signInWithEmailAndPassword(emailId, password)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val isNewUser = task.result?.additionalUserInfo?.isNewUser
                    val firebaseUser = task.result?.user
                    firebaseUser?.getIdToken(true)?.addOnCompleteListener { tokenTask ->
                        if (tokenTask.isSuccessful) {
                            if (isNewUser == true) {
                                appsFlyerManager.logCompleteRegistration("Email")
                            } else {
                                appsFlyerManager.logLogin()
                            }
                            firebaseUser.uid?.let { uid ->
                                appsFlyerManager.setCustomerUserID(uid)
                            }
                            userDataCallbackListener.onGetFirebaseUserData(
                                fetchUserData(
                                    isNewUser,
                                    firebaseUser,
                                    tokenTask.result?.token.toString()
                                ), tokenTask.result?.token.toString()
                            )
                        } else {
                            Timber.e("Firebase Token Error : %s", tokenTask.exception?.message)
                            userDataCallbackListener.onErrorWhileReceivingData(tokenTask.exception?.message.toString())
                        }
                    }

                } else {
                    // The error code gives the listener a stable identifier instead of message
                    // text; any other exception type falls back to its message.
                    if (task.exception is FirebaseAuthException) {
                        userDataCallbackListener.onErrorWhileReceivingData((task.exception as FirebaseAuthException).errorCode)
                    } else {
                        userDataCallbackListener.onErrorWhileReceivingData(task.exception?.message.toString())
                    }
                }
            }
    }

    /**
     * The raw Task is forwarded, so the auth-response listener checks success and the exception
     * itself.
     */
    fun sendPasswordResetEmail(emailId: String) {
        firebaseAuth.sendPasswordResetEmail(emailId).addOnCompleteListener { task ->
            authResponseCallbackListener.onResetPasswordLinkSent(task)
        }
    }

    /**
     * Mirrors the sign-in flow but reports both success and failure to the auth-response listener,
     * so setAuthCallBackListener must be called first.
     */
    fun createAccount(emailId: String, password: String) {
        firebaseAuth.createUserWithEmailAndPassword(emailId, password)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val isNewUser = task.result?.additionalUserInfo?.isNewUser
                    val firebaseUser = task.result?.user
                    firebaseUser?.getIdToken(true)?.addOnCompleteListener { tokenTask ->
                        if (tokenTask.isSuccessful) {
                            if (isNewUser == true) {
                                appsFlyerManager.logCompleteRegistration("Email")
                            } else {
                                appsFlyerManager.logLogin()
                            }
                            firebaseUser.uid?.let { uid ->
                                appsFlyerManager.setCustomerUserID(uid)
                            }
                            // Same User and token pair as the sign-in paths, including the "null"
                            // text when the token is absent.
                            authResponseCallbackListener.onGetFirebaseUserData(
                                fetchUserData(isNewUser, firebaseUser, tokenTask.result?.token.toString()),tokenTask.result?.token.toString())
                        } else {
                            Timber.e("Firebase Token Error : %s", tokenTask.exception?.message)
                            authResponseCallbackListener.onErrorWhileRegisteringUser(tokenTask.exception?.message.toString())
                        }
                    }
                } else {
                    // Registration failures forward only the message text, which a listener can
                    // compare with ERROR_DUPLICATE_USER.
                    authResponseCallbackListener.onErrorWhileRegisteringUser(task.exception?.message.toString())
                }
            }
    }

    /**
     * Builds the app User from the Firebase profile; the two positional nulls fill the constructor
     * slots date_of_birth and gender.
     */
    fun fetchUserData(isNewUser: Boolean?, firebaseUser: FirebaseUser, userToken: String): User {
        val savedUser = User(
            uid = firebaseUser.uid,
            name = firebaseUser.displayName,
            email = firebaseUser.email,
            phone = firebaseUser.phoneNumber,
            userToken = userToken,
            profilePicture = firebaseUser.photoUrl?.toString(),
            null,
            null,
            loginProviderId = firebaseUser.providerData.last().providerId
        )
        // Set after construction, so isNew stays null when Firebase returned no additional user
        // info.
        savedUser.isNew = isNewUser
        return savedUser
    }

    override fun getCurrentUser(): FirebaseUser? = firebaseAuth.currentUser

    companion object {
        /**
         * Public so listeners can compare it with the failure text that createAccount forwards;
         * nothing in this class reads it.
         */
        const val ERROR_DUPLICATE_USER = "The email address is already in use by another account."
    }

    /**
     * Blanks the AppsFlyer customer ID before signing out, so later events are not tied to the old
     * uid, then clears the locally held user info.
     */
    override fun logout() {
        appsFlyerManager.setCustomerUserID("")
        firebaseAuth.signOut()
        applicationObserver.clearUserInfo()
    }
}
