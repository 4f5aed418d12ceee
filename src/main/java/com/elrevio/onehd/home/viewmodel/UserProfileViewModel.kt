/*
 * Drives the profile screens. It reads the signed-in user from the preferences store, fetches the
 * profile from the middleware endpoint, copies the fields into the UserProfileUiState object and
 * the data-binding properties, and saves the merged user and subscription back to the store. Most
 * clicks either post an EventBus event or set a LiveData flag that the hosting fragment observes;
 * the view model does not navigate on its own. A profile edit reads the current UI state, checks
 * the phone number and then the email, and sends one update request with a day/month/year birth
 * date. Each network path first swaps in a refreshed auth token when isFirebaseTokenExpired
 * reports the stored one as stale.
 */
package com.elrevio.onehd.home.viewmodel

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.BR
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.constant.InputValidations
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackEditAccountInfo
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackEditProfileClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackEditProfileError
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackLogoutClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackProfileMenuClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackProfileScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSubscribeNowClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUserProfile
import com.elrevio.onehd.core.data.model.ResponseError
import com.elrevio.onehd.core.data.model.UpdateUserProfileRequest
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.model.svod.AddSubscriptionResponse
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.NavigatingFragmentEvent
import com.elrevio.onehd.event.OpenUrlInWebviewEvent
import com.elrevio.onehd.event.PostSignOutEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ScanToConnectEvent
import com.elrevio.onehd.event.ShowDateSelectionEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.SignOutEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.home.ui.ProfileFragment
import com.elrevio.onehd.home.ui.UserProfileUiState
import com.elrevio.onehd.iap.repository.SubscriptionBillingRepository
import com.elrevio.onehd.login.NewLoginFragment
import com.elrevio.onehd.repository.AuthRepositoryImpl
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.util.DateParser
import com.elrevio.onehd.util.ErrorMessageParser
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import timber.log.Timber

