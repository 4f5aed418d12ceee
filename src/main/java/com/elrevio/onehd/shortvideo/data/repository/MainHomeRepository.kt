package com.elrevio.onehd.shortvideo.data.repository

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaCollectionDto
import com.elrevio.onehd.shortvideo.data.DomainError
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper
import com.elrevio.onehd.shortvideo.data.model.domain.HomeSection
import com.elrevio.onehd.shortvideo.data.model.domain.MainHomeData
import com.elrevio.onehd.shortvideo.data.model.domain.MicroDramaHomeItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.model.remote.HomeSectionDto
import com.elrevio.onehd.shortvideo.data.model.remote.ShortHighlightVideoDto
import com.elrevio.onehd.shortvideo.data.parser.HomeSectionParser
import com.elrevio.onehd.shortvideo.data.repository.base.safeApiCall
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

/**
 * Repository for Main Home Home data
 *
 * Supports both HighlightsCarousel and ShortsCarousel sections
 * - HighlightsCarousel → Short videos
 * - ShortsCarousel → Micro-drama items
 */
@Singleton
class MainHomeRepository @Inject constructor(
    private val apiService: ShortVideoApiService,
    private val mapper: ShortVideoMapper,
    private val preferencesRepository: AppPreferenceRepository,
    private val homeSectionParser: HomeSectionParser
) {
    private val gson = Gson()

    // Cache for the last fetched data
    @Volatile
    private var cachedData: MainHomeData? = null

    // Cache for parsed sections
    @Volatile
    private var cachedSections: List<HomeSection>? = null

    /**
     * Get home sections with automatic parsing using sealed classes.
     *
     * @param token Bearer token for authentication (optional)
     * @return Flow of Result containing list of parsed HomeSection
     */
    fun getHomeSections(token: String? = null): Flow<Result<List<HomeSection>>> = flow {
        // The IOException handler must stay before the general Exception one, or network failures
        // would be reported as UnknownError.
        val result: Result<List<HomeSection>> = try {
            val bearerToken = token?.let { "Bearer $it" }
            val response = apiService.getMainHome(bearerToken)

            if (response.isSuccessful) {
                // A null body emits NoDataError and leaves cachedSections unchanged; only a
                // successful parse replaces it.
                response.body()?.let { homeResponse ->
                    // Parse all sections using HomeSectionParser
                    val parsedSections = homeSectionParser.parseAll(homeResponse.sections)

                    // Cache the parsed sections
                    cachedSections = parsedSections

                    Timber.d("MainHome: Parsed ${parsedSections.size} sections using HomeSectionParser")
                    parsedSections.forEach { section ->
                        Timber.d("  - ${section::class.simpleName}: ${section.name} at position ${section.position}")
                    }

                    Result.Success(parsedSections)
                } ?: run {
                    Result.Error(
                        DomainError.NoDataError("Empty response from server")
                    )
                }
            } else {
                // The HTTP status code is kept so callers can tell server errors apart.
                Result.Error(
                    DomainError.ServerError(
                        code = response.code(),
                        message = "Server error: ${response.message()}"
                    )
                )
            }
        } catch (e: IOException) {
            Timber.e(e, "MainHome: Network error fetching home sections")
            Result.Error(
                DomainError.NetworkError("Network connection failed: ${e.message}")
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "MainHome: Error fetching home sections")
            Result.Error(
                DomainError.UnknownError(
                    throwable = e,
                    message = "Unexpected error: ${e.message}"
                )
            )
        }
        emit(result)
    }

    /**
     * Get cached sections without making an API call.
     * Returns null if no cached sections are available.
     */
    fun getCachedSections(): List<HomeSection>? = cachedSections

    /**
     * Clear the sections cache.
     */
    fun clearSectionsCache() {
        // This clears sections only; cachedData from getMainHomeData is kept.
        cachedSections = null
    }

    /**
     * Fetch all Main Home Home data
     *
     * Returns MainHomeData with both:
     * - shorts: From HighlightsCarousel section (regular short videos)
     * - microDramaItems: From ShortsCarousel section (micro-drama items)
     * - shortHighlightsSectionName: Dynamic title for short highlights section
     * - microDramaSectionName: Dynamic title for micro-drama section
     */
    suspend fun getMainHomeData(token: String? = null): Result<MainHomeData> = safeApiCall {
        // A null token stays null, so no "Bearer " header value is built.
        val bearerToken = token?.let { "Bearer $it" }
        val response = apiService.getMainHome(bearerToken)

        if (response.isSuccessful) {
            // A null body is thrown like any other failure so that safeApiCall handles it, not
            // returned as partial data.
            val mainHomeResponse = response.body() ?: throw Exception("Empty response from server")
            val sections = mainHomeResponse.sections ?: emptyList()

            // Get current language from preference (at top level for all parsing)
            val currentLanguage = preferencesRepository.getSelectedLanguage.first()

            var shorts = emptyList<ShortVideoItem>()
            // These defaults survive when the response has no matching section: an empty list, -1
            // and a null name.
            var shortHighlightsPosition = -1
            var shortHighlightsName: String? = null
            var microDramaItems = emptyList<MicroDramaHomeItem>()
            var microDramaPosition = -1
            var microDramaName: String? = null

            // Parse both sections if present
            for (section in sections) {
                // Unknown section types are ignored. If a type appears twice, the later section
                // overwrites the earlier one's items, position and name.
                when (section.type) {
                    "HighlightsCarousel" -> {
                        shorts = parseShortHighlightSection(section, currentLanguage)
                        // -1 marks "no position", and it is the same value left in place when the
                        // section is absent entirely.
                        shortHighlightsPosition = section.position ?: -1
                        shortHighlightsName = section.name
                        Timber.d("MainHome: Parsed Short Highlight at position $shortHighlightsPosition with ${shorts.size} videos, title: '$shortHighlightsName'")
                    }

                    "ShortsCarousel" -> {
                        microDramaItems = parseMicroDramaSection(section)
                        microDramaPosition = section.position ?: -1
                        microDramaName = section.name
                        Timber.d("MainHome: Parsed Micro Drama at position $microDramaPosition with ${microDramaItems.size} items, title: '$microDramaName'")
                    }
                }
            }

            // cachedData is replaced only after a full successful parse; a failed call leaves the
            // previous value in place.
            MainHomeData(
                shortHighlightVideos = shorts,
                shortHighlightPosition = shortHighlightsPosition,
                shortHighlightShelfTitle = shortHighlightsName,
                microDramaItems = microDramaItems,
                microDramaPosition = microDramaPosition,
                microDramaShelfTitle = microDramaName
            ).also { cachedData = it }

        } else {
            // Non-2xx responses are thrown as HttpException, keeping the status code for
            // safeApiCall.
            throw HttpException(response)
        }
    }

    /**
     * Parse Short Highlight section (HighlightsCarousel)
     * Items are directly ShortHighlightVideoDto
     * Items without videoId or playerToken are filtered out
     */
    private fun parseShortHighlightSection(
        section: HomeSectionDto,
        currentLanguage: Language
    ): List<ShortVideoItem> {
        // Any parse failure yields an empty list for this section only, so one malformed carousel
        // cannot fail the whole home result.
        return try {
            // Missing items mean an empty carousel, not an error.
            val itemsJson = section.items ?: return emptyList()
            // Section items arrive loosely typed, so they are written back to JSON and read again
            // as typed DTOs. The TypeToken keeps the List element type, which erasure would
            // otherwise drop.
            val itemsString = gson.toJson(itemsJson)
            val type = object : TypeToken<List<ShortHighlightVideoDto>>() {}.type
            val dtos: List<ShortHighlightVideoDto> = gson.fromJson(itemsString, type)

            dtos.mapNotNull { dto ->
                val videoItem = mapper.mapShortHighlightToVideoItem(dto, currentLanguage)
                // The mapper always returns an item, so filtering happens here: an empty videoId
                // or playerToken drops the entry rather than failing the section.
                videoItem.takeIf { videoItem.videoId.isNotEmpty() && videoItem.playerToken.isNotEmpty() }
            }
        } catch (e: Exception) {
            Timber.e(e, "MainHome: Failed to parse Short Highlight section")
            emptyList()
        }
    }

    /**
     * Parse Micro Drama section (ShortsCarousel)
     * Items are wrapped in collections: { contentInCollection: [...], data: {...} }
     * Only the contentInCollection of the first "home-banner" collection is mapped
     */
    private fun parseMicroDramaSection(section: HomeSectionDto): List<MicroDramaHomeItem> {
        return try {
            val itemsJson = section.items ?: return emptyList()
            val itemsString = gson.toJson(itemsJson)
            val type = object : TypeToken<List<MicroDramaCollectionDto>>() {}.type
            val collections: List<MicroDramaCollectionDto> = gson.fromJson(itemsString, type)

            // Find the first collection with data.type == "home-banner" and map its content items
            collections
                .find { it.data?.type == "home-banner" }
                ?.contentInCollection
                ?.mapNotNull { contentDto -> mapper.mapMicroDramaContentItem(contentDto)
                }?.let { items -> return items }

            // Reached when no collection has type "home-banner" or when its contentInCollection is
            // null. Later "home-banner" collections are never read.
            emptyList()
        } catch (e: Exception) {
            Timber.e(e, "MainHome: Failed to parse Micro Drama section")
            emptyList()
        }
    }

    /**
     * Get cached data without API call
     */
    fun getCachedData(): MainHomeData? = cachedData

    /**
     * Clear cached data and sections
     */
    fun clearCache() {
        // Both caches are cleared, because getHomeSections and getMainHomeData fill them
        // independently.
        cachedData = null
        cachedSections = null
    }
}
