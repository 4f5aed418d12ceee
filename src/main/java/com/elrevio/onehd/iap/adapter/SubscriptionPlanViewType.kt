/*
 * Integer view-type codes that SubscriptionPlanAdapter uses to choose each row's layout.
 */
package com.elrevio.onehd.iap.adapter

enum class SubscriptionPlanViewType(val value: Int) {
    SUBSCRIPTION_PLAN_VIEW(0),
    SEE_ALL_PLAN_VIEW(1)
}