/**
 * Hilt supplies the repositories. The preferencesRepository parameter is passed only to
 * ObservableViewModel. Inside the init block that name resolves to this constructor parameter, but
 * inside methods it must resolve to a member of the base class. onLanguageChange implements
 * ChangeLanguageListener.
 */
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    internal val authRepository: AuthRepositoryImpl,
    internal val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability,
    private val billingRepository: SubscriptionBillingRepository
) : ObservableViewModel(
    preferencesRepository
),ChangeLanguageListener {

    /**
     * This is field-injected rather than a constructor argument, so reading it before injection
     * throws UninitializedPropertyAccessException. The init block does not touch it.
     */
    @Inject
    lateinit var gaTracker: GATracker
    /**
     * This is null until the first getNotifications coroutine finishes. After that it is the fresh
     * notification count, with a missing count stored as 0.
     */
    var notifications: Int? = null

    /**
     * Null counts as visible, so the dot shows while the count is still loading. Once
     * getNotifications stores, for example, 3 the dot stays VISIBLE, and once it stores 0 the dot
     * becomes GONE.
     */
    @Bindable
    fun getNotificationsDotVisibility(): Int {
        return if (notifications == null || notifications != 0) {
            // If notifications is null OR not zero, make it visible
            View.VISIBLE
        } else {
            // Otherwise (if notifications is zero), hide it
            View.GONE
        }
    }

    /**
     * Code in this class assigns the fields of the held UserProfileUiState object in place and
     * never replaces the value. Because of that the StateFlow does not emit on these changes.
     * Observers see them only when they read the value again or when a binding notification fires.
     */
    private val _mutableUserProfileUiState =
        kotlinx.coroutines.flow.MutableStateFlow(
            value = UserProfileUiState()
        )
    val userProfileUiState: StateFlow<UserProfileUiState> = _mutableUserProfileUiState.asStateFlow()
    /**
     * Set to true when a stored user arrives for a logged-in session, and to false when the user
     * flag is not true or loading the stored user fails.
     */
    var showProfilePicture: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Every assignment notifies BR._all, so every binding on this view model is re-read and not
     * just the toolbar ones.
     */
    var showOtherScreenToolbarContents: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    /**
     * Starts as false, so until a profile load or syncSubscriptionStatus sets it, the Subscribe
     * Now button shows and the subscription menu is hidden.
     */
    internal val isSubscribed = MutableLiveData<Boolean>(false)
    /**
     * Holds the subscriptionPlanId from the last successful profile load. An empty string means no
     * plan is known. onSubscribeNowClicked passes it on as the already-subscribed product id.
     */
    internal val subscriptionPlanId = MutableLiveData("")
    fun isSubscribedUser() =  isSubscribed.value == true

    /**
     * This and getSubscriptionMenuVisibility are always opposite: exactly one of the Subscribe Now
     * button and the subscription menu is VISIBLE.
     */
    @Bindable
    fun getSubscribeNowButtonVisibility():Int{
        return if(isSubscribedUser()){
            View.GONE
        }else{
            View.VISIBLE
        }
    }
    @Bindable
    fun getSubscriptionMenuVisibility():Int{
        return if(isSubscribedUser()){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    /**
     * Setting the value this way is LiveData's main-thread setter, so callers must be on the main
     * thread. notifyChange re-reads every binding, including both visibility getters above.
     */
    fun syncSubscriptionStatus(subscribed: Boolean) {
        isSubscribed.value = subscribed
        // Refresh bindings that depend on the subscription status
        notifyChange()
    }

    /**
     * Click handlers post true to these flags. Nothing in this class sets them back to false.
     */
    var openContinueWatching = MutableLiveData<Boolean>()
    var openNotificationFragment = MutableLiveData<Boolean>()
    var openSubscriptionDetailFragment = MutableLiveData<Boolean>()
    var openUpdateProfileFragment = MutableLiveData<Boolean>()
    var isProfilePageUpdated = MutableLiveData<Boolean>()

    /**
     * If nothing has been assigned, onMyListClick only records the analytics event and opens
     * nothing.
     */
    var openMyListFragmentCallback: (() -> Unit)? = null
    var showRestoreErrorPopup = MutableLiveData<Boolean>()
    /**
     * Stays null until getUserLogedIn sees the logged-in flag as true and emits the stored user;
     * isLoggedInUser reads exactly this.
     */
    val loggedInUser = MutableStateFlow<User?>(null)

    fun isLoggedInUser(): Boolean {
        return loggedInUser.value != null
    }

    /**
     * Holds the text form of the count that getNotifications reads; notifications keeps the
     * numeric form used for the dot.
     */
    var notificationCount = MutableLiveData<String>()
    /**
     * restorePurchase posts null here when the purchase history is null or empty, and otherwise
     * posts the middleware's answer to the add-subscription request.
     */
    private val _addSubscriptionResponse = MutableLiveData<AddSubscriptionResponse?>()
    val addSubscriptionResponse: LiveData<AddSubscriptionResponse?> =
        _addSubscriptionResponse
    /**
     * Reads _selectedLanguage from the base class. getSelectedLanguage_2 below exposes the same
     * value under a second binding name.
     */
    @get:Bindable
    val selectedLanguage: Language?
        get() = _selectedLanguage.value as Language?

    @Bindable
    fun getSelectedLanguage_2(): Language? = _selectedLanguage.value // the name the layouts' bindings call

    val appVersion = MutableLiveData("")
    val appVersionWithCode = MutableLiveData("")

    /**
     * Delegates to ErrorMessageParser. showProfileUpdateError and ShowErrorAndClose use the result
     * as the dialog text.
     */
    internal fun parseErrorMessage(response: Response<*>): String {
        return ErrorMessageParser.parseErrorMessage(response)
    }

    /**
     * Runs in this order: language lookup, the login-flag observer, the notification count, the
     * version labels, then a one-shot language read. The first three and the last one start
     * coroutines or flows, so their results arrive later.
     */
    init {
        getSelectedLanguage()
        getUserLogedIn()
        getNotifications()
        val version = "7.0.7"
        val versionCode = 665
        val build = ""
        appVersion.value = version
        // With version "7.0.7", versionCode 665 and an empty build, this gives "7.0.7 (665)". A
        // non-empty build such as "b" would give "7.0.7 (665[b])".
        appVersionWithCode.value = "$version ($versionCode${if (build.isNotEmpty()) "[$build]" else ""})"
        // Reads the stored language once. When it is Thai, the current UI state object switches
        // its text to Thai in place.
        viewModelScope.launch {
            val selectedName = preferencesRepository.getSelectedLanguage.first()
            if (selectedName.isThai) {
                userProfileUiState.value.updateDataToThai()
            }
        }
    }

    /**
     * getUserProfileDataMW posts error without a loading step when offline, and posts loading
     * otherwise. loadUserProfileData then posts success or error depending on the middleware
     * response.
     */
    val profileLoadingState = MutableLiveData<ResponseState<Any>>()
    /**
     * Sends the "myaccount" screen view with the stored user's uid, which may be null if no user
     * is stored.
     */
    fun sendScreenViewEvent() {
        viewModelScope.launch {
            val user = preferencesRepository.getUserFromDataStore().first()
            AnalyticsData.screenViewEvent("myaccount", user?.uid)
        }
    }
    /**
     * collectLatest restarts the body on every change of the login flag. This cancels a
     * LoadLoggedInUser collection that would otherwise run forever, so after sign-out the previous
     * user's collector stops.
     */
    private fun getUserLogedIn() {
        viewModelScope.launch {
            preferencesRepository.getIsUserLoggedIn.collectLatest {
                if (it == true) {
                    // loggedInUser is filled with the first stored user before LoadLoggedInUser
                    // starts its own long-running collection of the same data.
                    loggedInUser.emit(preferencesRepository.getUserFromDataStore().first())
                    `LoadLoggedInUser`(it)
                } else {
                    Timber.e("getIsUserLoggedIn() isLogedIn->$it")
                }
            }
        }
    }
    /**
     * The count is read inside a coroutine. The dot binding is refreshed only after notifications
     * has been assigned, so the getter sees the new value.
     */
    fun getNotifications() {
        viewModelScope.launch {
            val notificationCount =
                preferencesRepository.getFreshFirebaseNotificationsCount()
            this@UserProfileViewModel.notificationCount.postValue(notificationCount.toString())
            this@UserProfileViewModel.notifications = notificationCount ?: 0

            notifyPropertyChanged(BR.notificationsDotVisibility)
        }
    }

    /**
     * A newer language change cancels any job still pending from an earlier one, so only the
     * latest request is applied. The app locale is reset and the choice saved only when the short
     * code differs from the current selection.
     */
    override fun onLanguageChange(language: Language) {
        languageUpdateJob?.cancel()
        languageUpdateJob = viewModelScope.launch {
            if (this@UserProfileViewModel.selectedLanguage?.shortCode != language.shortCode) {
                val appLocale: LocaleListCompat =
                    LocaleListCompat.forLanguageTags(language.shortCode)
                AppCompatDelegate.setApplicationLocales(appLocale)
                preferencesRepository.updateSelectedLanguage(language)
            }
        }
    }

    /**
     * Collects the user, the login flag, the purchase history and the stored token, and refreshes
     * the token only for a logged-in user whose token timestamp reports expired. The restore
     * analytics event is sent before the outcome is known. The result goes to
     * addSubscriptionResponse, and the progress bar opened by onRestoreButtonClicked is hidden at
     * the end.
     */
    private fun restorePurchase() {
        viewModelScope.launch {
            val user = preferencesRepository.getUserFromDataStore().first()
            val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() == true
            val purchases = billingRepository.getPurchaseHistory().first()
            var token = preferencesRepository.getLoggedInUserAuthToken.first()
            // A missing timestamp becomes 0, which is the earliest possible time, before being
            // passed to isFirebaseTokenExpired.
            val timestamp = preferencesRepository.getLastTokenUpdatedTime.first() ?: 0L
            if (isLoggedIn && isFirebaseTokenExpired(timestamp)) {
                token = getUpdatedFirebaseToken().first()
            }
            AnalyticsData.sendProfileScreenRestoreButtonClickEvent(user?.uid.orEmpty())
            if (purchases.isNullOrEmpty()) {
                _addSubscriptionResponse.postValue(null)
            } else {
                val middlewareResponse =
                    billingRepository.requestAddSubscriptionToMiddleWare2(user?.uid.orEmpty(), token, purchases).first()
                _addSubscriptionResponse.postValue(middlewareResponse)
            }
            EventBus.getDefault().post(
                ProgressBarEvent(false)
            )
        }
    }

    /**
     * The screen-view event is tracked before the network check, so it is sent even when offline.
     * The token refresh and the progress bar come before the stored user is read.
     */
    fun getUserProfileDataMW() {
        Timber.tag("UserProfileViewModel")
            .d("✅ getUserProfileDataMW: เริ่มโหลดข้อมูล - จะเช็ค network ตอน API call")

        // Track profile screen view
        gaTracker.trackProfileScreenView()

        viewModelScope.launch {
            // เช็คเน็ตก่อนเป็นอันดับแรก
            if (!networkAvailability.isNetworkAvailable()) {
                Timber.tag("UserProfileViewModel")
                    .d("🚫 getUserProfileDataMW: ไม่มีเครือข่าย - ตั้ง error state (ไม่ผ่าน loading)")
                // Offline leads straight to the error state and stops here. Nothing after this
                // line runs, including the progress bar and the token refresh.
                profileLoadingState.postValue(ResponseState.error())
                return@launch
            }

            // แสดง loading state เฉพาะเมื่อมีเน็ต
            profileLoadingState.postValue(ResponseState.loading())

            // ดึงข้อมูล token และ time
            var token: String = preferencesRepository.getLoggedInUserAuthToken.first()
            val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() == true
            val timestamp = preferencesRepository.getLastTokenUpdatedTime.first() ?: 0L

            // The refresh happens only for a logged-in session whose token timestamp reports
            // expired. A stored token is otherwise used as is.
            if (isLoggedIn && isFirebaseTokenExpired(timestamp)) {
                token = getUpdatedFirebaseToken().first()
            }

            // The stored-user flow is cut to its first value with take(1), so the profile loads
            // once per call. A read error is replaced by User(uid = ""), so loadUserProfileData
            // still runs and can still apply its own login check.
            EventBus.getDefault().post(ProgressBarEvent(true))

            // Load the stored user once and update UI when available
            preferencesRepository.getUserFromDataStore()
                .catch { error ->
                    Timber.e(error, "UserProfileViewModel: Error fetching user data from DataStore")
                    // Continue with empty user data on error
                    emit(User(uid = ""))
                }
                .take(1)
                .collectLatest { user -> loadUserProfileData(user ?: User(uid = ""), token) }
        }
    }

    /**
     * Accepts either the Thai or the English label for each gender and returns the label in the
     * selected UI language. English applies only when the short code equals Language.ENGLISH's,
     * and every other language gets the Thai labels. "LGBTQ+" passes through unchanged and any
     * unknown value becomes "". For example, "หญิง" with English selected returns "Female".
     */
    internal fun getGenderDetails(gender: String): String {
        return when {
            selectedLanguage?.shortCode == Language.ENGLISH.shortCode -> {
                when (gender) {
                    "ชาย", "Male" -> "Male"
                    "หญิง", "Female" -> "Female"
                    "อื่นๆ", "Others" -> "Others"
                    "LGBTQ+" -> "LGBTQ+"
                    else -> ""
                }
            }

            else -> {
                when (gender) {
                    "ชาย", "Male" -> "ชาย"
                    "หญิง", "Female" -> "หญิง"
                    "อื่นๆ", "Others" -> "อื่นๆ"
                    "LGBTQ+" -> "LGBTQ+"
                    else -> ""
                }
            }
        }
    }

    /**
     * Used as the retry after loadUserProfileData forces a new Firebase ID token. It returns
     * silently when offline. On success it overwrites the UI state fields and saves a user that
     * carries this new token as its userToken.
     */
    fun getUserProfileDataMWFrirebaseUpdate(firebaseToken: String?) {
        viewModelScope.launch {
            // เช็คเน็ตก่อนเป็นอันดับแรก
            if (!networkAvailability.isNetworkAvailable()) {
                return@launch
            }

            var user: User? = null
            user = preferencesRepository.getUserFromDataStore().first()

            val url = firebaseToken?.let { it.bearerAuthToken() }
            val response = middlewareRepository.getUserProfileFromKira(url.toString())
            // The error path returns before the progress-bar post at the end.
            // showProfileUpdateError hides the bar itself through onCloseIconClick.
            if (!response.isSuccessful) {
                // จัดการ error response
                viewModelScope.launch {
                    showProfileUpdateError(response)
                }
                return@launch
            } else {
                // แปลงข้อมูลที่ได้จาก API

                val profileData = response.body()
                // The UI state and the store change only when both the response body and the
                // stored user exist. Otherwise the method only hides the progress bar.
                if (profileData != null && user != null) {
                    _mutableUserProfileUiState.value.userFirstName = profileData.firstName ?: ""
                    _mutableUserProfileUiState.value.userLastName = profileData.lastName ?: ""
                    _mutableUserProfileUiState.value.userEmail = profileData.email ?: ""
                    _mutableUserProfileUiState.value.telephoneNumber = profileData.phone ?: ""
                    _mutableUserProfileUiState.value.userDob = profileData.dateOfBirth ?: ""
                    // A dash means year-month-day order, and anything else is split on slashes as
                    // day/month/year. "1990-05-21" and "21/05/1990" both give year 1990, month 05
                    // and date 21. A string with a part count other than three leaves the previous
                    // year, month and date values in place.
                    if (_mutableUserProfileUiState.value.userDob.contains("-")) {
                        val date = _mutableUserProfileUiState.value.userDob.split("-")
                        if (date.size == 3) {
                            _mutableUserProfileUiState.value.userDobYear = date[0]
                            _mutableUserProfileUiState.value.userDobMonth = date[1]
                            _mutableUserProfileUiState.value.userDobDate = date[2]
                        }
                    } else {
                        val date2 = _mutableUserProfileUiState.value.userDob.split("/")
                        if (date2.size == 3) {
                            _mutableUserProfileUiState.value.userDobDate = date2[0]
                            _mutableUserProfileUiState.value.userDobMonth = date2[1]
                            _mutableUserProfileUiState.value.userDobYear = date2[2]
                        }
                    }
                    // Gender is normalised to the selected UI language before it is stored, so the
                    // saved user keeps that language's label.
                    _mutableUserProfileUiState.value.userGender = getGenderDetails(profileData.gender ?: "") ?: ""
                    // Set bEmailEditable/bTelephoneEditable based on login provider and existing fields
                    _mutableUserProfileUiState.value.bEmailEditable = isUserAllowedToEditEmail(
                        user.loginProviderId,
                        profileData.email
                    )
                    _mutableUserProfileUiState.value.bTelephoneEditable = isUserAllowedToEditTelephone(
                        user.loginProviderId,
                        profileData.phone
                    )
                    // The stored user is rebuilt from the UI state that was just filled in. uid,
                    // profile picture and provider come from the old record, and the token comes
                    // from this call's argument.
                    val updatedUser = User(
                        uid = user.uid,
                        name = _mutableUserProfileUiState.value.userFirstName,
                        email = _mutableUserProfileUiState.value.userEmail,
                        phone = _mutableUserProfileUiState.value.telephoneNumber,
                        userToken = firebaseToken.toString(),
                        profilePicture = user.profilePicture.toString(),
                        date_of_birth = _mutableUserProfileUiState.value.userDob,
                        gender = _mutableUserProfileUiState.value.userGender,
                        loginProviderId = user.loginProviderId,
                        lastName = _mutableUserProfileUiState.value.userLastName
                    )
                    preferencesRepository.updateLoggedInUserData(updatedUser)
                    // Saves whatever subscription the response carries, null included. This path
                    // does not set isSubscribed or subscriptionPlanId.
                    preferencesRepository.updateSubscriptionData(profileData.subscription)
                }
            }
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    /**
     * Tracks the click, then asks the fragment to open the edit screen through
     * openUpdateProfileFragment.
     */
    fun onEditProfileClick() {
        gaTracker.trackEditProfileClick()
        openUpdateProfileFragment.postValue(true)
    }

    fun onDateSelected(context: Context) {
        executeDateSelectionEvent(context, "Day")
    }

    fun onMonthSelected(context: Context) {
        executeDateSelectionEvent(context, "Month")
    }

    fun onYearSelected(context: Context) {
        executeDateSelectionEvent(context, "Year")
    }

    /**
     * Picks the picker title and its list of values. A type other than "Day", "Month" or "Year"
     * leaves an empty title and a one-element null array. parseMonthToInt and parseYearToInt
     * return null for placeholder or unparsable text, and that null is what selects each Day
     * branch.
     */
    private fun executeDateSelectionEvent(context: Context, type: String) {
        var title = ""
        var data: Array<out String?> = arrayOf(null)
        when {
            // The placeholders ("Month"/"เดือน", "Year"/"ปี") mean nothing is picked yet. Day
            // lists narrow as more is known: no month gives all initial dates, a month
            // alone gives that month's days, and both give days for that month and year.
            type == "Day" && parseMonthToInt(_mutableUserProfileUiState.value.userDobMonth) == null -> {
                title = context.resources.getString(R.string.select_day)
                data = OneDMethods.getAllInitialDates()
            }

            type == "Day" && parseMonthToInt(_mutableUserProfileUiState.value.userDobMonth) != null && parseYearToInt(_mutableUserProfileUiState.value.userDobYear) == null -> {
                title = context.resources.getString(R.string.select_day)
                val monthToInt = parseMonthToInt(_mutableUserProfileUiState.value.userDobMonth)
                if (monthToInt != null) {
                    // For example, a month that parses to 2 with no year yields that month's day
                    // list from OneDMethods.getDaysInMonth without a year to decide leap days; the
                    // third branch passes the year too.
                    data = OneDMethods.getDaysInMonth(monthToInt)
                }
            }

            type == "Day" && parseMonthToInt(_mutableUserProfileUiState.value.userDobMonth) != null && parseYearToInt(_mutableUserProfileUiState.value.userDobYear) != null -> {
                title = context.resources.getString(R.string.select_day)
                val yearInt = parseYearToInt(_mutableUserProfileUiState.value.userDobYear)
                val monthToInt = parseMonthToInt(_mutableUserProfileUiState.value.userDobMonth)
                if (yearInt != null && monthToInt != null) {
                    data = OneDMethods.getDaysInMonthAndYear(yearInt, monthToInt)
                }
            }

            type == "Month" -> {
                title = context.resources.getString(R.string.select_month)
                data = OneDMethods.getAllInitialMonths()
            }

            type == "Year" -> {
                title = context.resources.getString(R.string.select_year)
                data = OneDMethods.getAllYears()
            }
        }
        // The picker opens wherever this event is received. The type string goes along, so the
        // receiver knows which field the chosen value fills.
        EventBus.getDefault().post(
            ShowDateSelectionEvent(
                title, data as Array<String>, type
            )
        )
    }

    private fun parseMonthToInt(month: String): Int? {
        return DateParser.parseMonthToInt(month)
    }

    private fun parseYearToInt(year: String): Int? {
        return DateParser.parseYearToInt(year)
    }

    private fun parseDayToInt(day: String): Int? {
        return DateParser.parseDayToInt(day)
    }

    /**
     * The network check runs on the calling thread. When online, the progress bar shows and the
     * analytics user id is cleared before signOut starts on the IO dispatcher. When offline, only
     * the no-network dialog appears.
     */
    fun onSignOutClick(context: Context) {
       if (networkAvailability.isNetworkAvailable()) {
            EventBus.getDefault().post(ProgressBarEvent(true))
            AnalyticsData.clearUserId()
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    signOut()
                }
            }

        } else {
            EventBus.getDefault().post(
                ShowErrorDialogEvent(
                    true,
                    context.resources.getString(com.elrevio.onehd.R.string.no_network_available)
                )
            )
        }
    }

    /**
     * The click is tracked before the network check, so offline clicks are counted too. The event
     * carries the current plan id, which is an empty string when no profile load has set one, and
     * always reports the user as logged in.
     */
    fun onSubscribeNowClicked(context: Context) {
        // Track subscribe now click
        gaTracker.trackSubscribeNowClick()

        if (networkAvailability.isNetworkAvailable()) {
            viewModelScope.launch {
                val user = preferencesRepository.getUserFromDataStore().first()
                AnalyticsData.sendProfileScreenSubscribeNowButtonClickEvent(user?.uid.orEmpty())

                // current planId from LiveData
                val currentPlanId = subscriptionPlanId.value

                EventBus.getDefault().post(
                    SubscribedButtonClicked(
                        isFromLoginScreen = false,
                        isFromProfileFragment = true,
                        alreadySubscribedProductId = currentPlanId,
                        isLoggedInUser = true,
                        subscriptionFlow = "profile_subscription_now"
                    )
                )
            }
        } else {
            EventBus.getDefault().post(
                ShowErrorDialogEvent(
                    true,
                    context.resources.getString(R.string.no_network_available)
                )
            )
        }
    }
    /**
     * Offline clicks do nothing: there is no dialog and no progress bar. restorePurchase starts
     * its own coroutine and hides the progress bar when it finishes.
     */
    fun onRestoreButtonClicked() {
        if (networkAvailability.isNetworkAvailable()) {
            viewModelScope.launch {
                EventBus.getDefault()
                    .post(ProgressBarEvent(true))
                restorePurchase()
            }
        }
    }

    fun onContinueWatchingClick() {
        // Track continue watching menu click
        gaTracker.trackProfileMenuClick("continue_watching")
        openContinueWatching.postValue(true)
    }

    fun onPrivacyPolicyClick() {
        // Track privacy policy menu click
        gaTracker.trackProfileMenuClick("privacy_policy")
        getDynamicString("mobile_privacy_policy_url")
    }

    fun onTermOfServiceClick() {
        // Track terms of service menu click
        gaTracker.trackProfileMenuClick("term_of_service")
        getDynamicString("mobile_terms_of_service_url")
    }

    /**
     * Reads the cached dynamic strings once and scans them in order. Each item whose label equals
     * the query and whose value is non-empty posts one OpenUrlInWebviewEvent. A missing or empty
     * result list only logs.
     */
    fun getDynamicString(query: String) {
        viewModelScope.launch {
            val dynamicStringsResponse = preferencesRepository.getDynamicStrings().first()
            val items = dynamicStringsResponse?.results?.items
            if (!items.isNullOrEmpty()) {
                Timber.d("searching for $query in dynamic strings")
                for (item in items) {
                    if (item.label == query) {
                        val value = item.value
                        if (!value.isNullOrEmpty()) {
                            EventBus.getDefault()
                                .post(OpenUrlInWebviewEvent(value))
                        }
                    }
                }
            } else {
                Timber.d("dynamic strings results are empty in UserProfileViewModel")
            }
        }
    }

    /**
     * Analytics are recorded even when no callback is set.
     */
    fun onMyListClick() {
        // Track my list menu click
        gaTracker.trackProfileMenuClick("my_list")
        openMyListFragmentCallback?.invoke()
    }

    /**
     * Only tracks the click and posts ScanToConnectEvent; the receiver starts the scan.
     */
    fun onConnectSmartTVClick() {
        // Track smart TV scan menu click
        gaTracker.trackProfileMenuClick("smart_tv_scan")
        EventBus.getDefault()
            .post(ScanToConnectEvent())
    }

    fun onSubscriptionItemClick() {
        // Track subscription menu click
        gaTracker.trackProfileMenuClick("subscription")
        openSubscriptionDetailFragment.postValue(true)
        viewModelScope.launch {
            val user = preferencesRepository.getUserFromDataStore().first()
        }
    }
    fun onNotificationsClick() {
        // Track notification menu click
        gaTracker.trackProfileMenuClick("notification")
        openNotificationFragment.postValue(true)
    }

    /**
     * Unlike the take(1) read in getUserProfileDataMW, this keeps collecting. Every later
     * stored-user change is applied to the UI again until viewModelScope ends, and null emissions
     * are skipped.
     */
    fun getLocalUserData() {
        viewModelScope.launch {
            preferencesRepository.getUserFromDataStore().collectLatest { user ->
                user?.let { `ApplyLocalUserData`(it) }
            }
        }
    }
    /**
     * Reads the user and subscription data from the tracker before logging the screen view, then
     * attaches both to the user-profile event.
     */
    suspend fun onLandingPageLog(screenName: String) {
        val userData = gaTracker.getUserData()
        val subscriptionData = gaTracker.getSubscriptionData()
        gaTracker.trackScreenView(screenName)
        gaTracker.trackUserProfile(userData, subscriptionData)
    }

    /**
     * Sends one change notification per id, in the order given, including any repeated id.
     */
    internal fun notifyPropertiesChanged(vararg propertyIds: Int) {
        for (propertyId in propertyIds) {
            notifyPropertyChanged(propertyId)
        }
    }

    /**
     * Names are trimmed but email and phone are not. Checks run in order: the phone number if one
     * is given, then the email if one is given. Only the first failure is shown. When both email
     * and phone are empty, nothing is sent and no message appears.
     */
    fun updateProfileMW(context: Context) {
        val firstName = _mutableUserProfileUiState.value.userFirstName.trim()
        val lastName = _mutableUserProfileUiState.value.userLastName.trim()
        val email = _mutableUserProfileUiState.value.userEmail
        val telephoneNumber = _mutableUserProfileUiState.value.telephoneNumber
        val dobYear = _mutableUserProfileUiState.value.userDobYear
        val dobMonth = _mutableUserProfileUiState.value.userDobMonth
        val dobDate = _mutableUserProfileUiState.value.userDobDate
        val gender = _mutableUserProfileUiState.value.userGender

        if (telephoneNumber.isNotEmpty()
            && !InputValidations.isValidTelephoneNumber(
                telephoneNumber
            )
        ) {
            gaTracker.trackEditProfileError(context.getString(R.string.invalid_tel_error))
            EventBus.getDefault()
                .post(
                    ShowErrorDialogEvent(
                        true,
                        context.getString(R.string.invalid_tel_error)
                    )
                )
        } else if (email.isNotEmpty() && !InputValidations.isValidEmailCheck(email)) {
            gaTracker.trackEditProfileError(context.getString(R.string.invalid_email))
            EventBus.getDefault()
                .post(ShowErrorDialogEvent(true, context.getString(R.string.invalid_email)))
        } else if (email.isNotEmpty() || telephoneNumber.isNotEmpty()) {
            // The phone number is normalised by checkPhoneNumberWithCountryCode before sending.
            // The UI state keeps the number as typed.
            val phoneNumber = InputValidations.checkPhoneNumberWithCountryCode(telephoneNumber)
            if (networkAvailability.isNetworkAvailable()) {


                // The progress bar is shown before the IO call and hidden after it returns.
                // Because updateUserProfileMW catches its own exceptions, the hide still runs when
                // the request fails.
                viewModelScope.launch {
                    EventBus.getDefault()
                        .post(ProgressBarEvent(true))
                    withContext(Dispatchers.IO) {
                        updateUserProfileMW(
                            firstName,
                            lastName,
                            email,
                            phoneNumber,
                            dobDate,
                            dobMonth,
                            dobYear,
                            gender,
                            context
                        )
                    }
                    EventBus.getDefault()
                        .post(ProgressBarEvent(false))
                }
            } else {
                EventBus.getDefault()
                    .post(
                        ShowErrorDialogEvent(
                            true,
                            context.getString(R.string.no_network_available)
                        )
                    )
            }
        }
    }
    /**
     * Stores the raw label and refreshes all three gender box backgrounds, so the previous choice
     * returns to the initial background.
     */
    fun onGenderSelected(selectGender: String) {
        _mutableUserProfileUiState.value.userGender = selectGender
        notifyPropertyChanged(BR.userProfileMaleBackgroundDrawableId)
        notifyPropertyChanged(BR.userProfileFemaleBackgroundDrawableId)
        notifyPropertyChanged(BR.userProfileOthersBackgroundDrawableId)
    }
    /**
     * Each getter compares against both labels of its option. For example, "ชาย" and "Male" both
     * select the male box.
     */
    @get:Bindable
    val userProfileMaleBackgroundDrawableId: Int
        get() = if (_mutableUserProfileUiState.value.userGender == "Male" || _mutableUserProfileUiState.value.userGender == "ชาย") {
            R.drawable.textbox_selected_background
        } else {
            R.drawable.textbox_initial_background
        }
    @get:Bindable
    val userProfileFemaleBackgroundDrawableId: Int
        get() = if (_mutableUserProfileUiState.value.userGender == "Female" || _mutableUserProfileUiState.value.userGender == "หญิง") {
            R.drawable.textbox_selected_background
        } else {
            R.drawable.textbox_initial_background
        }
    /**
     * Both "Others" and "LGBTQ+" select this box, so the two options share one highlighted
     * background.
     */
    @get:Bindable
    val userProfileOthersBackgroundDrawableId: Int
        get() = if (_mutableUserProfileUiState.value.userGender == "Others" || _mutableUserProfileUiState.value.userGender == "LGBTQ+") {
            R.drawable.textbox_selected_background
        } else {
            R.drawable.textbox_initial_background
        }
    fun onBackButtonClick() {
        EventBus.getDefault().post(BackPressedEvent())
    }

    // The toolbar's profile picture opens the profile page, as the home toolbar's does.
    fun onProfileImageClick() {
        EventBus.getDefault().post(NavigatingFragmentEvent(ProfileFragment.TAG))
    }
    
    fun onCloseIconClick() {
        Timber.tag("UserProfileViewModel").d("❌ Close icon clicked - navigating back to main screen")
        
        // Explicitly hide progress bar for safety
        EventBus.getDefault().post(ProgressBarEvent(false))
        
        // Navigate back to previous screen
        EventBus.getDefault().post(BackPressedEvent())
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }


    internal fun isUserAllowedToEditEmail(loginProviderId: String?, email: String?): Boolean {
        Timber.tag(TAG).e("isUserAllowedToEditEmail() loginProviderId->$loginProviderId")
        when (loginProviderId) {
            "phone" -> return true
            "password" -> return false
            "google.com" -> return true
            "facebook.com" -> return true
            "apple.com" -> return true
            else -> return if (!email.isNullOrEmpty()) false else true
        }
    }
    /**
     * This mirrors the email rule with phone and password swapped: phone sign-ins cannot change
     * the number and password sign-ins can. A null or unlisted provider allows editing only while
     * the phone number is null or empty.
     */
    internal fun isUserAllowedToEditTelephone(loginProviderId: String?, phoneNumber: String?): Boolean {
        Timber.tag(TAG).e("isUserAllowedToEditTelephone() loginProviderId->$loginProviderId")
        when (loginProviderId) {
            "phone" -> return false
            "password" -> return true
            "google.com" -> return true
            "facebook.com" -> return true
            "apple.com" -> return true
            else -> return if (!phoneNumber.isNullOrEmpty()) false else true
        }
    }

    companion object {
        /**
         * Used as the log tag by the two editability checks.
         */
        const val TAG = "UserProfileViewModel"
        private const val EMAIL_ALREADY_EXISTS = "email-already-exists"
        private const val PHONE_ALREADY_EXISTS = "phone-number-already-exists"
        private const val INVALID_PHONE_NUMBER = "invalid-phone-number"

    }

    /**
     * For a true flag this collects the stored user without end. Each non-null user replaces
     * loggedInUser and shows the profile picture, and a flow error hides the picture instead. Only
     * a cancelled coroutine, such as collectLatest restarting in getUserLogedIn, stops this
     * collection.
     */
    internal suspend fun `LoadLoggedInUser`(loggedIn: Boolean?): Unit {
      if (loggedIn == true) {
        preferencesRepository.userFromDataStore
            .catch { error: Throwable -> `OnLoggedInUserError`(error) }
            .collectLatest { user: User? -> user?.let { `SetLoggedInUser`(it) } }
      } else {
        showProfilePicture.value = false
      }
    }

    /**
     * Assigns both values directly rather than posting them, so callers must be on the main thread
     * for the LiveData write.
     */
    internal fun `SetLoggedInUser`(user: User): Unit {
      loggedInUser.value = user

      showProfilePicture.value = true
    }

    internal fun `OnLoggedInUserError`(error: Throwable): Unit {
      Timber.tag(ProfileFragment.TAG).e(error.message)
      showProfilePicture.value = false
    }

    /**
     * Copies a stored user into the UI state without a network call. A null name leaves the
     * current first name, while last name, email, phone and gender always overwrite it, with nulls
     * becoming empty strings. It also hides the progress bar and refreshes the bindings listed
     * below.
     */
    internal fun `ApplyLocalUserData`(user: User): Unit {
      user.name?.let { userProfileUiState.value.userFirstName = it }
      userProfileUiState.value.userLastName = user.lastName
      userProfileUiState.value.userEmail = user.email ?: ""
      userProfileUiState.value.telephoneNumber = user.phone ?: ""
      // Gender is converted to the current UI language's label, so a stored English label shows in
      // Thai when Thai is selected.
      userProfileUiState.value.userGender = user.gender?.let { getGenderDetails(it) } ?: ""
      // A null or empty birth date leaves all four birth-date fields unchanged. Otherwise it is
      // split the same way as in the network paths: with a dash it is year first, otherwise it is
      // day/month/year.
      user.date_of_birth?.let {
        if (it.isNotEmpty()) {
          userProfileUiState.value.userDob = user.date_of_birth.toString()
          if (userProfileUiState.value.userDob.contains("-")) {
            val dateOfBirthSplitList: List<String> = userProfileUiState.value.userDob.split("-")
            if (dateOfBirthSplitList.size == 3) {
              userProfileUiState.value.userDobYear = dateOfBirthSplitList[0]
              userProfileUiState.value.userDobMonth = dateOfBirthSplitList[1]
              userProfileUiState.value.userDobDate = dateOfBirthSplitList[2]
            }
          } else {
            var dateOfBirthSplitList: List<String> = userProfileUiState.value.userDob.split("/")
            if (dateOfBirthSplitList.size == 3) {
              userProfileUiState.value.userDobDate = dateOfBirthSplitList[0]
              userProfileUiState.value.userDobMonth = dateOfBirthSplitList[1]
              userProfileUiState.value.userDobYear = dateOfBirthSplitList[2]
            }
          }
        }
      }
      // Editability is decided from the stored email and phone here, whereas the network paths use
      // the server's values.
      userProfileUiState.value.bEmailEditable =
          isUserAllowedToEditEmail(user.loginProviderId, user.email)

      userProfileUiState.value.bTelephoneEditable =
          isUserAllowedToEditTelephone(user.loginProviderId, user.phone)

      EventBus.getDefault().post(ProgressBarEvent(false))
      // Data binding ids of the refreshed profile properties
      notifyPropertiesChanged(
          93,
          88,
          89,
          98,
          97,
          96,
          98
      )
    }

    internal fun `LogUserProfileDataError`(throwable: Throwable): Unit {
      Timber.tag("UserProfileViewModel").e(throwable.message)
    }

    /**
     * Called with the token that getUserProfileDataMW just checked. Server values take priority
     * and the stored user fills the gaps. On success the merged user and subscription are saved
     * and the subscription bindings refreshed; on failure a token refresh and a retry are started.
     */
    suspend fun loadUserProfileData(user: User, userToken: String?) {
        // Stops when the stored flag says signed out, so a load after sign-out signs no one back in.
        if (!preferencesRepository.getIsUserLoggedIn.first()) return
        // The token is wrapped with bearerAuthToken, and toString turns a null result into text
        // rather than skipping the call.
        val logInResponse =
            middlewareRepository.getUserProfileFromKira(userToken?.bearerAuthToken().toString())
        if (logInResponse.isSuccessful) {
            logInResponse.body()?.apply {
                val currentUserData = userProfileUiState.value
                // The first name is the server value, otherwise the stored name up to its first
                // space, otherwise empty. With no server names and a stored name "First Middle
                // Last", this gives "First" here and "Middle Last" below.
                currentUserData.userFirstName = if (this.firstName.isNullOrEmpty().not()) {
                    this.firstName.toString()
                } else if (user.name?.isNotEmpty() == true) {
                    if (user.name.contains(" ")) {
                        user.name.substring(0, user.name.indexOf(" "))
                    } else {
                        user.name
                    }
                } else {
                    ""
                }
                // The last name is the server value, then everything after the stored name's first
                // space, then the stored lastName, then empty.
                currentUserData.userLastName = if (this.lastName.isNullOrEmpty().not()) {
                    this.lastName.toString()
                } else if (!user.name.isNullOrEmpty() && user.name.contains(" ")) {
                    user.name.substring(user.name.indexOf(" ") + 1)
                } else if (user.lastName.isNotEmpty()) {
                    user.lastName
                } else {
                    ""
                }
                currentUserData.userEmail = if (this.email.isNullOrEmpty().not()) {
                    this.email.toString()
                } else if (user.email?.isNotEmpty() == true) {
                    user.email
                } else {
                    ""
                }
                // Phone and birth date come only from the server response, so a missing server
                // value clears them even if the stored user has them.
                userProfileUiState.value.telephoneNumber = phone ?: ""
                currentUserData.userDob = dateOfBirth ?: ""
                if (currentUserData.userDob.contains("-")) {
                    val dobData = currentUserData.userDob.split("-")
                    if (dobData.size == 3) {
                        currentUserData.userDobYear = dobData[0]
                        currentUserData.userDobMonth = dobData[1]
                        currentUserData.userDobDate = dobData[2]
                    }
                } else {
                    currentUserData.userDob.split("/").takeIf { it.size == 3 }?.let {
                        currentUserData.userDobDate = it[0]
                        currentUserData.userDobMonth = it[1]
                        currentUserData.userDobYear = it[2]
                    }
                }
                currentUserData.userGender = gender?.let { getGenderDetails(it) } ?: ""
                currentUserData.bEmailEditable = isUserAllowedToEditEmail(
                    user.loginProviderId, email
                )
                currentUserData.bTelephoneEditable = isUserAllowedToEditTelephone(
                    user.loginProviderId, phone
                )
                // The user counts as subscribed only for the exact status "Active"; any other
                // text, or a missing subscription, gives false. Both LiveData values are set
                // before the two visibility bindings are refreshed, so the getters read the new
                // status.
                val subscriptionStatus = subscription?.subscriptionStatus ?: ""
                val subscriptionPlanId = subscription?.subscriptionPlanId ?: ""
                this@UserProfileViewModel.subscriptionPlanId.value = subscriptionPlanId
                isSubscribed.value = subscriptionStatus.isNotEmpty() && subscriptionStatus.equals("Active")
                preferencesRepository.updateSubscriptionData(subscription)
                notifyPropertyChanged(BR.subscribeNowButtonVisibility)
                notifyPropertyChanged(BR.subscriptionMenuVisibility)
                preferencesRepository.updateSubscriptionData(subscription)

                // The saved record keeps the stored user's existing token, unlike the retry path,
                // which stores the new one.
                val updatedUser = User(
                    uid = user.uid,
                    name = userProfileUiState.value.userFirstName,
                    lastName = userProfileUiState.value.userLastName,
                    email = userProfileUiState.value.userEmail,
                    phone = userProfileUiState.value.telephoneNumber,
                    userToken = user.userToken.toString(),
                    profilePicture = user.profilePicture.toString(),
                    date_of_birth = userProfileUiState.value.userDob,
                    gender = userProfileUiState.value.userGender,
                    loginProviderId = user.loginProviderId
                )
                preferencesRepository.updateLoggedInUserData(userData = updatedUser)
                gaTracker.trackUserProfile(user, subscription)
            }
            // The progress bar is hidden and success posted even when the response body is null,
            // which skips all the updates above.
            EventBus.getDefault().post(ProgressBarEvent(false))
            profileLoadingState.postValue(ResponseState.success(null))
        } else {
            profileLoadingState.postValue(ResponseState.error())
            // On failure the Firebase ID token is force-refreshed. A successful refresh stores the
            // token through updateUserTokenData and retries through
            // getUserProfileDataMWFrirebaseUpdate. A failed refresh shows the parsed error of the
            // original response and closes the screen. With no current Firebase user, only the
            // error state is posted.
            Firebase.auth.currentUser?.getIdToken(true)
                ?.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        updateUserTokenData(
                            task.result.token.toString()
                        )
                        getUserProfileDataMWFrirebaseUpdate(task.result.token)
                    } else {
                        viewModelScope.launch {
                            showProfileUpdateError(logInResponse)
                        }
                    }
                }
        }
    }

    /**
     * Does the same as showProfileUpdateError: it shows the parsed error, hides the progress bar
     * and posts a back navigation.
     */
    internal fun `ShowErrorAndClose`(response: Response<UserInfo>): Unit {
      EventBus.getDefault()
          .post(ShowErrorDialogEvent(true, parseErrorMessage(response)))
      onCloseIconClick()
    }

    /**
     * The dialog is posted before onCloseIconClick, so it is sent before the progress bar is
     * hidden and the back navigation is requested.
     */
    fun showProfileUpdateError(response: Response<UserInfo>) {
        val errorMessageText = parseErrorMessage(response)
        EventBus.getDefault().post(ShowErrorDialogEvent(true, errorMessageText))
        onCloseIconClick()
    }

    //Function to handle Sign Out
    suspend fun signOut() {
        // SignOutEvent is posted before logout and before the preferences are cleared, and
        // PostSignOutEvent after. Receivers can therefore tell the two stages apart. Clearing the
        // preferences also clears the logged-in flag that loadUserProfileData and getUserLogedIn
        // read.
        EventBus.getDefault().post(
            SignOutEvent()
        )
        authRepository.logout()

        preferencesRepository.clearUserPreferences()
        PreferencesHelper.setCacheUserStatus(null)

        EventBus.getDefault().post(
            PostSignOutEvent()
        )

        // Logout analytics are sent after the stored data is gone, and user properties are cleared
        // last.
        gaTracker.trackLogoutClick()

        gaTracker.clearUserProperties()
    }

    /**
     * Runs on the IO dispatcher from updateProfileMW. Every outcome is reported through EventBus
     * or isProfilePageUpdated, not through a return value, and any exception, including one from
     * reading or parsing the error body, ends in a dialog with its message.
     */
    suspend fun updateUserProfileMW(
        userFirstName: String,
        userLastName: String,
        userEmail: String,
        phoneNo: String,
        userDobDate: String,
        userDobMonth: String,
        userDobYear: String,
        userGender: String,
        context: Context

    ) {
        try {
            var loggedInUserAuthToken = preferencesRepository.loggedInUserAuthToken.first()

            val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            val lastUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L
            // Refreshes the token only for a logged-in session whose last update time reports
            // expired; a missing update time counts as 0.
            if (isLoggedIn && isFirebaseTokenExpired(lastUpdatedTime)) {
                loggedInUserAuthToken = getUpdatedFirebaseToken().first()
            }

            val authToken = loggedInUserAuthToken?.bearerAuthToken().toString()

            // The birth date is sent as day/month/year. For example, "21", "05" and "1990" become
            // "21/05/1990", which the load paths split back into the same three fields.
            val dob = "$userDobDate/$userDobMonth/$userDobYear"

            val response = middlewareRepository.updateUserProfile(
                authToken,
                UpdateUserProfileRequest(
                    userFirstName,
                    userLastName,
                    userEmail,
                    phoneNo,
                    dob,
                    userGender
                )
            )

            if (response.isSuccessful) {
                // On success the edit is tracked with the logged-in user and the login type, and
                // isProfilePageUpdated is posted so the fragment can react. No success dialog is
                // posted here.
                gaTracker.trackEditAccountInfo(loggedInUser.value, NewLoginFragment.LOGIN_TYPE?.type)
                isProfilePageUpdated.postValue(true)

            } else {
                // The error body is read as a JSON ResponseError, and its message is matched by
                // substring in a fixed order. Invalid phone is checked first, then email taken,
                // then phone taken. Any other message is tracked and shown as it is.
                val responseErrorBody = response.errorBody()
                val errorResponse =
                    Gson().fromJson(
                        responseErrorBody?.string(),
                        ResponseError::class.java,
                    ).message.toString()

                //Show an error dialog matching the error code returned by the server
                when {
                    errorResponse.contains("invalid-phone-number") -> {
                        gaTracker.trackEditProfileError(
                            context.getString(R.string.invalid_tel_error)
                        )
                        EventBus.getDefault().post(
                            ShowErrorDialogEvent(
                                true,
                                context.getString(R.string.invalid_tel_error)
                            )
                        )
                    }

                    errorResponse.contains("email-already-exists") -> {
                        gaTracker.trackEditProfileError(
                            context.getString(R.string.email_already_registered)
                        )
                        EventBus.getDefault().post(
                            ShowErrorDialogEvent(
                                true,
                                context.getString(R.string.email_already_registered)
                            )
                        )
                    }

                    errorResponse.contains("phone-number-already-exists") -> {
                        gaTracker.trackEditProfileError(
                            context.getString(R.string.phone_number_already_registered)
                        )
                        EventBus.getDefault().post(
                            ShowErrorDialogEvent(
                                true,
                                context.getString(R.string.phone_number_already_registered)
                            )
                        )
                    }

                    else -> {
                        gaTracker.trackEditProfileError(errorResponse)
                        EventBus.getDefault()
                            .post(ShowErrorDialogEvent(true, errorResponse))
                    }
                }
            }
        } catch (e: Exception) {
            // The raw exception message is both tracked and shown. A null message appears as the
            // text "null".
            Timber.tag("UserProfileViewModel").e("Update Profile Error :- ${e.message}")
            gaTracker.trackEditProfileError(e.message.toString())
            EventBus.getDefault()
                .post(ShowErrorDialogEvent(true, e.message.toString()))
        }
    }
}
