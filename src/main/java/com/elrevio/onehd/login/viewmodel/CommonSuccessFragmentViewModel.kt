/*
 * View model for the screen shown after sign-up or sign-in. It picks a success message from the
 * login status and loads the user's profile to decide whether date-of-birth and gender still have
 * to be collected. It then tracks the gender choice and date entered, decides when confirm is
 * enabled, and sends the profile update. After a successful update it checks the subscription and
 * either posts a back event or a subscribe event. validateIfDobAndGenderAdded should run first
 * because it stores loggedInUser, which onConfirmClicked reads; if it has not run, the name, email
 * and phone in the update are empty strings.
 */
package com.elrevio.onehd.login.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.constant.DateHelpers
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.UpdateUserProfileRequest
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.utils.EntryUserStatus
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.login.NewLoginFragment
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.util.ErrorMessageParser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The preferences repository is handed to the base class and used here through the inherited
 * preferencesRepository member.
 */
class CommonSuccessFragmentViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository
) : ObservableViewModel(preferencesRepository) {
    /**
     * Written only by updateDOB through postValue, but read synchronously through .value, so a
     * read straight after updateDOB can still see the previous date.
     */
    private val _dateOfBirthString = MutableLiveData<String>()
    var dateOfBirthString: LiveData<String> = _dateOfBirthString

    private val _successMessage = MutableLiveData<String>()
    var successMessage: LiveData<String> = _successMessage

    private val _isConfirmButtonEnabled = MutableLiveData<Boolean>()
    var isConfirmButtonEnabled: LiveData<Boolean> = _isConfirmButtonEnabled

    /**
     * True only when the fetched profile has a non-empty date of birth and a non-empty gender.
     */
    private val _isDobAndGenderUpdated = MutableLiveData<Boolean>()
    var isDobAndGenderUpdated: LiveData<Boolean> = _isDobAndGenderUpdated

    private val _maleButtonIsSelected = MutableLiveData<Boolean>()
    var maleButtonIsSelected: LiveData<Boolean> = _maleButtonIsSelected

    private val _femaleButtonIsSelected = MutableLiveData<Boolean>()
    var femaleButtonIsSelected: LiveData<Boolean> = _femaleButtonIsSelected

    private val _otherButtonIsSelected = MutableLiveData<Boolean>()
    var otherButtonIsSelected: LiveData<Boolean> = _otherButtonIsSelected

    /**
     * Each of the two visibility flags is true when that profile field is missing, so the screen
     * only asks for what is absent.
     */
    private val _isDobFieldsVisible = MutableLiveData<Boolean>()
    var isDobFieldsVisible: LiveData<Boolean> = _isDobFieldsVisible

    private val _isGenderFieldsVisible = MutableLiveData<Boolean>()
    var isGenderFieldsVisible: LiveData<Boolean> = _isGenderFieldsVisible

    /**
     * True only when the latest profile fetch reported the subscription status "Active";
     * isSubscribedUser reads it.
     */
    private val subscribedUserState = MutableLiveData<Boolean>()

    /**
     * Null until a gender button is clicked. It holds the resource text of the chosen button, so
     * the value sent depends on the app's current string resources.
     */
    private var selectedGender : String? = null
    /**
     * Set from the profile fetched in validateIfDobAndGenderAdded and overwritten with the entered
     * date and gender in onConfirmClicked.
     */
    private var loggedInUser: UserInfo? = null

    /**
     * The message stays "" when USER_STATUS is null, and becomes null when context is null.
     * REGISTERED_WITH_EMAIL and UNKNOWN both use the login string.
     */
    fun updateSuccessMessage(context: Context?) {
        var message: String? = ""
        val userStatus = NewLoginFragment.USER_STATUS
        if (userStatus != null) {
            when (userStatus) {
                EntryUserStatus.NOT_REGISTERED -> {
                    message =
                        context?.resources?.getString(R.string.create_account_successfully)
                }
                EntryUserStatus.REGISTERED_WITH_EMAIL -> {
                    message = context?.resources?.getString(R.string.login_successfully)
                }
                EntryUserStatus.UNKNOWN -> {
                    message = context?.resources?.getString(R.string.login_successfully)
                }
            }
        }
        _successMessage.postValue(message)
    }

    private fun analyticsSendUserData(eventName: String, userInfo: UserInfo?) {
        viewModelScope.launch {
            // Stores the profile's subscription before the analytics call, so later readers of
            // getSubscriptionData see it.
            preferencesRepository.updateSubscriptionData(userInfo?.subscription)
            val user = preferencesRepository.getUserFromDataStore().first()
            AnalyticsData.newLoginSignUpLogAnalyticsEvent(
                eventName,
                user?.uid,
                userInfo?.email,
                userInfo?.phone,
                userInfo?.dateOfBirth?.let { DateHelpers.getAge(it) } ?: "",
                userInfo?.dateOfBirth,
                userInfo?.gender,
                userInfo?.subscription?.subscriptionStatus,
                NewLoginFragment.LOGIN_TYPE?.type
            )
            Timber.d("age= ${userInfo?.dateOfBirth?.let { DateHelpers.getAge(it) }} svod_status =  ${userInfo?.subscription?.subscriptionStatus}")
        }
    }

    /**
     * Uses loggedInUser after onConfirmClicked has written the submitted date and gender into it,
     * so the event carries the new values. Subscription status comes from the stored preferences
     * rather than from the profile.
     */
    private fun analyticsSendUpdatedUserData(
        eventName: String
    ) {
        viewModelScope.launch {
            val user = preferencesRepository.getUserFromDataStore().first()
            AnalyticsData.newLoginSignUpLogAnalyticsEvent(
                eventName,
                user?.uid,
                loggedInUser?.email,
                loggedInUser?.phone,
                loggedInUser?.dateOfBirth?.let { DateHelpers.getAge(it) },
                loggedInUser?.dateOfBirth,
                loggedInUser?.gender,
                preferencesRepository.getSubscriptionData().first()?.subscriptionStatus,
                NewLoginFragment.LOGIN_TYPE?.type
            )

            Timber.d(
                "age= ${
                    loggedInUser?.dateOfBirth?.let { DateHelpers.getAge(it) }
                } svod_status =  ${
                    preferencesRepository.getSubscriptionData().first()?.subscriptionStatus
                }"
            )
        }
    }

    fun validateIfDobAndGenderAdded() {
        viewModelScope.launch {
            val token = preferencesRepository.getLoggedInUserAuthToken().first()
            // When no token is stored, the let yields null and toString turns it into the text
            // "null", which is then passed on.
            val authToken = token?.let { it.bearerAuthToken() }.toString()
            val userProfileResponse =
                middlewareRepository.getUserProfileFromKira(authToken)
            // Hides the progress bar whether the call succeeded or failed. This method never shows
            // it itself.
            EventBus.getDefault().post(ProgressBarEvent(false))
            if (userProfileResponse.isSuccessful) {
                Timber.d("validateIfDobAndGenderAdded gender ${userProfileResponse.body()?.gender} dob ${userProfileResponse.body()?.dateOfBirth}")
                userProfileResponse.body()?.let {
                    loggedInUser = it
                    // Only NOT_REGISTERED and REGISTERED_WITH_EMAIL send analytics. A null or
                    // UNKNOWN status is just logged.
                    when (NewLoginFragment.USER_STATUS) {
                        null -> {
                            Timber.d("User status null")
                        }
                        EntryUserStatus.NOT_REGISTERED -> {
                            analyticsSendUserData("signup_successful", it)
                        }
                        EntryUserStatus.REGISTERED_WITH_EMAIL -> {
                            analyticsSendUserData("signin_successful", it)
                        }
                        EntryUserStatus.UNKNOWN -> {
                            Timber.d("User status unknown")
                        }
                    }
                }
                userProfileResponse.body()?.let {
                    val dob: String? = it.dateOfBirth
                    val gender: String? = it.gender
                    // Example: dob "1990-05-01" and gender "" give updated false, date fields
                    // hidden and gender fields visible. Setting .value is allowed here because
                    // viewModelScope runs on the main thread.
                    _isDobAndGenderUpdated.value = dob.isNullOrEmpty().not()
                            && gender.isNullOrEmpty().not()

                    _isDobFieldsVisible.value = dob.isNullOrEmpty()
                    _isGenderFieldsVisible.value = gender.isNullOrEmpty()
                }
            } else {
                Timber.d("validateIfDobAndGenderAdded getUserProfileFromKira failed")
            }
        }
    }

    /**
     * Each gender button sets exactly one of the three flags to true. None of them re-evaluates
     * the confirm button, so ifConfirmButtonAllowed has to be called afterwards.
     */
    fun maleButtonClicked(context: Context) {
        selectedGender = context.resources.getString(R.string.str_male)
        _maleButtonIsSelected.postValue(true)
        _femaleButtonIsSelected.postValue(false)
        _otherButtonIsSelected.postValue(false)
    }

    fun femaleButtonClicked(context: Context) {
        selectedGender = context.resources.getString(R.string.str_female)
        _maleButtonIsSelected.postValue(false)
        _femaleButtonIsSelected.postValue(true)
        _otherButtonIsSelected.postValue(false)
    }

    fun otherButtonClicked(context: Context) {
        selectedGender = context.resources.getString(R.string.str_lgbtq)
        _maleButtonIsSelected.postValue(false)
        _femaleButtonIsSelected.postValue(false)
        _otherButtonIsSelected.postValue(true)
    }

    fun onConfirmClicked() {
        Timber.d("onConfirm button clicked")
        viewModelScope.launch {
            val token = preferencesRepository.getLoggedInUserAuthToken().first()
            // Shows the progress bar. It is hidden again once the update call returns.
            EventBus.getDefault().post(ProgressBarEvent(true))
            // The entered values are copied into loggedInUser so that the later analytics event
            // reports them. Missing values become empty strings.
            loggedInUser?.dateOfBirth = _dateOfBirthString.value ?: ""
            loggedInUser?.gender = selectedGender ?: ""
            val authToken = token?.let { it.bearerAuthToken() }.toString()

            val userUpdateRequest = UpdateUserProfileRequest(
                firstName = loggedInUser?.firstName ?: "",
                lastName = loggedInUser?.lastName ?: "",
                email = loggedInUser?.email ?: "",
                phone = loggedInUser?.phone ?: "",
                dateOfBirth = _dateOfBirthString.value ?: "",
                gender = selectedGender ?: ""
            )

            val userProfileResponse =
                middlewareRepository.updateUserProfile(
                    authToken,
                    userUpdateRequest
                )
            EventBus.getDefault().post(ProgressBarEvent(false))
            // On success, analytics and the subscription check are each started in their own
            // coroutine. The subscription check decides where the user goes next.
            if (userProfileResponse.isSuccessful) {
                Timber.d("onConfirmClicked profile updated")
                analyticsSendUpdatedUserData(
                    "update_account_info"
                )
                checkSubscriptionStatus()
            } else {
                Timber.d("onConfirmClicked profile update failed")
                // The error body is parsed as a ResponseError JSON object, and its message is
                // shown in the error dialog. An empty or malformed body shows "Unknown error".
                EventBus.getDefault().post(ShowErrorDialogEvent(true, ErrorMessageParser.parseErrorMessage(userProfileResponse)))
            }
        }
    }

    fun updateDOB(dateString: String) {
        _dateOfBirthString.postValue(dateString)
    }

    /**
     * Example: both sections visible, a gender chosen, date empty gives false. When only one
     * section is visible, only that input counts. When neither is visible the button stays
     * disabled.
     */
    fun ifConfirmButtonAllowed() {
        if (_isDobFieldsVisible.value == true && _isGenderFieldsVisible.value == true) {
            _isConfirmButtonEnabled.postValue(selectedGender != null && !_dateOfBirthString.value.isNullOrEmpty())
        } else if (_isDobFieldsVisible.value == true) {
            _isConfirmButtonEnabled.postValue(!_dateOfBirthString.value.isNullOrEmpty())
        } else if (_isGenderFieldsVisible.value == true) {
            _isConfirmButtonEnabled.postValue(selectedGender != null)
        } else {
            _isConfirmButtonEnabled.postValue(false)
        }
    }

    /**
     * Resolves the token to use, fetches the profile to learn the subscription status, stores it,
     * and then hands the logged-in flag to handleSubscribedUser on the main thread.
     */
    fun checkSubscriptionStatus() {
        viewModelScope.launch {
            var accessToken = preferencesRepository.getLoggedInUserAuthToken().first()
            val isUserLoggedIn = (preferencesRepository.getGetIsUserLoggedIn().first()) == true
            // A missing timestamp becomes 0, which is passed to the expiry check as the last
            // update time.
            val lastTokenUpdateTimestamp = preferencesRepository.getLastTokenUpdatedTime().first()
                ?: 0L

            // Use a fresh token when the stored one has expired
            if (isUserLoggedIn && isFirebaseTokenExpired(lastTokenUpdateTimestamp)) {
                accessToken = getUpdatedFirebaseToken().first()
            }

            // The logged-in flag is read again here, separately from the read used for the token
            // refresh.
            if ((preferencesRepository.getGetIsUserLoggedIn().first()) == true) {
                val profileData = middlewareRepository.getUserProfileFromKira(
                    accessToken?.let { it.bearerAuthToken() }.toString()
                )
                val body = profileData.body()
                // Only the exact text "Active" counts as subscribed. A failed call gives a null
                // body, so the status is empty, the state becomes false and null subscription data
                // is stored.
                val status = body?.subscription?.subscriptionStatus.orEmpty()
                subscribedUserState.value =
                    status.isNotEmpty() && status == "Active"
                preferencesRepository.updateSubscriptionData(body?.subscription)
                withContext(Dispatchers.Main) {
                    handleSubscribedUser(true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    handleSubscribedUser(false)
                }
            }

        }
    }

    /**
     * Subscribed users get a back event. Everyone else gets SubscribedButtonClicked, marked as
     * coming from the login screen and carrying the given login flag.
     */
    internal fun handleSubscribedUser(isLoggedIn: Boolean) {
        if (isSubscribedUser()) {
            onBackButtonClick()

        } else {
            EventBus.getDefault().post(
                SubscribedButtonClicked(
                    isFromLoginScreen = true,
                    isLoggedInUser = isLoggedIn
                )
            )
        }
    }

    /**
     * Also false when no subscription check has completed yet.
     */
    fun isSubscribedUser(): Boolean {
        return subscribedUserState.value == true
    }

    fun onBackButtonClick() {
        EventBus.getDefault().post(BackPressedEvent())
    }
}
