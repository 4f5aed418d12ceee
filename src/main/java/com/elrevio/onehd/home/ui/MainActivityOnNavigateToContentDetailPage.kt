package com.elrevio.onehd.home.ui

import android.content.Intent
import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.event.ForceRegistrationIntentDataSearchEvent
import com.elrevio.onehd.event.StartContentDetailEvent
import com.elrevio.onehd.login.LoginActivity
import kotlin.jvm.internal.Ref

/**
 * Handles the limited-viewing result before opening the content detail page.
 */

internal fun MainActivity.onContentDetailResult(
    result: String,
    limitedViewDuration: Ref.IntRef,
    enabledLimitedViewing: Ref.BooleanRef,
    navEvent: StartContentDetailEvent) {
    // Empty or non-numeric text parses to 0. For example, "30" gives 30 and "abc" gives 0. The
    // value reaches the caller through limitedViewDuration.
    limitedViewDuration.element = result.toIntOrNull() ?: 0

    // Any nonzero value, negatives included, turns limited viewing on. It is never set to false
    // here, so a true from the caller is kept.
    if (limitedViewDuration.element != 0) {
        enabledLimitedViewing.element = true
    } else {
        val intent = ContentDetailsActivity.newIntent(
            this,
            navEvent.isLive,
            navEvent.isPlayList,
            OneDMethods.calculateWatchDuration(navEvent.duration, navEvent.startTime),
            navEvent.videoId,
            navEvent.trailerId,
            navEvent.description,
            navEvent.title,
            navEvent.collectionType,
            isInfoButton = navEvent.isInfoButton,
            item = navEvent.item,
            collectionDetail = navEvent.collectionDetail,
            contentPosition = navEvent.contentPosition,
            forceLandscape = navEvent.forceLandscape
        )
        activityResultLaunch.launch(intent)
        // Opening details directly clears the forceRegister flag.
        PreferencesHelper.put("forceRegister", false)
    }

    // This runs after the block above, so with a zero duration details were already launched
    // before this point.
    if (enabledLimitedViewing.element) {
        if (PreferencesHelper.getBoolean("forceRegister")) {
            // When the view model requires it, login opens instead of details and carries navEvent
            // in an extra.
            if (homeViewModel.needTooEnableForceRegistrationFlow()) {
                // Store the event data for later
                val forceRegistrationEvent = ForceRegistrationIntentDataSearchEvent(navEvent)
                // putExtra accepts the event only as a Parcelable or Serializable.
                val intent = Intent(this, LoginActivity::class.java).apply {
                    // Store the event in intent extras
                    putExtra("start_content_details_event_data", forceRegistrationEvent)
                }

                // Launch login
                activityResultLaunch.launch(intent)
            } else {
                // infoButton is not passed here, so newIntent's default applies.
                val intent = ContentDetailsActivity.newIntent(
                    this,
                    navEvent.isLive,
                    navEvent.isPlayList,
                    OneDMethods.calculateWatchDuration(
                        navEvent.duration,
                        navEvent.startTime
                    ),
                    navEvent.videoId,
                    navEvent.trailerId,
                    navEvent.description,
                    navEvent.title,
                    navEvent.collectionType,
                    item = navEvent.item,
                    collectionDetail = navEvent.collectionDetail,
                    contentPosition = navEvent.contentPosition,
                    forceLandscape = navEvent.forceLandscape
                )
                activityResultLaunch.launch(intent)
            }
        } else {
            val intent = ContentDetailsActivity.newIntent(
                this,
                navEvent.isLive,
                navEvent.isPlayList,
                OneDMethods.calculateWatchDuration(
                    navEvent.duration,
                    navEvent.startTime
                ),
                navEvent.videoId,
                navEvent.trailerId,
                navEvent.description,
                navEvent.title,
                navEvent.collectionType,
                item = navEvent.item,
                collectionDetail = navEvent.collectionDetail,
                contentPosition = navEvent.contentPosition,
                forceLandscape = navEvent.forceLandscape
            )
            activityResultLaunch.launch(intent)
        }
    } else {
        if (homeViewModel.needTooEnableForceRegistrationFlow()) {
            // Store the event data for later
            val forceRegistrationEvent = ForceRegistrationIntentDataSearchEvent(navEvent)
            val intent = Intent(this, LoginActivity::class.java).apply {
                // Store the event in intent extras
                putExtra("start_content_details_event_data", forceRegistrationEvent)
            }

            // Launch login
            activityResultLaunch.launch(intent)
        } else {
            // Only forceLandscape is passed by name, so infoButton, item, collectionDetail and
            // contentPosition take newIntent's defaults.
            val intent = ContentDetailsActivity.newIntent(
                this,
                navEvent.isLive,
                navEvent.isPlayList,
                OneDMethods.calculateWatchDuration(
                    navEvent.duration,
                    navEvent.startTime
                ),
                navEvent.videoId,
                navEvent.trailerId,
                navEvent.description,
                navEvent.title,
                navEvent.collectionType,
                forceLandscape = navEvent.forceLandscape
            )
            activityResultLaunch.launch(intent)
        }
    }
}
