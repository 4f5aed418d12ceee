package com.elrevio.onehd.ui.detail

import com.elrevio.onehd.ui.detail.model.SeasonUIState
import com.elrevio.onehd.utils.hide
import com.elrevio.onehd.utils.show

/*
 * Handles each seasonListData state: season list, episode header and episodes of the selected season.
 */
internal suspend fun ContentDetailScreen.seasonListCollector(value: SeasonUIState) {
    // The season list is always set, even with null or empty data.
    setSeasonListRecycler(value.data)
    if (!value.data.isNullOrEmpty()) {
        binding.detailsLayout.allEpisodeHeader.show()
    } else {
        binding.detailsLayout.allEpisodeHeader.hide()
    }

    // getOrNull gives null instead of throwing, e.g. position 3 with only 2 seasons, or null data.
    setEpisodeListRecycler(value.data?.getOrNull(currentSeasonSelectedPosition))
}
