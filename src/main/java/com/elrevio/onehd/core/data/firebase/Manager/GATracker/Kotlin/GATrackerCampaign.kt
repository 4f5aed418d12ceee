/*
 * Extension functions on GATracker that turn attribution fields into a parameter map and send it
 * through trackEvent. Each call builds its own map, and no state is shared between the functions.
 * trackCampaignDetails fills defaults for source, campaign and medium. The two custom events copy
 * only the non-null values, under af_ prefixed keys.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import timber.log.Timber

fun GATracker.trackCampaignDetails(
    mediaSource: String?,
    campaign: String?,
    medium: String?,
    afChannel: String? = null,
    afAdset: String? = null,
    afAd: String? = null,
    campaignId: String? = null
) {

    // When all three core fields are null or empty, no event is sent at all.
    if (mediaSource.isNullOrEmpty() && campaign.isNullOrEmpty() && medium.isNullOrEmpty()) {
        Timber.w("⚠️ Campaign details missing essential data, skipping tracking")
        return
    }
    // Because of the guard above, an empty source here means campaign or medium has a value. For
    // example, mediaSource null and campaign "spring" gives "(direct)".
    val source = mediaSource.orEmpty().ifEmpty {
        if (campaign.isNullOrEmpty() && medium.isNullOrEmpty()) "(none)" else "(direct)"
    }
    // Only null becomes "(none)". An empty string passes through unchanged, so campaign "" with
    // medium "cpc" sends campaign "".
    val campaign = campaign ?: "(none)"
    val medium = medium ?: "(none)"
    val params = mutableMapOf<String, Any>()
    params["source"] = source
    params["campaign"] = campaign
    params["medium"] = medium

    // Optional keys are added only when non-null, and empty strings are still sent.
    afChannel?.let { params["af_channel"] = it }
    afAdset?.let { params["af_adset"] = it }
    afAd?.let { params["af_ad"] = it }
    campaignId?.let { params["campaign_id"] = it }

    trackEvent("campaign_details", params)
}

fun GATracker.trackCustomAfInstall(
    mediaSource: String?,
    campaign: String?,
    medium: String?,
    afChannel: String? = null,
    afAdset: String? = null,
    afAd: String? = null,
    campaignId: String? = null
) {
    // There is no empty-input guard here, so with every argument null an empty map is still sent
    // as custom_af_install.
    val params = mutableMapOf<String, Any>()
    mediaSource?.let { params["af_source"] = it }
    campaign?.let { params["af_campaign"] = it }
    medium?.let { params["af_medium"] = it }
    afChannel?.let { params["af_channel"] = it }
    afAdset?.let { params["af_adset"] = it }
    afAd?.let { params["af_ad"] = it }
    campaignId?.let { params["campaign_id"] = it }

    Timber.d("📈 Tracking custom_af_install event")
    trackEvent("custom_af_install", params)
}

fun GATracker.trackCustomAfOpen(
    mediaSource: String?,
    campaign: String?,
    medium: String?,
    afChannel: String? = null,
    afAdset: String? = null,
    afAd: String? = null,
    campaignId: String? = null
) {
    // These are the same key mappings as the install event, sent under custom_af_open.
    val params = mutableMapOf<String, Any>()
    mediaSource?.let { params["af_source"] = it }
    campaign?.let { params["af_campaign"] = it }
    medium?.let { params["af_medium"] = it }
    afChannel?.let { params["af_channel"] = it }
    afAdset?.let { params["af_adset"] = it }
    afAd?.let { params["af_ad"] = it }
    campaignId?.let { params["campaign_id"] = it }

    Timber.d("📈 Tracking custom_af_open event")
    trackEvent("custom_af_open", params)
}
