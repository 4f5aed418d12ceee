package com.elrevio.onehd.ui.detail

import com.elrevio.onehd.domain.entities.videodetails.ContentItems

/*
 * Handles each moreLikeThis value by showing its related content items.
 */
internal suspend fun ContentDetailScreen.moreLikeThisCollector(value: ContentItems) {
    // The related items are passed as they are, including null.
    setMoreLikeThisListRecycler(value.relatedContentItems)
}
