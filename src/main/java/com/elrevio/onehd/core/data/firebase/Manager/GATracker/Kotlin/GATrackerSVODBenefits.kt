/*
 * Builds GA4 event payloads for subscription funnels as extension functions on GATracker. Each
 * helper turns its arguments into a string-keyed parameter map and passes it to either trackEvent
 * or trackEventEnabled. The helpers cover generic video paywalls, micro-drama paywalls, sign-in
 * and sign-up before subscribing, and the all-plans premium screen. Record types add keys through
 * toAnalyticsParams, appended with the map plus operator, so a record key that matches a literal
 * key replaces the literal value. Several success helpers first call setUserDataAndLogEvent, so a
 * user_profile event goes out before their own event, and the two select_subscription steps differ
 * only in event_action.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

/**
 * GA4 event helper for Premium / SVOD subscription funnels.
 */
// Fires the `user_profile` GA4 event with the user's params, or with empty params when there is no user.
fun GATracker.setUserDataAndLogEvent(userRecord: UserDataRecord?) {
    // The null check chooses the payload, not whether the event fires: user_profile is sent in
    // both branches, so a caller passing a null record still produces exactly one event.
    if (userRecord != null) {
        trackEvent("user_profile", userRecord.toAnalyticsParams())
    } else {
        trackEvent("user_profile", emptyMap<String, Any>())
    }
}

// Sets user data, then logs `screen_view` for content detail.
fun GATracker.contentDetails(contentTitle: String, userRecord: UserDataRecord?) {
    // Two events result, in this order: user_profile, then screen_view, and both go through
    // trackEvent rather than trackEventEnabled.
    setUserDataAndLogEvent(userRecord)

    // screen_name carries the title as given with no empty-string fallback, so an empty title is
    // sent as an empty value.
    trackEvent(
        eventName = "screen_view",
        parameters = mapOf(
            "screen_class" to "content_detail",
            "screen_name" to contentTitle,
        )
    )
}

// `card_click`
fun GATracker.cardClick(
    eventCategory: EventCategory,
    collectionRecord: CollectionRecord,
    contentRecord: ContentRecord
) {
    // Map plus is applied left to right, so on a shared key contentRecord params override
    // collectionRecord params, and both override the three literal keys; for example, a record key
    // named event_label would replace contentName.
    trackEvent(
        eventName = "card_click",
        parameters = mapOf(
            "event_category" to eventCategory.value,
            "event_action" to "click_card",
            "event_label" to contentRecord.contentName
        ) + collectionRecord.toAnalyticsParams()
            + contentRecord.toAnalyticsParams()
    )
}

// `paywall_view`
fun GATracker.paywallView(
    eventCategory: EventCategory,
    record: PaywallRecord
) {
    // event_label is the paywall type value, and because record.toAnalyticsParams() is appended
    // afterwards, any same-named key from the record wins.
    trackEventEnabled(
        eventName = "paywall_view",
        parameters = mapOf(
            "event_category" to eventCategory.value,
            "event_action" to "view_paywall",
            "event_label" to record.paywallType.value
        ) + record.toAnalyticsParams()
    )
}

// `paywall_click`
fun GATracker.paywallClick(
    eventCategory: EventCategory,
    record: PaywallRecord
) {
    // The payload has the same shape as paywallView; only the event name and event_action differ.
    trackEventEnabled(
        eventName = "paywall_click",
        parameters = mapOf(
            "event_category" to eventCategory.value,
            "event_action" to "click_paywall",
            "event_label" to record.paywallType.value
        ) + record.toAnalyticsParams()
    )
}

// `subscription_bottomsheet_view`
// `content_type` falls back to "none" when null or empty.
// `content_genre` is the first 3 genres joined by comma, or "none".
fun GATracker.paywallSubscriptionBottomSheetView(
    eventCategory: EventCategory,
    contentType: String?,
    contentGenre: List<String>,
    record: PaywallRecord
) {
    // Examples of the fallbacks: null or "" for contentType both send "none"; genres
    // ["Drama","Comedy","Action","Horror"] send "Drama,Comedy,Action", a single genre is sent with
    // no comma, and commas inside a genre are not escaped.
    trackEventEnabled(
        eventName = "subscription_bottomsheet_view",
        parameters = mapOf(
            "event_category" to eventCategory.value,
            "event_action" to "view_bottomsheet",
            "event_label" to record.paywallType.value,
            "content_type" to (contentType?.takeIf { it.isNotEmpty() } ?: "none"),
            "content_genre" to contentGenre.take(3).joinToString(",").ifEmpty { "none" }
        ) + record.toAnalyticsParams()
    )
}

