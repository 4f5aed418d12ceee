/*
 * Gson model of one take-over campaign: ids, a name, Android banner and template images, and start
 * and end dates. A computed range joins those two dates.
 */
package com.elrevio.onehd.core.data.model.remoteconfig

import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.ranges.ClosedRange

data class TakeOverCampaign(
    @SerializedName("campaign_id")
    val campaignId: String,
    @SerializedName("campaign_name")
    val campaignName: String,
    @SerializedName("campaign_banner_series_id")
    val campaignBannerSeriesId: String,
    @SerializedName("campaign_banner_android")
    val campaignBannerImage: String,
    @SerializedName("campaign_template_collection_id")
    val campaignTemplateCollectionId: String,
    @SerializedName("campaign_template_android")
    val campaignTemplateImage: String,
    @SerializedName("campaign_start_date")
    val campaignStartDate: Date,
    @SerializedName("campaign_end_date")
    val campaignEndDate: Date,
) {
    /**
     * Rebuilt on each access with Date's Comparable rangeTo, so both ends are inclusive and an
     * instant equal to the start or end is in range. If the end comes before the start, the range
     * is empty.
     */
    val dateRange: ClosedRange<Date>
        get() = campaignStartDate..campaignEndDate
}
