/*
 * Holds one entry of a short-video feed, which is either a playable video or a native ad. The type
 * field tells the two apart, and nativeAd is set only on ad entries. createAdItem builds an ad
 * entry and leaves every content field blank or zero.
 */
package com.elrevio.onehd.shortvideo.data.model.domain

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Domain model cho UI layer - Container model cho cả content và NC Ads
 */
data class ShortVideoItem(
    val id: String,
    val videoId: String, // Original video ID
    val playerToken: String = "", 
    val mainPlayUrl: String = "", 
    val backupPlayUrls: List<String> = emptyList(), 
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val duration: Float,
    val likeCount: Long,
    val bookmarkCount: Long,
    val viewCount: Long,
    val isLiked: Boolean = false,
    val isBookmarked: Boolean = false,
    val tags: List<String> = emptyList(),
    val channelId: String? = null,
    val channelName: String? = null,
    val channelProfileUrl: String? = null,
    val isChannelFollowed: Boolean = false,
    val playlistId: String? = null,
    val playbackMode: PlaybackMode? = null,
    val slugInfo: SlugInfo? = null,
    val ga4: GA4Data? = null,

    val type: ShortVideoItemType = ShortVideoItemType.CONTENT,
    val nativeAd: com.google.android.gms.ads.nativead.NativeCustomFormatAd? = null
) {
    companion object {
        /**
         * Builds a NATIVE_AD entry whose id gets an "ad_" prefix, so uniqueId "3" yields "ad_3".
         * Text fields are empty and duration and counts are zero because no video backs the entry.
         */
        fun createAdItem(uniqueId: String, nativeAd: com.google.android.gms.ads.nativead.NativeCustomFormatAd): ShortVideoItem {
            return ShortVideoItem(
                id = "ad_$uniqueId", 
                videoId = "",
                title = "",
                description = "",
                thumbnailUrl = "",
                duration = 0f,
                likeCount = 0,
                bookmarkCount = 0,
                viewCount = 0,
                type = ShortVideoItemType.NATIVE_AD,
                nativeAd = nativeAd
            )
        }
    }
}