// `select_subscription` (tap CTA, step 1 of 2)
fun GATracker.selectSubscription(
    eventCategory: EventCategory,
    pricePlan: String,
    paywallRecord: PaywallRecord
) {
    // toAnalyticsParams(true) is used by both select_subscription steps and by subscription_fail,
    // while the paywall view, click and bottom-sheet events call it with no argument.
    trackEventEnabled(
        eventName = "select_subscription",
        parameters = mapOf(
            "event_category" to eventCategory.value,
            "event_action" to "click_button",
            "event_label" to pricePlan
        ) + paywallRecord.toAnalyticsParams(true)
    )
}

// `select_subscription` (proceed to payment, step 2 of 2)
fun GATracker.clickButtonTwiceSelectSubscription(
    eventCategory: EventCategory,
    pricePlan: String,
    paywallRecord: PaywallRecord
) {
    // The event name and payload match selectSubscription except for event_action, so the two
    // steps are told apart only by click_button versus click_button_proceed_payment.
    trackEventEnabled(
        eventName = "select_subscription",
        parameters = mapOf(
            "event_category" to eventCategory.value,
            "event_action" to "click_button_proceed_payment",
            "event_label" to pricePlan
        ) + paywallRecord.toAnalyticsParams(true)
    )
}

// `subscription_fail`
fun GATracker.subscriptionFail(
    eventCategory: EventCategory,
    pricePlan: String,
    errorMessage: String,
    paywallRecord: PaywallRecord
) {
    // No event_action key is set here, and error_message is sent as given, including when it is
    // empty.
    trackEventEnabled(
        eventName = "subscription_fail",
        parameters = mapOf(
            "event_category" to eventCategory.value,
            "error_message" to errorMessage,
            "event_label" to pricePlan
        ) + paywallRecord.toAnalyticsParams(true)
    )
}

// `subscription_success` (+ `user_profile` event via setUserDataAndLogEvent)
fun GATracker.subscriptionSuccess(
    eventCategory: EventCategory,
    subscriptionSuccessRecord: SubscriptionSuccessRecord,
    userRecord: UserDataRecord?
) {
    // user_profile is logged before subscription_success and still fires, with empty parameters,
    // when userRecord is null.
    setUserDataAndLogEvent(userRecord)

    // event_label comes from the success record's pricePlan, and the same record then appends its
    // own params, which win on any shared key.
    trackEventEnabled(
        eventName = "subscription_success",
        parameters = mapOf(
            "event_category" to eventCategory.value,
            "event_label" to subscriptionSuccessRecord.pricePlan
        ) + subscriptionSuccessRecord.toAnalyticsParams()
    )
}

// `video_view`
fun GATracker.videoView(
    eventCategory: EventCategory,
    videoRecord: BrightcoveVideoViewRecord,
    contentRecord: ContentRecord
) {
    // Parameters merge as literals, then content params, then video params, so on a key collision
    // the video params override the content params.
    trackEvent(
        eventName = "video_view",
        parameters = mapOf(
            "event_category" to eventCategory.value,
            "event_action" to "video_view",
            "event_label" to videoRecord.videoName,
        ) + contentRecord.toAnalyticsParams() + videoRecord.toAnalyticsParams()
    )
}

/**
 * GA4 event helper for micro-drama subscription funnels.
 * Category is always EventCategory.MICRO_DRAMA.
 */
// Logs the micro-drama subscription bottom sheet view.
fun GATracker.microDramaSubscriptionBottomSheetView(record: PaywallRecord) {
    // This matches paywallSubscriptionBottomSheetView without the content_type and content_genre
    // keys, and the category is fixed rather than passed in.
    trackEventEnabled(
        eventName = "subscription_bottomsheet_view",
        parameters = mapOf(
            "event_category" to EventCategory.MICRO_DRAMA.value,
            "event_action" to "view_bottomsheet",
            "event_label" to record.paywallType.value
        ) + record.toAnalyticsParams()
    )
}

