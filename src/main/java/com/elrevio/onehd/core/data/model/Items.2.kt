package com.elrevio.onehd.core.data.model

import com.elrevio.onehd.core.data.model.ga.GAItem

/**
 * All fields come from the one chosen item, so id, name, videoId and custom fields never mix
 * nesting levels.
 */
fun Items.toGAItemCustomFields(): GAItem {
    // Prefer the first nested item of the first child, falling back to this item
    val item = (items?.getOrNull(0)?.items?.getOrNull(0) ?: this)
    // With no customFields, every custom field below becomes null instead of throwing.
    val customFields = item.customFields
    return GAItem(
        id = item.id,
        name = item.displayName,
        displayName = item.displayName,
        genre = customFields?.genre,
        theme = customFields?.theme,
        rating = customFields?.rating,
        cast = customFields?.cast,
        studio = customFields?.studio,
        contentFormat = customFields?.contentFormat,
        contentType = customFields?.contentType,
        contentEpisode = customFields?.contentEpisode,
        videoId = item.videoId
    )
}
