/*
 * Groups one content item with its episodes, episode counts and optional pagination, forming the
 * data payload of an episodes response.
 */
package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

data class MicroDramaEpisodesData(
    @SerializedName("content") val content: MicroDramaContentDto,
    @SerializedName("episodes") val episodes: List<MicroDramaEpisodeDto>,
    @SerializedName("episodeCounts") val episodeCounts: EpisodeCountsDto,
    @SerializedName("pagination") val pagination: EpisodePaginationDto?
)
