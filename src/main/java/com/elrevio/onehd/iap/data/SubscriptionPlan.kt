/*
 * Bundles a subscription plan's display text with its offer token, base plan id and billing
 * library product details.
 */
package com.elrevio.onehd.iap.data

import com.android.billingclient.api.ProductDetails

import java.io.Serializable

/**
 * Every field has a default; offerId and upgradeButtonText are var, so they can change after
 * construction.
 */
data class SubscriptionPlan(
    val planName: String = "",
    val planPopularity: String = "",
    val planDescription: String = "",
    val planPromo: String = "",
    val planAverage: String = "",
    val planPrice: String = "",
    val planCurrencyCode: String = "",
    val planBillingPeriod: String = "",
    val planActionButtonTitle: String = "",
    var offerId: String? = null,
    val offerIdToken: String = "",
    val basePlanId: String = "",
    var upgradeButtonText: String = "",
    val productDetail: ProductDetails? = null
) : Serializable