/**
 * Step 1 of 2 for micro-drama; it mirrors selectSubscription with the category fixed to
 * MICRO_DRAMA.
 */
fun GATracker.microDramaClickButtonSelectSubscription(pricePlan: String, record: PaywallRecord) {
    trackEventEnabled(
        eventName = "select_subscription",
        parameters = mapOf(
            "event_category" to EventCategory.MICRO_DRAMA.value,
            "event_action" to "click_button",
            "event_label" to pricePlan
        ) + record.toAnalyticsParams(true)
    )
}

// Step 2 of 2 — proceed to payment.
fun GATracker.microDramaClickButtonTwiceSelectSubscription(pricePlan: String, record: PaywallRecord) {
    trackEventEnabled(
        eventName = "select_subscription",
        parameters = mapOf(
            "event_category" to EventCategory.MICRO_DRAMA.value,
            "event_action" to "click_button_proceed_payment",
            "event_label" to pricePlan
        ) + record.toAnalyticsParams(true)
    )
}

/**
 * Micro-drama failure event; like subscriptionFail, it sets no event_action key and passes true to
 * toAnalyticsParams.
 */
fun GATracker.microDramaSubscriptionFail(pricePlan: String, errorMessage: String, record: PaywallRecord) {
    trackEventEnabled(
        eventName = "subscription_fail",
        parameters = mapOf(
            "event_category" to EventCategory.MICRO_DRAMA.value,
            "error_message" to errorMessage,
            "event_label" to pricePlan
        ) + record.toAnalyticsParams(true)
    )
}

/**
 * Sends two events in order, user_profile then subscription_success, and matches
 * subscriptionSuccess except that the category is fixed.
 */
fun GATracker.microDramaSubscriptionSuccess(
    subscriptionSuccessRecord: SubscriptionSuccessRecord,
    userRecord: UserDataRecord?
) {
    setUserDataAndLogEvent(userRecord)
    trackEventEnabled(
        eventName = "subscription_success",
        parameters = mapOf(
            "event_category" to EventCategory.MICRO_DRAMA.value,
            "event_label" to subscriptionSuccessRecord.pricePlan
        ) + subscriptionSuccessRecord.toAnalyticsParams()
    )
}

/**
 * GA4 event helper for the sign-in-before-subscription flow.
 */

// Step 1 of 2.
fun GATracker.signInBeforeSubSelectSubscription(
    pricePlan: String,
    paywallType: PaywallType,
    contentId: String,
    contentName: String,
    contentType: String,
    contentGenre: List<String>
) {
    // Every value here is passed in directly and no record is merged, and event_category is the
    // literal "video" instead of an EventCategory value. Only content_name falls back to "none":
    // content_type is sent as given, and an empty genre list sends an empty string, while
    // ["A","B","C","D"] gives "A,B,C".
    trackEventEnabled(
        eventName = "select_subscription",
        parameters = mapOf(
            "event_category" to "video",
            "event_action" to "click_button",
            "event_label" to pricePlan,
            "paywall_type" to paywallType.value,
            "content_id" to contentId,
            "content_name" to contentName.ifEmpty { "none" },
            "content_type" to contentType,
            "content_genre" to contentGenre.take(3).joinToString(",")
        )
    )
}

// Step 2 of 2.
fun GATracker.signInBeforeSubClickButtonTwiceSelectSubscription(
    pricePlan: String,
    paywallType: PaywallType,
    contentId: String,
    contentName: String,
    contentType: String,
    contentGenre: List<String>
) {
    // The payload is identical to step 1 except for event_action.
    trackEventEnabled(
        eventName = "select_subscription",
        parameters = mapOf(
            "event_category" to "video",
            "event_action" to "click_button_proceed_payment",
            "event_label" to pricePlan,
            "paywall_type" to paywallType.value,
            "content_id" to contentId,
            "content_name" to contentName.ifEmpty { "none" },
            "content_type" to contentType,
            "content_genre" to contentGenre.take(3).joinToString(",")
        )
    )
}

// Logs the sign-in screen view.
fun GATracker.signInBeforeSubScreenViewSignInView() {
    // Takes no caller input; screen_class and screen_name are both the fixed string "signin".
    trackEventEnabled(
        eventName = "screen_view",
        parameters = mapOf(
            "screen_class" to "signin",
            "screen_name" to "signin"
        )
    )
}

