/*
 * Extension functions on GATracker that report header and footer menu clicks through trackEvent.
 * Each sends the event name "header_menu" with category "header_menu", action "click_menu" and a
 * label naming the clicked entry. The fixed-label shortcuts at the end all go through
 * trackFooterNavigationClick, so only their label differs.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

fun GATracker.trackHeaderSignInClick() {
    trackEvent(
        eventName = "header_menu",
        parameters = mapOf(
            "event_category" to "header_menu",
            "event_action" to "click_menu",
            "event_label" to "sign_in"
        )
    )
}

/**
 * The label is the caller's menu text lowercased, so "Search" and "search" give the same label;
 * the text is not trimmed or mapped in any other way.
 */
fun GATracker.trackHeaderNavigationClick(menu: String) {
    trackEvent(
        eventName = "header_menu",
        parameters = mapOf(
            "event_category" to "header_menu",
            "event_action" to "click_menu",
            "event_label" to menu.lowercase()
        )
    )
}

fun GATracker.trackHeaderMyAccountClick() {
    trackEvent(
        eventName = "header_menu",
        parameters = mapOf(
            "event_category" to "header_menu",
            "event_action" to "click_menu",
            "event_label" to "my_account"
        )
    )
}

/**
 * Builds exactly the same event as trackHeaderNavigationClick, so the lowercased label alone
 * identifies which footer entry was clicked.
 */
fun GATracker.trackFooterNavigationClick(footerMenu: String) {
    trackEvent(
        eventName = "header_menu",
        parameters = mapOf(
            "event_category" to "header_menu",
            "event_action" to "click_menu",
            "event_label" to footerMenu.lowercase()
        )
    )
}

/**
 * These labels are already lowercase, so lowercase() leaves them unchanged.
 */
fun GATracker.trackFooterHomeClick() = trackFooterNavigationClick("home")
fun GATracker.trackFooterMicroDramaClick() = trackFooterNavigationClick("micro_drama")
fun GATracker.trackFooterLiveTVClick() = trackFooterNavigationClick("live_tv")
fun GATracker.trackFooterShortClick() = trackFooterNavigationClick("short")
fun GATracker.trackFooterProfileClick() = trackFooterNavigationClick("profile")
fun GATracker.trackFooterSearchClick() = trackFooterNavigationClick("search")
fun GATracker.trackFooterMyListClick() = trackFooterNavigationClick("my_list")
fun GATracker.trackHeaderOneDPremiumClick() = trackFooterNavigationClick("oned_premium")
