/*
 * Holds subscription plan id, name, status and end date read from snake_case JSON keys.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string defaulting to null, so absent keys stay null, and the end date
 * is kept as unparsed text.
 */
class Subscription (
    @SerializedName("subscription_plan_id")
    var subscriptionPlanId:String?=null,
    @SerializedName("subscription_end_date")
    var subscriptionEndDate:String?=null,
    @SerializedName("subscription_status")
    var subscriptionStatus:String?=null,
    @SerializedName("subscription_plan_name")
    var subscriptionPlanName:String?=null
)
