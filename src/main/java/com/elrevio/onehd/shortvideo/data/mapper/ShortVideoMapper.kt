package com.elrevio.onehd.shortvideo.data.mapper

import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.microdrama.data.model.remote.ContentInCollectionDto
import com.elrevio.onehd.shortvideo.data.model.domain.ChannelItem
import com.elrevio.onehd.shortvideo.data.model.domain.GA4Data
import com.elrevio.onehd.shortvideo.data.model.domain.HomeTabData
import com.elrevio.onehd.shortvideo.data.model.domain.MicroDramaHomeItem
import com.elrevio.onehd.shortvideo.data.model.domain.PaginationState
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.model.domain.SlugInfo
import com.elrevio.onehd.shortvideo.data.model.domain.SlugPageType
import com.elrevio.onehd.shortvideo.data.model.domain.SlugParameters
import com.elrevio.onehd.shortvideo.data.model.remote.GA4Dto
import com.elrevio.onehd.shortvideo.data.model.remote.ShortHighlightVideoDto
import com.elrevio.onehd.shortvideo.data.model.remote.ShortVideoChannel
import com.elrevio.onehd.shortvideo.data.model.remote.ShortVideoDto
import com.elrevio.onehd.shortvideo.data.model.remote.ShortVideoHomeResponse
import com.elrevio.onehd.shortvideo.data.model.remote.ShortVideoPagination
import com.elrevio.onehd.shortvideo.data.model.remote.SlugInfoDto
import javax.inject.Inject

/**
 * Mapper for converting Short Video related DTOs to Domain models.
 * Handles:
 * - field name differences between API and domain models
 * - video URL fallback logic
 */
class ShortVideoMapper @Inject constructor() {

    /**
     * Map ShortVideoDto to ShortVideoItem domain model
     * @param dto The source DTO from API
     * @param language User's preferred language for description
     */
    fun mapToVideoItem(dto: ShortVideoDto, language: Language = Language.THAI): ShortVideoItem {
        // Resolved once and reused for both description and, when dto.title is missing or blank,
        // title.
        val selectedDescription = getLocalizedText(
            dto.descriptionTh,
            dto.descriptionEn,
            dto.description,
            language
        )

        // `?.ifBlank { null } ?: ""` turns null, "" and whitespace-only values into "", so callers
        // only need an isEmpty check. The title falls back to the resolved description when
        // dto.title is null or blank.
        return ShortVideoItem(
            // Prefer 'id', fall back to videoId
            id = dto.id ?: dto.videoId,
            
            videoId = dto.videoId,
            playerToken = dto.playerToken?.ifBlank { null } ?: "",
            mainPlayUrl = dto.mainPlayUrl?.ifBlank { null } ?: "",
            backupPlayUrls = dto.backupPlayUrls ?: emptyList(),
            title = dto.title?.ifBlank { null } ?: selectedDescription,
            description = selectedDescription,
            // Use ThumbnailUtils for unified download/upload logic
            thumbnailUrl = ThumbnailUtils.processThumbnailUrl(
                thumbnailType = dto.thumbnailType,
                thumbnailUrl = dto.thumbnailUrl,
                thumbnailUploadUrl = dto.thumbnailUploadUrl,
                legacyThumbnail = dto.thumbnail
            ),
            duration = dto.duration ?: 0f,
            likeCount = dto.likeCount,
            bookmarkCount = dto.bookmarkCount,
            viewCount = dto.viewCount,
            isLiked = dto.isLiked ?: false,
            isBookmarked = dto.isBookmarked ?: false,
            tags = parseTags(dto.tags),
            channelId = dto.channel?.id,
            channelName = dto.channel?.channelName ?: "",
            channelProfileUrl = dto.channel?.profileUrl,
            isChannelFollowed = dto.isChannelFollowed ?: dto.channel?.isFollowed ?: false,
            playlistId = dto.playlist?.id ?: dto.playlistId,
            slugInfo = mapSlugInfo(dto.slug),  // Map slug info
            ga4 = mapGA4Data(dto.ga4)  // Map GA4 data for analytics
        )
    }


    /// map list
    fun mapToVideoItems(
        dtos: List<ShortVideoDto>,
        language: Language = Language.THAI
    ): List<ShortVideoItem> {
        // The output keeps the input order and size, with one item per DTO and none skipped.
        return dtos.map { mapToVideoItem(it, language) }
    }

    /**
     * Map Landing API response to HomeTabData
     */
    fun mapToHomeTabData(response: ShortVideoHomeResponse): HomeTabData {
        // No language is passed, so channels and recommendations both use the THAI default
        // regardless of the user's setting.
        return HomeTabData(
            channels = response.pinnedChannels.map { mapToChannelItem(it) },
            recommendations = mapToVideoItems(response.recommendations)
        )
    }

