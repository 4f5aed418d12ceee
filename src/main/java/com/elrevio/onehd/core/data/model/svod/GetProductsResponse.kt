/*
 * Describes a product-listing JSON payload as Kotlin types for Gson. The top-level array becomes
 * GetProductsResponse, each object in it becomes a GetProductsResponseItem, and each entry of an
 * item's appChannels array becomes an AppChannel. Every property carries @SerializedName, so the
 * JSON keys stay fixed even if Kotlin property names change.
 */
package com.elrevio.onehd.core.data.model.svod

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList with a concrete element type lets Gson read the item type from the
 * superclass, so this class can be passed straight to fromJson for a top-level array.
 */
class GetProductsResponse : ArrayList<GetProductsResponse.GetProductsResponseItem>(){
    /**
     * appChannels is the only nullable property, so a missing key there reads as null; productID
     * is the only var, so it alone can be reassigned after parsing.
     */
    data class GetProductsResponseItem(
        @SerializedName("appChannels")
        val appChannels: List<AppChannel>?,
        @SerializedName("basicService")
        val basicService: Boolean,
        @SerializedName("channelPartnerID")
        val channelPartnerID: String,
        @SerializedName("currencyCode")
        val currencyCode: String,
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("displayOrder")
        val displayOrder: Int,
        @SerializedName("dmaName")
        val dmaName: String,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("grandFatheringOfPrices")
        val grandFatheringOfPrices: Boolean,
        @SerializedName("isAdsEnabled")
        val isAdsEnabled: Boolean,
        @SerializedName("isBannerAdsEnabled")
        val isBannerAdsEnabled: Boolean,
        @SerializedName("isDependent")
        val isDependent: Boolean,
        @SerializedName("isFreemium")
        val isFreemium: Boolean,
        @SerializedName("isInterstitialAdsEnabled")
        val isInterstitialAdsEnabled: Boolean,
        @SerializedName("period")
        val period: String,
        @SerializedName("productCategory")
        val productCategory: String,
        @SerializedName("productDescription")
        val productDescription: String,
        @SerializedName("productID")
        var productID: String,
        @SerializedName("productName")
        val productName: String,
        @SerializedName("recurringInd")
        val recurringInd: String,
        @SerializedName("renewable")
        val renewable: Boolean,
        @SerializedName("serviceType")
        val serviceType: String,
        @SerializedName("skuORQuickCode")
        val skuORQuickCode: String,
        @SerializedName("suggestedPrice")
        val suggestedPrice: Int,
        @SerializedName("unitOfMeasure")
        val unitOfMeasure: String
    ) {
        // As a data class it compares and hashes by its three strings, so identical channel
        // entries are equal.
        data class AppChannel(
            @SerializedName("appChannel")
            val appChannel: String,
            @SerializedName("appID")
            val appID: String,
            @SerializedName("appName")
            val appName: String
        )
    }
}
