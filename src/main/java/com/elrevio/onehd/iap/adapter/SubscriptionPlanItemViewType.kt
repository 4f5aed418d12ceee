/*
 * Pairs the normal and promo row kinds with integer codes 0 and 1.
 */
package com.elrevio.onehd.iap.adapter

enum class SubscriptionPlanItemViewType(val value: Int) {

    NORMAL_VIEW(0),
    PROMO_VIEW(1)
}