    /**
     * Map ShortVideoChannel (Landing API) to ChannelItem UI model
     * Language defaults to THAI if not specified
     */
    fun mapToChannelItem(dto: ShortVideoChannel, language: Language = Language.THAI): ChannelItem {
        // The generic fallback is null here, so the description is "" when both the Thai and
        // English texts are null or blank. Pinned videos use the same language as the channel.
        return ChannelItem(
            id = dto.id,
            channelName = dto.channelName,
            profileUrl = dto.profileUrl?.ifBlank { null } ?: "",
            // For Thai: prefer M_K_DESCRIPTION_LANG_TH, fallback to M_K_DESCRIPTION_LANG_EN
            // For English: prefer M_K_DESCRIPTION_LANG_EN, fallback to M_K_DESCRIPTION_LANG_TH
            description = getLocalizedText(dto.descriptionTh, dto.descriptionEn, null, language),
            isFollowed = dto.isFollowed ?: false,
            pinnedVideos = dto.pinnedVideos?.map { mapToVideoItem(it, language) } ?: emptyList()
        )
    }


    fun mapToPaginationState(dto: ShortVideoPagination): PaginationState {
        return PaginationState(
            nextCursor = dto.nextCursor,
            hasMore = dto.hasMore
        )
    }

    private fun parseTags(tagsString: String?): List<String> {
        // Null, empty or whitespace-only input gives an empty list, never null.
        if (tagsString.isNullOrBlank()) return emptyList()
        // Empty pieces are dropped after trimming, while order and duplicates are kept. Example: "
        // a, ,b,a " gives ["a", "b", "a"].
        return tagsString.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }


    /**
     * Map ShortHighlightVideoDto to ShortVideoItem domain model
     * @param dto The source DTO from Short Highlight API
     * @param language User's preferred language for description
     */
    fun mapShortHighlightToVideoItem(
        dto: ShortHighlightVideoDto,
        language: Language = Language.THAI
    ): ShortVideoItem {
        // Select description based on language setting
        // For Thai: prefer description_th, fallback to description_en, then description
        // For English: prefer description_en, fallback to description_th, then description
        val selectedDescription = getLocalizedText(
            dto.descriptionTh,
            dto.descriptionEn,
            dto.description,
            language
        )

        // Unlike mapToVideoItem, dto.title is ignored, no extra thumbnail fallback is passed and
        // no slugInfo is set. Channel id and name prefer the nested channel object and fall back
        // to the flat dto fields.
        return ShortVideoItem(
            id = dto.id,
            videoId = dto.videoId ?: "",
            playerToken = dto.playerToken?.ifBlank { null } ?: "",
            mainPlayUrl = dto.mainPlayUrl?.ifBlank { null } ?: "",
            backupPlayUrls = dto.backupPlayUrls ?: emptyList(),
            // title and description always come from description_th/en based on language
            title = selectedDescription,
            description = selectedDescription,  // Full description (TH or EN based on language)
            // Use ThumbnailUtils for unified download/upload logic
            thumbnailUrl = ThumbnailUtils.processThumbnailUrl(
                thumbnailType = dto.thumbnailType,
                thumbnailUrl = dto.thumbnailUrl,
                thumbnailUploadUrl = dto.thumbnailUploadUrl
            ),
            duration = dto.duration ?: 0f,
            likeCount = dto.likeCount,
            bookmarkCount = dto.bookmarkCount,
            viewCount = dto.viewCount,
            isLiked = dto.isLiked ?: false,
            isBookmarked = dto.isBookmarked ?: false,
            tags = parseTags(dto.tags),
            channelId = dto.channel?.id ?: dto.channelId,
            channelName = dto.channel?.channelName ?: dto.channelName,
            channelProfileUrl = dto.channel?.profileUrl,
            isChannelFollowed = dto.isChannelFollowed ?: dto.channel?.isFollowed ?: false,
            playlistId = dto.playlist?.id,
            ga4 = mapGA4Data(dto.ga4)  // Map GA4 data for analytics
        )
    }

    // ==================== Micro Drama Mappers ====================

    /**
     * Map a micro-drama collection item (ContentInCollectionDto) to Domain MicroDramaHomeItem
     * Returns null if required fields are missing
     */
    fun mapMicroDramaContentItem(contentItem: ContentInCollectionDto): MicroDramaHomeItem? {
        // Content is required for Micro Drama items
        val content = contentItem.content ?: return null
        
        // contentId is required; it is the fallback for both ids
        val contentId = contentItem.contentId ?: return null

        // The series has one title; it stands for both languages. No episode or view count comes
        // with a collection item, so both start at 0.
        val title = content.title ?: contentItem.title ?: ""
        return MicroDramaHomeItem(
            id = contentItem.id ?: contentId,
            seriesId = content.id ?: contentId,
            titleEn = title,
            titleTh = title,
            thumbnailUrl = content.imgVerticalUrl ?: content.imgHorizontalUrl ?: "",
            episodes = 0,
            viewCount = 0L,
            bookmarkCount = contentItem.bookmarkCount?.toLong() ?: 0L,
            isBookmarked = contentItem.isBookmarked ?: false,
            genresEn = content.genre ?: emptyList(),
            genresTh = content.genre ?: emptyList(),
            tags = content.tags ?: emptyList()
        )
    }

