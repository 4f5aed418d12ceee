/*
 * Sends app analytics events to Firebase Analytics, and in DynamicPromotion also to an
 * AppsFlyerManager, through one shared singleton. Every method reads the single firebaseAnalytics
 * instance and builds its parameters with the logEvent builder. Most optional values are added
 * only when non-empty, so missing fields are left out rather than sent blank, except where a
 * method fills in "", "undefined" or "No". Some calls also change client state: setUserId when a
 * user ID is given, clearUserId to reset it, and the sp_account_id user property in
 * DynamicPromotion. The nested objects reuse the outer sendGAEvent and sendGAScreenView, except
 * TakeOverCampaign, whose own string-only sendGAEvent shadows the outer one. No call order is
 * required, but a user ID change only applies to events logged after it.
 */
package com.elrevio.onehd.common

import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.microdrama.ui.model.SeriesItem
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import timber.log.Timber

/**
 * As an object, AnalyticsData is created on first use and shared by every caller and by the nested
 * objects, which reach its private firebaseAnalytics directly.
 */
object AnalyticsData {

    /**
     * Taken once from the default Firebase app when AnalyticsData is first initialized, so
     * Firebase must be set up before any member here is first used. No method in this object
     * reassigns it.
     */
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    // Log screen view event

    fun screenViewEvent(screenName: String, userId: String? = "") {
        // The screen name fills both SCREEN_NAME and SCREEN_CLASS. The builder block runs before
        // the bundle is logged, so the user ID is set before this event goes out. A null or ""
        // userId skips both user_id and setUserId.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
            if(!userId.isNullOrEmpty()){
                param("user_id", userId)
                firebaseAnalytics.setUserId(userId)
            }
        }
    }

    /**
     * Generic logger that turns each map value into a type the builder's param overloads accept
     * (String, Long or Double). For example, mapOf("count" to 3, "ok" to true, "x" to null) sends
     * count = 3L, ok = "true" and x = "null". Empty strings are sent as given, and an empty map
     * logs the event with no parameters.
     */
    fun sendGAEvent(eventName: String, parameters: Map<String, Any?> = emptyMap()) {
        firebaseAnalytics.logEvent(eventName) {
            parameters.forEach { (key, value) ->
                when (value) {
                    is String -> param(key, value)
                    is Int -> param(key, value.toLong())
                    is Long -> param(key, value)
                    is Double -> param(key, value)
                    is Boolean -> param(key, value.toString())
                    // A null value becomes the literal text "null", so the key is still present in
                    // the event.
                    null -> param(key, "null")
                    else -> param(key, value.toString()) // ทำให้ค่าอื่นๆ เป็น String
                }
            }
        }
    }

    // For screen views
    fun sendGAScreenView(pageName: String) {
        // Same SCREEN_VIEW shape as screenViewEvent but never touches the user ID. The
        // DynamicPromotion and ShortsDrama page views come through here.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, pageName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, pageName)
        }
    }

    // Original
    fun onOriginalBannerImpression(userId: String? = "", contentName: String = "") {
        // screen_name, category and action are fixed. contentName is sent twice, as event_label
        // and content_name, even when it is empty.
        firebaseAnalytics.logEvent("original_banner_impression") {
            param("screen_name", "oned_original")
            param("event_category", "original_banner_impression")
            param("event_action", "banner_impression")
            param("event_label", contentName)

            param("content_name", contentName)
            if (!userId.isNullOrEmpty()) {
                param("user_id", userId)
            }
        }
    }

    /**
     * event_label is fixed to "share_button" here, while the banner impression uses the content
     * name as its label.
     */
    fun onOriginalShareButtonClick(userId: String? = "", contentName: String = "") {
        firebaseAnalytics.logEvent("original_content_share") {
            param("screen_name", "oned_original")
            param("event_category", "original_content_share")
            param("event_action", "content_share")
            param("event_label", "share_button")
            param("content_name", contentName)
            if (!userId.isNullOrEmpty()) {
                param("user_id", userId)
            }
        }
    }

    /**
     * Every extra field defaults to "" and is added only when non-empty, so callers pass just what
     * they know. Only userId is nullable.
     */
    fun onOriginalCardClicked(userId: String? = "",
                       contentName: String = "",
                       collectionId: String = "",
                       collectionPosition: String = "",
                       collectionTitle: String = "",
                       contentId: String = "",
                       contentPosition: String = "",
                       contentType: String = "",
                       contentGenre: String = "",
                       maturityRating: String = "",
                       studio: String = "",
                       mainActor: String = "",
    ) {
        firebaseAnalytics.logEvent("original_card_click") {
            param("screen_name","oned_original")
            param("event_category", "original_card_click")
            param("event_action", "card_click")
            param("event_label", contentName)
            param("content_name", contentName)

            // Collection fields, then content fields. With all defaults the event carries only the
            // five fixed keys, plus user_id when given.
            if(collectionId.isNotEmpty()){param("collection_id", collectionId)}
            if(collectionPosition.isNotEmpty()){param("collection_position", collectionPosition)}
            if(collectionTitle.isNotEmpty()) {param("collection_title", collectionTitle)}

            if(contentId.isNotEmpty()){param("content_id", contentId)}
            if(contentPosition.isNotEmpty()){param("content_position", contentPosition)}
            if(contentName.isNotEmpty()){param("content_name", contentName)}
            if(contentType.isNotEmpty()){param("content_type", contentType)}
            if(contentGenre.isNotEmpty()){param("content_genre", contentGenre)}
            if(maturityRating.isNotEmpty()){param("maturity_rating",maturityRating)}
            if(studio.isNotEmpty()){param("studio", studio)}
            if(mainActor.isNotEmpty()){param("main_actor", mainActor)}

            if (!userId.isNullOrEmpty()) {
                param("user_id", userId)
            }
        }
    }


    /**
     * Every value is fixed, so only user_id varies between calls.
     */
    fun onOriginalMenuClicked(userId: String? = "") {
        firebaseAnalytics.logEvent("original_menu") {
            param("screen_name","oned_original")
            param("event_category", "original_menu")
            param("event_action", "click_menu")
            param("event_label", "oned_original")
            if(!userId.isNullOrEmpty()){
                param("user_id", userId)
            }
        }
    }

    // Log Login and SignUp screen event
    fun loginSignUpLogAnalyticsEvent(
        eventType: String,
        screenName: String? = "",
        eventCategory: String? = "",
        eventAction: String? = "",
        eventLabel: String? = "",

        userId: String? = "",
        userEmail: String? = "",
        userPhone: String? = "",
        userAge: String? = "",
        userDob: String? = "",
        userGender: String? = "",

        errorMessage: String? = "",
        signInType: String? = ""
    ) {
        // Setting up the event properties
        Timber.d("Logging Analytics Event with type=" + eventType)
        // Two exclusive shapes. A non-empty screenName sends only page_name and ignores every
        // other argument, including userId, so setUserId is not called. Otherwise event_category,
        // event_action and event_label are always sent, with null turned into "", and the other
        // fields only when non-empty. Example: screenName = "login" logs just page_name = "login".
        firebaseAnalytics.logEvent(eventType) {
            if(!screenName.isNullOrEmpty()){
                param("page_name", screenName)
            }
            else{
                param("event_category", eventCategory ?: "")
                param("event_action", eventAction ?: "")
                param("event_label", eventLabel ?: "")

                if(!userId.isNullOrEmpty()){
                    param("user_id", userId)
                    // Also sets the Firebase user ID for later events. Nothing in this method
                    // clears it; clearUserId does that.
                    firebaseAnalytics.setUserId(userId)
                }

                if (!errorMessage.isNullOrEmpty()) {
                    param("error_message", errorMessage)
                }

                if (!signInType.isNullOrEmpty()) {
                    param("signin_type", signInType)
                }

                // Personal fields are passed exactly as given, without the OneDMethods.sha256 step
                // that newLoginSignUpLogAnalyticsEvent applies to email and phone.
                if(!userEmail.isNullOrEmpty()) {param("user_email", userEmail)}
                if(!userPhone.isNullOrEmpty()) {param("user_phone", userPhone)}
                if(!userDob.isNullOrEmpty()) {param("user_dob", userDob)}
                if(!userAge.isNullOrEmpty()) {param("user_age",  userAge)}
                if(!userGender.isNullOrEmpty()) {param("user_gender", userGender)}
            }
        }
    }

    /**
     * Has no screen or category arguments. It always sends user_email, user_phone, user_dob,
     * user_age, user_gender and svod_status, filling gaps with placeholders so every event of a
     * type carries the same keys. user_id and signin_type stay optional.
     */
    fun newLoginSignUpLogAnalyticsEvent(
        eventType: String,

        userId: String? = "",
        userEmail: String? = "",
        userPhone: String? = "",
        userAge: String? = "",
        userDob: String? = "",
        userGender: String? = "",
        svod_status : String? = "",
        signInType: String? = "",
    ) {
        // Setting up the event properties
        Timber.d("Logging Analytics Event with type=" + eventType)
        firebaseAnalytics.logEvent(eventType) {
                // Same rule as the older variant: a non-empty userId is sent and also becomes the
                // Firebase user ID.
                if(!userId.isNullOrEmpty()){
                    param("user_id", userId)
                    firebaseAnalytics.setUserId(userId)
                }

                if (!signInType.isNullOrEmpty()) {
                    param("signin_type", signInType)
                }

                // The email is sent only as the output of OneDMethods.sha256. When userEmail is
                // null or that output is empty, the value is "undefined". The function runs twice
                // on the same input, once for the check and once for the value, and the !! needs
                // the second call to return non-null.
                param("user_email", if(userEmail?.let { OneDMethods.sha256(it) }.isNullOrEmpty()) "undefined" else userEmail?.let {
                    OneDMethods.sha256(
                        it
                    )
                }!!)
                // Same rule for the phone: null input or empty sha256 output gives "undefined".
                param("user_phone", if(userPhone?.let { OneDMethods.sha256(it) }.isNullOrEmpty()) "undefined" else userPhone?.let {
                    OneDMethods.sha256(
                        it
                    )
                }!!)
                // Example: userDob = null or "" sends user_dob = "undefined", while "1990-01-01"
                // is sent unchanged.
                param("user_dob", if(userDob.isNullOrEmpty()) "undefined" else userDob)
                param("user_age",  if(userAge.isNullOrEmpty()) "undefined" else  userAge)
                param("user_gender", if(userGender.isNullOrEmpty()) "undefined" else userGender)
                // svod_status falls back to "No" rather than "undefined" when null or empty.
                param("svod_status", if(svod_status.isNullOrEmpty()) "No" else svod_status)
        }
    }

    // Log Home screen event
    fun homeLogAnalyticsEvent(
        eventType: String,
        screenName: String = "",
        eventCategory: String? = "",
        eventAction: String? = "",
        eventLabel: String? = "",

        collectionId: String? = "",
        collectionPosition: String? = "",
        collectionTitle: String? = "",
        contentId: String? = "",
        contentPosition: String? = "",
        contentName: String? = "",
        contentType: String? = "",
        contentGenre: String? = "",
        maturityRating: String? = "",
        studio: String? = "",
        mainActor: String? = ""
    ) {
        // Setting up the event properties
        Timber.d("Logging Analytics Event with type=" + eventType)
        // Same split as loginSignUpLogAnalyticsEvent: a non-empty screenName sends only page_name.
        // Here screenName is non-nullable, so only "" selects the detailed branch.
        firebaseAnalytics.logEvent(eventType) {
            if(screenName.isNotEmpty()){
                param("page_name", screenName)
            }
            else {
                // This branch runs only when screenName is empty, so screen_name is always sent as
                // "".
                param("screen_name", screenName)
                param("event_category", eventCategory ?: "")
                param("event_action", eventAction ?: "")
                param("event_label", eventLabel ?: "")

                // Each collection and content field is added only when non-null and non-empty.
                // Example: contentId = "" and contentName = "A" adds content_name but not
                // content_id.
                if(!collectionId.isNullOrEmpty()){param("collection_id", collectionId)}
                if(!collectionPosition.isNullOrEmpty()){param("collection_position",collectionPosition)}
                if(!contentId.isNullOrEmpty()){param("content_id", contentId)}

                if(!collectionTitle.isNullOrEmpty()) {param("collection_title", collectionTitle)}
                if(!contentPosition.isNullOrEmpty()){param("content_position", contentPosition)}
                if(!contentName.isNullOrEmpty()){param("content_name", contentName)}
                if(!contentType.isNullOrEmpty()){param("content_type", contentType)}
                if(!contentGenre.isNullOrEmpty()){param("content_genre",  contentGenre)}
                if(!maturityRating.isNullOrEmpty()){param("maturity_rating", maturityRating)}
                if(!studio.isNullOrEmpty()){param("studio", studio)}
                if(!mainActor.isNullOrEmpty()){param("main_actor", mainActor)}
            }
        }
    }

    // Log GA Banner Clicked Event
    fun bannerClickEvent(
        eventType: String,
        eventCategory:String? = "",
        eventAction:String? = "",
        eventLabel:String? = "",

        collectionId:String? = "",
        collectionPosition:String? = "",
        collectionTitle:String? = "",
        contentId:String? = "",
        contentPosition:String? = "",
        contentName:String? = "",
        contentType:String? = "",
        contentGenre:String? = "",
        maturityRating:String? = "",
        studio:String? = "",
        mainActor:String? = ""
    ) {
        // Setting up the event properties
        firebaseAnalytics.logEvent(eventType) {
            // Category, action and label are always present, with null becoming "". This event has
            // no screen or page key and never sends a user ID.
            param("event_category",eventCategory ?: "")
            param("event_action",eventAction ?: "")
            param("event_label",eventLabel ?: "")

            if(!collectionId.isNullOrEmpty()){param("collection_id", collectionId)}
            if(!collectionPosition.isNullOrEmpty()){param("collection_position", collectionPosition)}
            if(!contentId.isNullOrEmpty()){param("content_id", contentId)}

            if(!collectionTitle.isNullOrEmpty()) {param("collection_title", collectionTitle)}
            if(!contentPosition.isNullOrEmpty()){param("content_position", contentPosition)}
            if(!contentName.isNullOrEmpty()){param("content_name", contentName)}
            if(!contentType.isNullOrEmpty()){param("content_type", contentType)}
            if(!contentGenre.isNullOrEmpty()){param("content_genre", contentGenre)}
            if(!maturityRating.isNullOrEmpty()){param("maturity_rating", maturityRating)}
            if(!studio.isNullOrEmpty()){param("studio", studio)}
            if(!mainActor.isNullOrEmpty()){param("main_actor", mainActor)}
        }
    }

    // Plan and Subscription Screen Events

    fun sendSelectProductEvent(userId: String, packageName: String) {
        // The subscription page events share screen_name "subscription_package" and add user_id
        // only when userId is non-empty. userId is non-nullable, so callers without a user pass
        // "". packageName appears as both event_label and package_name.
        AnalyticsData.firebaseAnalytics.logEvent("subscription_join") {
            param("screen_name", "subscription_package")
            param("event_category", "subscription_join")
            param("event_action", "click_button")
            param("event_label", packageName)

            param("package_name",  packageName)
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    fun sendSeeAllProductsEvent(userId: String) {
        // event_label is the fixed "see_all_plan", so every call with the same userId logs an
        // identical event.
        AnalyticsData.firebaseAnalytics.logEvent("subscription_allplan") {
            param("screen_name", "subscription_package")
            param("event_category", "subscription_allplan")
            param("event_action", "click_button")
            param("event_label", "see_all_plan")
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    fun sendClickTermsAndConditionClickEvent(userId: String){
        // Logged under the general "footer_menu" name. Terms and conditions is identified only by
        // event_label.
        AnalyticsData.firebaseAnalytics.logEvent("footer_menu") {
            param("screen_name", "subscription_package")
            param("event_category", "footer_menu")
            param("event_action", "click_button")
            param("event_label", "terms_and_condition")
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    fun sendRedeemCodeClickEvent(userId: String){
        // Redeem code click, with every value fixed except user_id.
        AnalyticsData.firebaseAnalytics.logEvent("subscription_redeem") {
            param("screen_name", "subscription_package")
            param("event_category", "subscription_redeem")
            param("event_action", "click_button")
            param("event_label", "redeem_code")
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    fun sendSubscriptionFailedEvent(userId: String, errorMessage: String){
        // errorMessage fills both event_label and error_message with no empty check, so an empty
        // message is sent as "".
        AnalyticsData.firebaseAnalytics.logEvent("subscription_payment_fail") {
            param("screen_name", "subscription_package")
            param("event_category", "subscription_payment_fail")
            param("event_action", "impression")
            param("event_label", errorMessage)
            param("error_message", errorMessage)
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    // User clicked on subscription page back button
    fun sendSubscriptionBackClickEvent(userId : String){
        // event_label records the destination, "back_to_homepage", not the button.
        AnalyticsData.firebaseAnalytics.logEvent("subscription_back_button") {
            param("screen_name", "subscription_package")
            param("event_category", "subscription_back_button")
            param("event_action", "click_button")
            param("event_label", "back_to_homepage")
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    // Subscription Process analytics event
    fun sendSubscriptionPopupImpressionEvent(
        userId: String,
        screenName: String,
        popupName: String
    ) {
        // The caller supplies screenName and popupName, so one "popup_impression" name covers
        // popups on any screen, always with event_category "popup". DynamicPromotion logs the same
        // event name with other categories.
        AnalyticsData.firebaseAnalytics.logEvent("popup_impression") {
            param("screen_name", screenName)
            param("event_category", "popup")
            param("event_action", "impression")
            param("popup_name", popupName)
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    fun sendSubscriptionCancelEvent(userId: String, screenName: String, popupName: String){
        // The cancel, exit, upgrade and subscribe-now popup events share this shape and differ
        // only in event name. The popup is identified by popup_name, and no event_label is sent.
        AnalyticsData.firebaseAnalytics.logEvent("popup_cancel") {
            param("screen_name", screenName)
            param("event_category", "popup")
            param("event_action", "click_button")
            param("popup_name", popupName)
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    fun sendSubscriptionPopupExitEvent(userId: String, screenName:String, popupName: String){
        // Named-argument form of the same logEvent builder call used by its neighbours.
        AnalyticsData.firebaseAnalytics.logEvent(name = "popup_exit") {
            param("screen_name", screenName)
            param("event_category", "popup")
            param("event_action", "click_button")
            param("popup_name", popupName)
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    fun sendSubscriptionPopupUpgradePremiumEvent(userId: String, screenName: String, popupName: String){
        // The upgrade-premium button on a popup, kept apart from the subscribe-now button by event
        // name alone.
        AnalyticsData.firebaseAnalytics.logEvent("popup_upgrade_premium") {
            param("screen_name", screenName)
            param("event_category", "popup")
            param("event_action", "click_button")
            param("popup_name", popupName)
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    fun sendSubscribeNowButtonClickEvent(userId: String, screenName : String, popupName : String){
        AnalyticsData.firebaseAnalytics.logEvent("popup_subscribe_now") {
            param("screen_name", screenName)
            param("event_category", "popup")
            param("event_action", "click_button")
            param("popup_name", popupName)
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

//    Subscription Upgrade Successfully Event
    fun sendSubscriptionUpgradeSuccessEvent(userId:String, screenName: String,
                                            subscriptionPlan : String, subscriptionType : String, contentName : String){
        // Plan and type are always sent, even when empty. contentName and userId are added only
        // when non-empty.
        AnalyticsData.firebaseAnalytics.logEvent("subscription_upgrade_successful") {
            param("screen_name", screenName)
            param("event_category", "subscription_upgrade_successful")
            param("event_action", "upgrade_plan_successful")
            param("subscription_type", subscriptionType)
            param("subscription_plan", subscriptionPlan)
            if(contentName.isNotEmpty()){param("content_name",contentName)}
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

//    Subscription Payment Successfully Event
    fun sendSubscriptionPaymentSuccessEvent(userId: String, screenName: String,
                                            subscriptionPlan : String, subscriptionType : String, contentName : String){
        // Same keys as the upgrade event; only the event name, category and action differ.
        AnalyticsData.firebaseAnalytics.logEvent("subscription_payment_successful") {
            param("screen_name", screenName)
            param("event_category", "subscription_payment_successful")
            param("event_action", "payment_successful")
            param("subscription_type", subscriptionType)
            param("subscription_plan", subscriptionPlan)
            if(contentName.isNotEmpty()){param("content_name",contentName)}
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

//    My Account Screen Analytics Event

    // User click on subscribe now button from profile screen
    fun sendProfileScreenSubscribeNowButtonClickEvent(userId: String){
        // The My Account events share screen_name "myaccount" and add user_id only when userId is
        // non-empty.
        AnalyticsData.firebaseAnalytics.logEvent("profile_subscribe_now") {
            param("screen_name", "myaccount")
            param("event_category", "myaccount")
            param("event_action", "click_button")
            param("event_label", "subscribe_now")
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

//  User clicked on restore purchase button from profile screen
    fun sendProfileScreenRestoreButtonClickEvent(userId: String){
        // Restore purchase button click; the popup that follows is reported separately by the two
        // methods below.
        AnalyticsData.firebaseAnalytics.logEvent("profile_restore_purchase") {
            param("screen_name", "myaccount")
            param("event_category", "myaccount")
            param("event_action", "click_button")
            param("event_label", "restore_purchase")
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

//    Restore purchase popup shown on profile screen
    fun sendProfileScreenRestorePopupImpressionEvent(userId: String, popupName: String){
        // Unlike the other myaccount events, event_category is "popup" and the caller names the
        // popup.
        AnalyticsData.firebaseAnalytics.logEvent("popup_alert_impression") {
            param("screen_name", "myaccount")
            param("event_category", "popup")
            param("event_action", "impression")
            param("popup_name", popupName)
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

//    When user click for ok button on restore popup on profile screen
    fun sendProfileScreenRestorePopupOkButtonClickEvent(userId: String, errorMessage: String){
        // errorMessage is sent without an empty check, and there is no popup_name, so clicks from
        // different popups are told apart only by the message.
        AnalyticsData.firebaseAnalytics.logEvent(name = "popup_alert_click") {
            param("screen_name", "myaccount")
            param("event_category", "popup")
            param("event_action", "click_button")
            param("error_message", errorMessage)
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

//    When user click on subscription menu on profile screen
    fun sendProfileScreenSubscriptionMenuClickEvent(userId: String){
        // event_action is "select_subscription", not the "click_button" used by the other
        // myaccount events.
        AnalyticsData.firebaseAnalytics.logEvent("subscription_click") {
            param("screen_name", "myaccount")
            param("event_category", "subscription_click")
            param("event_action", "select_subscription")
            param("event_label", "subscription")
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    fun sendProfileScreenUpgradePlanClickEvent(userId: String){
        // Category and event name match here, as they do for the cancel-plan event below.
        AnalyticsData.firebaseAnalytics.logEvent("subscription_upgrade_plan") {
            param("screen_name", "myaccount")
            param("event_category", "subscription_upgrade_plan")
            param("event_action", "click_button")
            param("event_label", "upgrade_plan")
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

    fun sendCancelPlanClickEvent(userId: String){
        AnalyticsData.firebaseAnalytics.logEvent("subscription_cancel_plan") {
            param("screen_name", "myaccount")
            param("event_category", "subscription_cancel_plan")
            param("event_action", "click_button")
            param("event_label", "cancel_plan")
            if(userId.isNotEmpty()){param("user_id",userId)}
        }
    }

//    General Failed Analytics Event
    fun analyticsFailure(eventName: String, screenName: String, errorMessage: String){
        // Both parameters depend on errorMessage. With an empty message the event is logged with
        // no parameters and current_flow is dropped too. Example: analyticsFailure("x_fail",
        // "signup", "") logs x_fail alone.
        firebaseAnalytics.logEvent(eventName) {
            if (errorMessage.isNotEmpty()) {
                param("error_message", errorMessage)
                param("current_flow", screenName)
            }
        }
    }

//    Logging Analytics Event with no parameters
    fun analyticsWithNoParameters(event: String) {
        // A null bundle logs the event without any custom parameters.
        firebaseAnalytics.logEvent(event, null)
    }

//    Null UserId
    fun clearUserId(){
        // Passing null clears the user ID set by screenViewEvent, the login methods or
        // DynamicPromotion.setUserData, so later events carry none.
        firebaseAnalytics.setUserId(null)
    }



    /**
     * Events for the dynamic offer flows. Each method that takes an AppsFlyerManager reports the
     * same action twice: to Firebase through the outer helpers, and to that manager with a name
     * starting "af_". The caller passes the manager on every call, and nothing here stores it.
     */
    object DynamicPromotion {

        fun setNullSpAccountId() {
            // Null removes the sp_account_id user property. setSpAccountId sets it, and later
            // events carry whichever value is current.
            firebaseAnalytics.setUserProperty("sp_account_id", null)
        }

        fun setSpAccountId(accountId: String) {
            firebaseAnalytics.setUserProperty("sp_account_id", accountId)
        }

        fun sendAFScreenView(pageName: String, afManager: AppsFlyerManager) {
            // The page name goes to afManager.logEvent as an event name; nothing is sent to
            // Firebase here.
            afManager.logEvent(pageName)
        }

        fun sendAFEvent(
            eventName: String,
            parameters: Map<String, String> = emptyMap(),
            afManager: AppsFlyerManager
        ) {
            // Parameters are String-only here, unlike the outer sendGAEvent. Most callers in this
            // object rely on the empty default.
            afManager.logEvent(eventName, parameters)
        }

        fun setUserData(userId: String) {
            // Sets the Firebase user ID without logging an event; clearUserId undoes it.
            firebaseAnalytics.setUserId(userId)
        }

        // Pageview
        fun pageViewSignIn(afManager: AppsFlyerManager) {
            // Firebase gets the plain screen name through sendGAScreenView, while AppsFlyerManager
            // gets a separate name ending in "_screenview". The other page views follow the same
            // pairing.
            sendGAScreenView("signin_dynamicoffer")
            sendAFScreenView("af_signin_dynamicoffer_screenview", afManager)
        }

        fun pageViewSignup(afManager: AppsFlyerManager) {
            sendGAScreenView("signup_dynamicoffer")
            sendAFScreenView("af_signup_dynamicoffer_screenview", afManager)
        }

        fun pageViewPromotionOffer(afManager: AppsFlyerManager) {
            sendGAScreenView("dynamic_promotion_offer")
            sendAFScreenView("af_dynamic_offer_screenview", afManager)
        }

        fun pageViewPromotionOfferAuthen(afManager: AppsFlyerManager) {
            // The "flow-authen" names keep a hyphen, while the rest of each name uses underscores.
            sendGAScreenView("dynamic_promotion_offer_flow-authen")
            sendAFScreenView("af_dynamic_offer_screenview_flow-authen", afManager)
        }

        fun pageViewPromotionOfferPayment(afManager: AppsFlyerManager) {
            sendGAScreenView("dynamic_promotion_offer_payment")
            sendAFScreenView("af_dynamic_offer_payment_screenview", afManager)
        }

        fun pageViewPromotionOfferPaymentAuthen(afManager: AppsFlyerManager) {
            sendGAScreenView("dynamic_promotion_offer_payment_flow-authen")
            sendAFScreenView("af_dynamic_offer_payment_screenview_flow-authen", afManager)
        }

        fun registrationInitiated(afManager: AppsFlyerManager) {
            val params = mapOf(
                "event_category" to "dynamicoffer",
                "current_flow" to "signup_dynamicoffer"
            )
            // A Map<String, String> fits sendGAEvent's Map<String, Any?> because Map is covariant
            // in its value type, and each value takes the String branch there.
            sendGAEvent("signup_confirm_info", params)
            sendAFEvent("af_signup_confirm_info", afManager = afManager)
        }

        fun registrationFailed(errorMessage: String, afManager: AppsFlyerManager) {
            val params: Map<String, String> = mapOf(
                "event_category" to "dynamicoffer",
                "error_message" to errorMessage,
                "current_flow" to "signup_dynamicoffer"
            )
            sendGAEvent("signup_confirm_info_fail", params)
            // The error message goes to Firebase only; the AppsFlyerManager event carries no
            // parameters.
            sendAFEvent("af_signup_confirm_info_fail", afManager = afManager)
        }

        fun registrationCompleted(provider: String, afManager: AppsFlyerManager) {
            val gaParams: Map<String, String> = mapOf("event_category" to "dynamicoffer")
            // The two sides get different keys: event_category for Firebase, and the provider
            // under af_registration_method for AppsFlyerManager.
            val afParams: Map<String, String> = mapOf("af_registration_method" to provider)
            sendGAEvent("signup_successful", gaParams)
            sendAFEvent("af_signup_successful", afParams, afManager)
        }

        fun signInInitiated(afManager: AppsFlyerManager) {
            val params = mapOf(
                "event_category" to "dynamicoffer",
                "current_flow" to "signin_dynamicoffer"
            )
            sendGAEvent("signin_confirm_info", params)
            sendAFEvent("af_signin_confirm_info", afManager = afManager)
        }

        fun signInFailed(errorMessage: String, afManager: AppsFlyerManager) {
            val params: Map<String, String> = mapOf(
                "event_category" to "dynamicoffer",
                "current_flow" to "signin_dynamicoffer",
                "error_message" to errorMessage
            )
            sendGAEvent("signin_confirm_info_fail", params)
            // As with registration failure, only Firebase receives error_message and current_flow.
            sendAFEvent("af_signin_confirm_info_fail", afManager = afManager)
        }

        fun signInCompleted(afManager: AppsFlyerManager) {
            val gaParams: Map<String, String> = mapOf("event_category" to "dynamicoffer")
            sendGAEvent("signin_successful", gaParams)
            sendAFEvent("af_signin_successful", afManager = afManager)
        }

        fun signupButtonClick(afManager: AppsFlyerManager) {
            val gaParams: Map<String, String> = mapOf("event_category" to "dynamicoffer")
            sendGAEvent("signup_click_button", gaParams)
            sendAFEvent("af_signup_click_button", afManager = afManager)
        }

        fun signInButtonClick(afManager: AppsFlyerManager) {
            val gaParams: Map<String, String> = mapOf("event_category" to "dynamicoffer")
            sendGAEvent("signin_click_button", gaParams)
            sendAFEvent("af_signin_click_button", afManager = afManager)
        }

        fun socialLoginTap(provider: SocialProvider, afManager: AppsFlyerManager) {
            // The enum constant's name forms the suffix. For example, google gives
            // "signin_select_google" and "af_signin_select_google". The constants are lower-case,
            // so the names stay lower-case.
            val eventName = "signin_select_${provider}"
            val eventNameAf = "af_signin_select_${provider}"
            val gaParams: Map<String, String> = mapOf("event_category" to "dynamicoffer")
            sendGAEvent(eventName, gaParams)
            sendAFEvent(eventNameAf, afManager = afManager)
        }

        /**
         * Renaming or adding a constant changes or adds the event names built in socialLoginTap.
         */
        enum class SocialProvider { facebook, google, apple, unknown }

        // Subscription
        fun subscriptionInitiated(afManager: AppsFlyerManager) {
            // Neither side gets parameters, because both helpers use their default empty maps.
            sendGAEvent("dynamic_offer_click_redeem_button")
            sendAFEvent("af_dynamic_offer_click_redeem_button", afManager = afManager)
        }

        fun subscriptionClose(afManager: AppsFlyerManager) {
            sendGAEvent("dynamic_offer_redeem_close")
            sendAFEvent("af_dynamic_offer_redeem_close", afManager = afManager)
        }

        fun subscriptionIneligible(message: String, afManager: AppsFlyerManager) {
            val gaParams = mapOf(
                "event_category" to "dynamicoffer",
                "event_action" to "popup_impression",
                "event_label" to message
            )
            val afParams = mapOf("popup_message" to message)
            // Shares "popup_impression" and "af_popup_impression" with alreadyPremiumPopup. In
            // Firebase, event_category "dynamicoffer" tells this one apart. The message goes to
            // Firebase as event_label and to AppsFlyerManager as popup_message.
            sendGAEvent("popup_impression", gaParams)
            sendAFEvent("af_popup_impression", afParams, afManager)
        }

        fun subscriptionIneligibleClick(message: String, afManager: AppsFlyerManager) {
            val gaParams = mapOf(
                "event_category" to "dynamicoffer",
                "event_action" to "popup_click",
                "event_label" to message
            )
            val afParams = mapOf("popup_message" to message)
            // Click counterpart of subscriptionIneligible, with the same message routing under
            // "popup_click" and "af_popup_click".
            sendGAEvent("popup_click", gaParams)
            sendAFEvent("af_popup_click", afParams, afManager)
        }

        fun subscriptionSuccess(productId: String, afManager: AppsFlyerManager) {
            val gaParams = mapOf("product_id" to productId)
            // The product ID goes under product_id for Firebase and af_product_id for
            // AppsFlyerManager.
            val afParams = mapOf("af_product_id" to productId)
            sendGAEvent("dynamic_offer_redeem_successful", gaParams)
            sendAFEvent("af_dynamic_offer_redeem_successful", afParams, afManager)
        }

        fun subscriptionFailed(error: String, afManager: AppsFlyerManager) {
            val params = mapOf("error_message" to error)
            sendGAEvent("dynamic_offer_redeem_fail", params)
            // One map serves both sides, so each receives error_message under the same key.
            sendAFEvent("af_dynamic_offer_redeem_fail", params, afManager)
        }

        // Already premium popups
        fun alreadyPremiumPopup(message: String, afManager: AppsFlyerManager) {
            // event_category is sent as an empty string, not left out, because sendGAEvent does
            // not filter empty values.
            val gaParams = mapOf(
                "event_category" to "",
                "event_action" to "popup_impression",
                "event_label" to message
            )
            val afParams = mapOf("popup_message" to message)
            sendGAEvent("popup_impression", gaParams)
            sendAFEvent("af_popup_impression", afParams, afManager)
        }

        fun alreadyPremiumPopupClick(message: String, parentPage: String, afManager: AppsFlyerManager) {
            // The caller's parentPage becomes event_category, so clicks are grouped by the page
            // that showed the popup.
            val gaParams = mapOf(
                "event_category" to parentPage,
                "event_action" to "popup_click",
                "event_label" to message
            )
            val afParams = mapOf("popup_message" to message)
            sendGAEvent("popup_click", gaParams)
            sendAFEvent("af_popup_click", afParams, afManager)
        }
    }


    /**
     * Micro drama events, sent only to Firebase through the outer helpers.
     */
    object ShortsDrama {
        fun pageViewHomeScreen() {
            // Logged as a SCREEN_VIEW with a fixed screen name.
            sendGAScreenView("microdrama_home")
        }

        fun pageViewPlayerScreen() {
            // Logged as a custom event with no parameters, not as a SCREEN_VIEW like
            // pageViewHomeScreen.
            sendGAEvent("content_detail_microdrama")
        }

        fun bannerClick(index: Int, info: SeriesItem) {
            // The index is sent as text in content_position. info.id and info.title pass through
            // the outer sendGAEvent, so their runtime types decide the conversion, and null
            // becomes "null".
            sendGAEvent("banner_click", mapOf(
                "event_category" to "microdrama",
                "event_action" to "click_banner",
                "event_label" to "microdrama_banner",
                "collection_id" to info.id,
                "collection_title" to info.title,
                "content_position" to index.toString()
            ))
        }

        fun cardClick(index: Int, info: SeriesItem) {
            // Same item data as bannerClick, but the index goes to collection_position and the
            // title also fills event_label.
            sendGAEvent("card_click", mapOf(
                "event_category" to "microdrama",
                "event_action" to "click_card",
                "event_label" to info.title,
                "collection_id" to info.id,
                "collection_title" to info.title,
                "collection_position" to index.toString(),
            ))
        }
    }

    /**
     * Homepage campaign events. Its own sendGAEvent shadows the outer one, so every call in this
     * object sends string values only.
     */
    object TakeOverCampaign {

        /**
         * Holds content details shared by shelf and banner clicks. Every field is a required
         * String, so callers pass "" for unknown values, and those empty strings are sent.
         */
        data class ShelfClickTracking(
            val contentId: String,
            val contentPosition: String,
            val contentName: String,
            val contentFormat: String,
            val contentEpisode: String,
            val contentType: String,
            val contentGenre: String,
            val contentTheme: String,
            val maturityRating: String,
            val studio: String,
            val mainActor: String
        ) {
            /**
             * A getter, so each read builds a new 11-entry map with fixed keys. None of them clash
             * with the collection and event keys that the click methods add.
             */
            val toMap
                get() = mapOf(
                    "content_id" to contentId,
                    "content_position" to contentPosition,
                    "content_name" to contentName,
                    "content_format" to contentFormat,
                    "content_episode" to contentEpisode,
                    "content_type" to contentType,
                    "content_genre" to contentGenre,
                    "content_theme" to contentTheme,
                    "maturity_rating" to maturityRating,
                    "studio" to studio,
                    "main_actor" to mainActor
                )
        }

        /**
         * Values are already Strings and go straight into the bundle, with no null handling or
         * empty filtering, unlike the outer version.
         */
        fun sendGAEvent(eventName: String, parameters: Map<String, String> = emptyMap()) {
            firebaseAnalytics.logEvent(eventName) {
                parameters.forEach { (key, value) ->
                    param(key, value)
                }
            }
        }

        fun shelfImpression(shelfTitle: String) {
            // shelfTitle is the only value that changes between calls.
            sendGAEvent("shelf_campaign_impression", mapOf(
                "event_category" to "homepage",
                "event_action" to "shelf_impression",
                "event_label" to shelfTitle
            ))
        }

        fun shelfClick(
            collectionId: String,
            collectionPosition: Int,
            trackingInfo: ShelfClickTracking
        ) {
            // The + merges both maps, and toMap entries would win on a shared key. The keys are
            // disjoint, so the event carries all 17 parameters. collectionPosition is sent as
            // text, so 2 becomes "2".
            val params = mapOf(
                "event_category" to "homepage",
                "event_action" to "click_card",
                "event_label" to "play_button",
                "collection_id" to collectionId,
                "collection_position" to collectionPosition.toString(),
                "collection_title" to "homepage_banner",
            ) + trackingInfo.toMap
            sendGAEvent("shelf_campaign_click_card", params)
        }

        fun bannerImpression() {
            // Takes no caller values; every parameter is fixed.
            sendGAEvent("banner_campaign_impression", mapOf(
                "event_category" to "homepage",
                "event_action" to "banner_campaign_impression",
                "event_label" to "homepage_banner"
            ))
        }

        fun bannerClick(
            collectionId: String,
            collectionPosition: Int,
            trackingInfo: ShelfClickTracking
        ) {
            // Same merge as shelfClick with the banner action and label. collection_title is again
            // the fixed "homepage_banner".
            val params = mapOf(
                "event_category" to "homepage",
                "event_action" to "banner_campaign_click",
                "event_label" to "homepage_banner",
                "collection_id" to collectionId,
                "collection_position" to collectionPosition.toString(),
                "collection_title" to "homepage_banner",
            ) + trackingInfo.toMap
            sendGAEvent("banner_campaign_click", params)
        }
    }
}
