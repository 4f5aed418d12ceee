/*
 * Extension functions on GATracker turn search-screen actions into named analytics events: each
 * one builds a map from parameter names to values and passes it to trackEvent along with an event
 * name. Most build and send the map on the caller's thread. The user-profile event is the
 * exception: it launches an IO coroutine because it must first fetch advertising and device
 * identifiers. The two card-click functions replace missing content fields with "none" and shorten
 * the cast list to three names. GATracker, the receiver, is the only state they share.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.elrevio.onehd.constant.DateHelpers
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.model.search.Item
import com.elrevio.onehd.core.ui.utils.cleanContentNameForGA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// ðŸ” Search events
fun GATracker.trackSearchUserProfile(
    user: User,
    subscription: UserInfo.Subscription? = null,
    signInType: String? = null
) {
    // A new scope is created on every call, so this function returns at once and the event is sent
    // later, after the identifier lookups finish.
    CoroutineScope(Dispatchers.IO).launch {
        // The three identifier getters run one after another inside the coroutine, which keeps
        // them off the caller's thread.
        val adId = getAdvertisingId()
        val userIdfa = getUserIdfa()
        val deviceId = getDeviceId()

        // Email and phone are sent only as SHA-256 hashes, and a null email or phone stays null.
        // Age is derived from date_of_birth, so a missing birth date gives a null age. The uid is
        // sent under both user_id and member_id.
        val params = mapOf(
            "user_id" to user.uid,
            "member_id" to user.uid,
            "signin_type" to signInType,
            "user_email" to user.email?.let { OneDMethods.sha256(it) },
            "user_phone" to user.phone?.let { OneDMethods.sha256(it) },
            "svod_status" to subscription?.subscriptionStatus,
            "svod_subscription_package" to subscription?.subscriptionPlanName,
            "svod_subscription_date" to subscription?.subscriptionStartDate,
            "user_age" to user.date_of_birth?.let { DateHelpers.getAge(it) },
            "user_gender" to user.gender,
            "user_dob" to user.date_of_birth,
            "user_ad_id" to adId,
            "user_idfa" to userIdfa,
            "device_id" to deviceId
        )

        trackEvent("user_profile", params)
    }
}

fun GATracker.trackSearchContentClick(
    collectionId: String? = null,
    collectionPosition: String? = "none",
    item: Item? = null,
    contentPosition: Int? = 0
) {

    // Keeps the first three trimmed cast names: for example, "A, B ,C,D" becomes "A,B,C". A null
    // cast or null item gives "none", but an empty cast string gives an empty value.
    val mainActor = item?.customFields?.cast
        ?.split(",")
        ?.map { it.trim() }
        ?.take(3)
        ?.joinToString(",") ?: "none"

    val studio = item?.customFields?.studio ?: "none"

    // collection_title is fixed to "search_result", which separates these clicks from top-search
    // clicks that reuse the same card_click event name.
    val params = mapOf(
        "event_category" to "search",
        "event_action" to "click_card",
        "event_label" to item?.name,
        "collection_id" to "none",
        "collection_position" to collectionPosition,
        "collection_title" to "search_result",
        "content_id" to item?.id.toString(),
        "content_position" to contentPosition,
        "content_name" to item?.name?.let { cleanContentNameForGA(it) },
        "content_format"  to (item?.customFields?.contentFormat ?: "none"),
        "content_episode" to (item?.customFields?.contentEpisode ?: "none"),
        "content_type" to (item?.customFields?.contentType ?: "none"),
        "content_genre" to (item?.customFields?.genre ?: "none"),
        "content_theme" to (item?.customFields?.theme ?: "none"),
        "maturity_rating" to (item?.customFields?.rating ?: "none"),
        "studio" to studio,
        "main_actor" to mainActor
    )
    this.trackEvent("card_click", params)
}

fun GATracker.trackTopSearchContentClick(
    collectionId: String? = null,
    collectionPosition: String? = "none",
    item: Items? = null,
    contentPosition: Int? = 0
) {

    // The content is taken from the first entry of the first nested group. A null or empty list at
    // either level makes firstItem null, so every content field falls back to "none" while
    // event_label still uses the outer item's name.
    val firstItem = item?.items?.getOrNull(0)?.items?.getOrNull(0)

    val mainActor = firstItem?.customFields?.cast
        ?.split(",")
        ?.map { it.trim() }
        ?.take(3)
        ?.joinToString(",") ?: "none"

    val studio = firstItem?.customFields?.studio ?: "none"

    // The map has the same keys as the search-result click, so both card_click sources can be
    // compared; only collection_title and the source of each value differ.
    val params = mapOf(
        "event_category" to "search",
        "event_action" to "click_card",
        "event_label" to item?.name,
        "collection_id" to "none",
        "collection_position" to collectionPosition,
        "collection_title" to "top_search",
        "content_id" to firstItem?.id.toString(),
        "content_position" to contentPosition,
        "content_name" to firstItem?.displayName?.let { cleanContentNameForGA(it) },
        "content_format"  to (firstItem?.customFields?.contentFormat ?: "none"),
        "content_episode" to (firstItem?.customFields?.contentEpisode ?: "none"),
        "content_type" to (firstItem?.customFields?.contentType ?: "none"),
        "content_genre" to (firstItem?.customFields?.genre ?: "none"),
        "content_theme" to (firstItem?.customFields?.theme ?: "none"),
        "maturity_rating" to (firstItem?.customFields?.rating ?: "none"),
        "studio" to studio,
        "main_actor" to mainActor
    )

    this.trackEvent("card_click", params)
}

fun GATracker.trackKeySearchResult(label: String, searchResult: Int) {
    // Zero and negative counts are both reported as "no_result". For example, 3 gives "has_result"
    // and 0 gives "no_result".
    val searchStatus = if (searchResult > 0) "has_result" else "no_result"

    val params = mapOf(
        "event_category" to "search",
        "event_action" to "search_result",
        "event_label" to searchStatus,
        "search_key" to label,
        "search_result" to searchResult
    )

    this.trackEvent("content_search", params)
}

fun GATracker.trackSearchQuery(searchTerm: String, searchResultsCount: Int) {
    // The term is sent twice, as event_label and as search_term, and the count is passed through
    // unchanged.
    val params = mapOf(
        "event_category" to "search",
        "event_action" to "search_query",
        "event_label" to searchTerm,
        "search_term" to searchTerm,
        "search_results_count" to searchResultsCount
    )

    this.trackEvent("search_query", params)
}

fun GATracker.trackSearchResultClick(
    searchTerm: String,
    resultPosition: Int? = null,
    resultType: String? = null,
    resultValue: String? = null
) {
    // Optional arguments that are left out go into the map as null entries. resultValue is used
    // both as the label and as result_value.
    val params = mapOf(
        "event_category" to "search",
        "event_action" to "result_click",
        "event_label" to resultValue,
        "search_term" to searchTerm,
        "result_position" to resultPosition,
        "result_type" to resultType,
        "result_value" to resultValue
    )

    this.trackEvent("search_result_click", params)
}

fun GATracker.trackNoSearchResults(searchTerm: String) {
    // Takes only the term; unlike trackKeySearchResult, it carries no count.
    val params = mapOf(
        "event_category" to "search",
        "event_action" to "no_results",
        "event_label" to searchTerm,
        "search_term" to searchTerm
    )

    this.trackEvent("no_search_results", params)
}

fun GATracker.trackSearchSuggestionClick(
    suggestion: String,
    suggestionPosition: Int? = null,
    originalSearchTerm: String? = null
) {
    // originalSearchTerm may be null when the suggestion was not tied to a typed query.
    val params = mapOf(
        "event_category" to "search",
        "event_action" to "suggestion_click",
        "event_label" to suggestion,
        "suggestion" to suggestion,
        "suggestion_position" to suggestionPosition,
        "original_search_term" to originalSearchTerm
    )

    this.trackEvent("search_suggestion_click", params)
}