    // ==================== Localization Helper ====================

    /**
     * Get localized text based on user's language setting.
     * Follows priority: User preference -> fallback to other language -> fallback to default
     *
     * @param textTh Thai text (from M_K_DESCRIPTION_LANG_TH)
     * @param textEn English text (from M_K_DESCRIPTION_LANG_EN)
     * @param fallback Generic fallback (from M_K_DESCRIPTION)
     * @param language User's preferred language
     * @return Best matching text based on language preference
     */
    private fun getLocalizedText(
        textTh: String?,
        textEn: String?,
        fallback: String?,
        language: Language
    ): String {
        return when {
            // User prefers English: EN -> TH -> fallback
            language.isEnglish -> {
                // A blank English or Thai text is skipped, but the generic fallback is returned
                // even when blank; only a null fallback turns into "". Example: textEn = " ",
                // textTh = "A" gives "A".
                textEn?.takeIf { it.isNotBlank() }
                    ?: textTh?.takeIf { it.isNotBlank() }
                    ?: fallback
                    ?: ""
            }
            // User prefers Thai: TH -> EN -> fallback
            else -> {
                // Any language for which isEnglish() is false takes this Thai-first order.
                textTh?.takeIf { it.isNotBlank() }
                    ?: textEn?.takeIf { it.isNotBlank() }
                    ?: fallback
                    ?: ""
            }
        }
    }

    // ==================== Slug Mapping ====================

    /**
     * Map SlugInfoDto to SlugInfo domain model
     * Returns null if:
     * - Required fields are missing
     * - Page type is unknown
     * - Parameters don't match pageType requirements
     *
     * This ensures we don't show CTA labels that would be non-functional.
     */
    private fun mapSlugInfo(dto: SlugInfoDto?): SlugInfo? {
        // Return null if no slug info provided
        if (dto == null) return null

        // Validate required fields
        if (dto.slug.isNullOrBlank()) return null
        // Both slug and text must be non-blank, but only text is carried into SlugInfo. The check
        // smart-casts text to non-null for the constructor.
        if (dto.text.isNullOrBlank()) return null

        // Parse page type (null if unknown)
        val pageType = SlugPageType.fromString(dto.pageType) ?: return null

        // Create parameters domain model
        val parameters = SlugParameters(
            videoId = dto.parameter?.videoId,
            seriesId = dto.parameter?.seriesId,
            episodeId = dto.parameter?.episodeId,
            playlistId = dto.parameter?.playlistId,
            highlightId = dto.parameter?.highlightId,
            url = dto.parameter?.url
        )

        // Validate that parameters match the pageType requirements
        // If validation fails, don't show CTA label (returns null)
        if (!parameters.isValidFor(pageType)) return null

        return SlugInfo(
            buttonText = dto.text,
            pageType = pageType,
            parameters = parameters
        )
    }

    // ==================== GA4 Data Mapping ====================

    /**
     * Map GA4Dto to GA4Data domain model
     * Returns null if required fields are missing
     */
    private fun mapGA4Data(dto: GA4Dto?): GA4Data? {
        // If any of the nine required fields is null or blank, the whole GA4 payload is dropped
        // rather than sent partly filled. The checks also smart-cast those fields to non-null for
        // the constructor below. Optional fields become "" or 0.0.
        if (dto == null) return null
        
        // Validate required fields
        if (dto.eventCategory.isNullOrBlank()) return null
        if (dto.eventAction.isNullOrBlank()) return null
        if (dto.eventLabel.isNullOrBlank()) return null
        // This check and the ones around it return early, so the first missing field ends the
        // mapping.
        if (dto.playerName.isNullOrBlank()) return null
        if (dto.videoId.isNullOrBlank()) return null
        if (dto.videoName.isNullOrBlank()) return null
        if (dto.streamType.isNullOrBlank()) return null
        if (dto.contentId.isNullOrBlank()) return null
        if (dto.contentName.isNullOrBlank()) return null
        
        // Every required field here has passed a non-blank check, so none of them can be empty.
        return GA4Data(
            eventCategory = dto.eventCategory,
            eventAction = dto.eventAction,
            eventLabel = dto.eventLabel,
            account = dto.account ?: "",
            playerName = dto.playerName,
            session = dto.session ?: "",
            duration = dto.duration ?: 0.0,
            videoId = dto.videoId,
            videoName = dto.videoName,
            streamType = dto.streamType,
            contentId = dto.contentId,
            contentName = dto.contentName,
            contentFormat = dto.contentFormat ?: "",
            contentEpisode = dto.contentEpisode ?: "",
            contentType = dto.contentType ?: "",
            contentGenre = dto.contentGenre ?: "",
            contentTheme = dto.contentTheme ?: "",
            studio = dto.studio ?: "",
            mainActor = dto.mainActor ?: ""
        )
    }
}
