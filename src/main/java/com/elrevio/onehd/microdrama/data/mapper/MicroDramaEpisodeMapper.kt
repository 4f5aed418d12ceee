/*
 * Turns a remote episodes payload into a list of domain episodes for one series, picking Thai or
 * English text based on the requested language. mapToEpisodes works out the series-level values
 * once, then maps each episode DTO and copies series fields from the shared content into every
 * item. The text helpers fall back to the other language when the preferred text is null or blank.
 */
package com.elrevio.onehd.microdrama.data.mapper

import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaEpisodeDto
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaEpisodesData
import javax.inject.Inject

/**
 * Mapper สำหรับแปลง [MicroDramaEpisodesData] ให้กลายเป็น list ของ [MicroDramaEpisode]
 */
class MicroDramaEpisodeMapper @Inject constructor() {

    fun mapToEpisodes(
        data: MicroDramaEpisodesData,
        language: Language
    ): List<MicroDramaEpisode> {
        val content = data.content
        val totalEpisodes = data.episodeCounts.total
        // The series description is the same for every episode, so it is resolved once, before the
        // loop.
        val seriesDescription = getLocalizedText(
            textTh = content.descriptionTh,
            textEn = content.descriptionEn,
            language = language
        )
        // The poster falls back from the vertical image to the poster to the thumbnail, and ends
        // as an empty string if all are null. Blank strings are not skipped, because only the
        // elvis operator decides.
        val seriesPosterUrl = content.imgVerticalUrl
            ?: content.poster
            ?: content.thumbnail.orEmpty()

        // Episode numbers come from list position, not from the DTO, so the order of data.episodes
        // sets the numbering: the third item gets 3 and, without a title, "EP. 3".
        return data.episodes.mapIndexed { index, episode ->
            val episodeNumber = index + 1
            // Missing counts and duration become zero. viewCount and the liked and bookmarked
            // flags are always reset. An episode is locked unless watchable is exactly true, so
            // null also counts as locked.
            MicroDramaEpisode(
                id = episode.id,
                seriesId = content.id,
                episodeNumber = episodeNumber,
                videoId = episode.videoId,
                playerToken = episode.playerToken.orEmpty(),
                subtitleAuthToken = episode.subtitleAuthToken.orEmpty(),
                title = episode.title ?: "EP. $episodeNumber",
                description = getLocalizedEpisodeDescription(episode, language),
                thumbnailUrl = episode.thumbnail ?: content.imgVerticalUrl.orEmpty(),
                duration = episode.duration?.toFloat() ?: 0f,
                likeCount = episode.likeCount?.toLong() ?: 0L,
                bookmarkCount = episode.bookmarkCount?.toLong() ?: 0L,
                viewCount = 0L,
                isLiked = false,
                isBookmarked = false,
                isLocked = episode.watchable != true,
                seriesTitle = content.title,
                seriesDescription = seriesDescription,
                seriesPosterUrl = seriesPosterUrl,
                seriesHorizontalPoster = content.imgHorizontalUrl.orEmpty(),
                seriesTotalEpisodes = totalEpisodes,
                seriesGenre = content.genre.orEmpty(),
                contentType = content.type.orEmpty()
            )
        }
    }

    /**
     * For English the order is short EN, long EN, short TH, long TH, then the generic description.
     * Thai checks its own fields first. The final value may still be empty.
     */
    private fun getLocalizedEpisodeDescription(
        episode: MicroDramaEpisodeDto,
        language: Language
    ): String {
        return if (language.isEnglish) {
            takeIfNotBlank(episode.shortDescriptionEn)
                ?: takeIfNotBlank(episode.longDescriptionEn)
                ?: takeIfNotBlank(episode.shortDescriptionTh)
                ?: takeIfNotBlank(episode.longDescriptionTh)
                ?: episode.description.orEmpty()
        } else {
            takeIfNotBlank(episode.shortDescriptionTh)
                ?: takeIfNotBlank(episode.longDescriptionTh)
                ?: takeIfNotBlank(episode.shortDescriptionEn)
                ?: takeIfNotBlank(episode.longDescriptionEn)
                ?: episode.description.orEmpty()
        }
    }

    /**
     * Unlike the episode helper, the fallback text is used as it is, even when blank. Null becomes
     * an empty string.
     */
    private fun getLocalizedText(
        textTh: String?,
        textEn: String?,
        language: Language
    ): String {
        return if (language.isEnglish) {
            takeIfNotBlank(textEn)
                ?: textTh.orEmpty()
        } else {
            takeIfNotBlank(textTh)
                ?: textEn.orEmpty()
        }
    }

    /**
     * Treats null, empty and whitespace-only text as absent, so the fallback chains move on to the
     * next candidate.
     */
    private fun takeIfNotBlank(text: String?): String? = text?.takeIf { it.isNotBlank() }
}