/**
 * Logs a failed sign-in inside a paywall-started flow, tagging both the current screen and the
 * paywall that led to it.
 */
fun GATracker.signInBeforeSubSignInFail(errorMessage: String, paywallType: PaywallType) {
    // subscription_flow prefixes the paywall type value; for example, a value of "abc" gives
    // "paywall_abc".
    trackEventEnabled(
        eventName = "signin_fail",
        parameters = mapOf(
            "error_message" to errorMessage,
            "current_flow" to "signin",
            "subscription_flow" to "paywall_${paywallType.value}"
        )
    )
}

/**
 * On sign-in success, user_profile is sent first, then signin_successful.
 */
fun GATracker.signInBeforeSubSignInSuccessful(paywallType: PaywallType, userRecord: UserDataRecord?) {
    setUserDataAndLogEvent(userRecord)
    // Only subscription_flow is sent here; any user details travel in the preceding user_profile
    // event.
    trackEventEnabled(
        eventName = "signin_successful",
        parameters = mapOf("subscription_flow" to "paywall_${paywallType.value}")
    )
}

/**
 * GA4 event helper for the sign-up-before-subscription flow.
 */

// Step 1 of 2.
fun GATracker.signUpBeforeSubSelectSubscription(
    pricePlan: String,
    paywallType: PaywallType,
    contentId: String,
    contentName: String,
    contentType: String,
    contentGenre: List<String>
) {
    // This payload is key for key the same as signInBeforeSubSelectSubscription, including
    // category "video" and the empty-string genre case, so this event alone does not show whether
    // the flow was sign-up or sign-in.
    trackEventEnabled(
        eventName = "select_subscription",
        parameters = mapOf(
            "event_category" to "video",
            "event_action" to "click_button",
            "event_label" to pricePlan,
            "paywall_type" to paywallType.value,
            "content_id" to contentId,
            "content_name" to contentName.ifEmpty { "none" },
            "content_type" to contentType,
            "content_genre" to contentGenre.take(3).joinToString(",")
        )
    )
}

// Step 2 of 2.
fun GATracker.signUpBeforeSubClickButtonTwiceSelectSubscription(
    pricePlan: String,
    paywallType: PaywallType,
    contentId: String,
    contentName: String,
    contentType: String,
    contentGenre: List<String>
) {
    // The payload differs from sign-up step 1 only in event_action.
    trackEventEnabled(
        eventName = "select_subscription",
        parameters = mapOf(
            "event_category" to "video",
            "event_action" to "click_button_proceed_payment",
            "event_label" to pricePlan,
            "paywall_type" to paywallType.value,
            "content_id" to contentId,
            "content_name" to contentName.ifEmpty { "none" },
            "content_type" to contentType,
            "content_genre" to contentGenre.take(3).joinToString(",")
        )
    )
}

// Logs the sign-up screen view.
fun GATracker.signUpBeforeSubViewScreenView() {
    // Takes no caller input; screen_class and screen_name are both the fixed string "signup".
    trackEventEnabled(
        eventName = "screen_view",
        parameters = mapOf(
            "screen_class" to "signup",
            "screen_name" to "signup"
        )
    )
}

/**
 * Logs a failed sign-up confirmation; the failure parameters match the sign-in failure except that
 * current_flow is "signup".
 */
fun GATracker.signUpBeforeSubSignUpConfirmInfoFail(errorMessage: String, paywallType: PaywallType) {
    // subscription_flow is built the same way as in signInBeforeSubSignInFail, so both failures
    // share values for the same paywall type.
    trackEventEnabled(
        eventName = "signup_confirm_info_fail",
        parameters = mapOf(
            "error_message" to errorMessage,
            "current_flow" to "signup",
            "subscription_flow" to "paywall_${paywallType.value}"
        )
    )
}

/**
 * On sign-up success, user_profile is sent first, then signup_successful.
 */
fun GATracker.signUpBeforeSubSignUpSuccessful(paywallType: PaywallType, userRecord: UserDataRecord?) {
    setUserDataAndLogEvent(userRecord)
    trackEventEnabled(
        eventName = "signup_successful",
        parameters = mapOf("subscription_flow" to "paywall_${paywallType.value}")
    )
}

