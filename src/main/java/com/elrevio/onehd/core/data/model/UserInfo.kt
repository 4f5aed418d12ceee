/*
 * Maps a user profile JSON object through Gson, with the nested subscription object decoded into
 * its own class. Every parameter has a default, so Kotlin also emits a no-argument constructor,
 * and Gson keeps those defaults for keys the JSON leaves out.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Keys mix camelCase and snake_case. Each property keeps its Kotlin name, and the annotation
 * string alone decides which JSON key fills it.
 */
data class UserInfo(
    @SerializedName("firstName") var firstName : String? = null,
    @SerializedName("lastName") var lastName : String? = null,
    @SerializedName("email") var email : String? = null,
    @SerializedName("phone") var phone : String? = null,
    @SerializedName("date_of_birth") var dateOfBirth : String? = null,
    @SerializedName("gender") var gender : String? = null,
    @SerializedName("favorites")var favorites : ArrayList<Items> = arrayListOf(),
    @SerializedName("watching")var watching : ArrayList<Items> = arrayListOf(),
    @SerializedName("subscription") val subscription: Subscription? = null
){
    data class Subscription(
        @SerializedName("bu") val bu: String? = null,
        @SerializedName("sp_account_id") val spAccountId: String? = null,
        @SerializedName("subscription_plan_name") val subscriptionPlanName: String? = null,
        @SerializedName("subscription_end_date") val subscriptionEndDate: String? = null,
        @SerializedName("subscription_plan_id") val subscriptionPlanId: String? = null,
        @SerializedName("subscription_start_date") val subscriptionStartDate: String? = null,
        @SerializedName("payment_method") val paymentMethod: String? = null,
        @SerializedName("subscription_status") val subscriptionStatus: String? = null
    )
}
