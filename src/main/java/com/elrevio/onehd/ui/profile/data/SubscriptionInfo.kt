/*
 * Packs a user's subscription into a one-item list of SubscriptionInfo: plan id, status, the
 * formatted end date as renew, and the plan name as packageType.
 */
package com.elrevio.onehd.ui.profile.data

import com.elrevio.onehd.common.utils.parseSubscriptionDate
import com.elrevio.onehd.core.data.model.UserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscriptionInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("account_status") val  accountStatus: String?,
    @SerializedName("last_name") val renew: String?,
    @SerializedName("email") val packageType: String?
) : Serializable {
    companion object {
        fun getSubscriptionInfoList(userData: UserInfo?): List<Any> {
            val items = mutableListOf<Any>()

            // Each read is null-safe, so a missing user or subscription leaves id, status and plan
            // name null.
            val planId = userData?.subscription?.subscriptionPlanId
            val subscriptionStatus = userData?.subscription?.subscriptionStatus
            val endSubscriptionDate = userData?.subscription?.subscriptionEndDate
                ?: ""
            // The end date is never passed to parseSubscriptionDate as null, and a null result is
            // replaced, so renew is never null.
            val formatDate: String = parseSubscriptionDate(endSubscriptionDate) ?: ""
            val packageType = userData?.subscription?.subscriptionPlanName

            items.add(
                SubscriptionInfo(
                    id = planId,
                    accountStatus = subscriptionStatus,
                    renew = formatDate,
                    packageType = packageType
                )
            )
            return items
        }
    }
}