/**
 * GA4 event helper for the Premium subscription (all plans) screen.
 */

// Logs the premium screen view.
fun GATracker.premiumScreenView() {
    // Takes no caller input; screen_class and screen_name are both the fixed string
    // "subscription_all_plan".
    trackEventEnabled(
        eventName = "screen_view",
        parameters = mapOf(
            "screen_class" to "subscription_all_plan",
            "screen_name" to "subscription_all_plan"
        )
    )
}

// Plan selected on the premium screen (step 1) — `subscription_flow` is the constant "premium_all_plan".
fun GATracker.premiumClickButtonSelectSubscription(
    pricePlan: String,
    paywallType: PaywallType,
    contentId: String?,
    contentName: String?
) {
    // Null and empty ids or names both become "none": null skips ifEmpty and reaches the elvis,
    // while "" goes through ifEmpty, so null, "" and "123" give "none", "none" and "123". No
    // content_type or content_genre keys are sent.
    trackEventEnabled(
        eventName = "select_subscription",
        parameters = mapOf(
            "event_category" to "premium_subscription",
            "event_action" to "click_button",
            "event_label" to pricePlan,
            "subscription_flow" to "premium_all_plan",
            "paywall_type" to paywallType.value,
            "content_id" to (contentId?.ifEmpty { "none" } ?: "none"),
            "content_name" to (contentName?.ifEmpty { "none" } ?: "none")
        )
    )
}

// Proceed to payment on the premium screen (step 2).
fun GATracker.premiumClickButtonTwiceSelectSubscription(
    pricePlan: String,
    paywallType: PaywallType,
    contentId: String?,
    contentName: String?
) {
    // The keys are listed in a different order from step 1, which has no effect on the map; only
    // event_action changes.
    trackEventEnabled(
        eventName = "select_subscription",
        parameters = mapOf(
            "event_category" to "premium_subscription",
            "event_action" to "click_button_proceed_payment",
            "event_label" to pricePlan,
            "paywall_type" to paywallType.value,
            "subscription_flow" to "premium_all_plan",
            "content_id" to (contentId?.ifEmpty { "none" } ?: "none"),
            "content_name" to (contentName?.ifEmpty { "none" } ?: "none")
        )
    )
}

/**
 * Logs a failed purchase on the premium screen with the same content fallbacks as the select
 * steps.
 */
fun GATracker.premiumSubscriptionFail(
    errorMessage: String,
    pricePlan: String,
    paywallType: PaywallType,
    contentId: String?,
    contentName: String?
) {
    // Keeps event_category "premium_subscription" but sets no event_action, and adds error_message
    // as given.
    trackEventEnabled(
        eventName = "subscription_fail",
        parameters = mapOf(
            "event_category" to "premium_subscription",
            "event_label" to pricePlan,
            "error_message" to errorMessage,
            "paywall_type" to paywallType.value,
            "subscription_flow" to "premium_all_plan",
            "content_id" to (contentId?.ifEmpty { "none" } ?: "none"),
            "content_name" to (contentName?.ifEmpty { "none" } ?: "none")
        )
    )
}

// Successful premium purchase — `content_genre` defaults to "none" when empty.
fun GATracker.premiumSubscriptionSuccess(
    pricePlan: String,
    paywallType: PaywallType,
    contentId: String?,
    contentName: String?,
    contentType: String?,
    contentGenre: List<String>
) {
    // This is the only premium helper that sends event_action "subscription_success" and the
    // content_type and content_genre keys. It does not call setUserDataAndLogEvent, so no
    // user_profile precedes it. contentType uses the same null-or-empty fallback, and an empty
    // genre list gives "none".
    trackEventEnabled(
        eventName = "subscription_success",
        parameters = mapOf(
            "event_category" to "premium_subscription",
            "event_action" to "subscription_success",
            "event_label" to pricePlan,
            "paywall_type" to paywallType.value,
            "subscription_flow" to "premium_all_plan",
            "content_id" to (contentId?.ifEmpty { "none" } ?: "none"),
            "content_name" to (contentName?.ifEmpty { "none" } ?: "none"),
            "content_type" to (contentType?.ifEmpty { "none" } ?: "none"),
            "content_genre" to contentGenre.take(3).joinToString(",").ifEmpty { "none" }
        )
    )
}
