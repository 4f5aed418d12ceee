package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * HomeTabData - Domain model for pure Home tab content.
 * 
 * Combines channels and recommendations for the Home tab.
 */
data class HomeTabData(
    val channels: List<ChannelItem>,
    val recommendations: List<ShortVideoItem>
)
