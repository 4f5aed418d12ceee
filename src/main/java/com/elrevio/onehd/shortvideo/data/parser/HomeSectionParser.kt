/*
 * Turns raw home-page section DTOs into typed HomeSection values, choosing the variant from the
 * section's type string. The items payload is untyped, so each helper writes it back to JSON with
 * the injected Gson and reads it again as the list type that variant needs. Short and micro-drama
 * entries then pass through ShortVideoMapper. parseAll drives the per-section parse, drops
 * sections that come back null and orders the rest by position.
 */
package com.elrevio.onehd.shortvideo.data.parser

import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.microdrama.data.model.remote.ContentInCollectionDto
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaCollectionDto
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper
import com.elrevio.onehd.shortvideo.data.model.domain.HomeSection
import com.elrevio.onehd.shortvideo.data.model.domain.MicroDramaHomeItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.model.remote.HomeSectionDto
import com.elrevio.onehd.shortvideo.data.model.remote.ShortHighlightVideoDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * 🧩 Parser для обработки полиморфных секций
 *
 * Обрабатывает различные типы контента:
 *  • Hero
 *  • Carousel (с разными collectionType)
 *  • HighlightsCarousel
 *  • ShortsCarousel
 *  • ContinueWatchingCarousel
 */
class HomeSectionParser @Inject constructor(
    private val gson: Gson,
    private val shortVideoMapper: ShortVideoMapper
) {

    /**
     * Парсит полиморфную секцию
     */
    fun parse(dto: HomeSectionDto): HomeSection? {
        // The match is exact and case-sensitive. HighlightsCarousel becomes ShortCarousel and
        // ShortsCarousel becomes MicroCarousel. Any other type, including null, becomes Unknown,
        // so an unrecognised section is never dropped here.
        return when (dto.type) {
            "Hero" -> parseHeroSection(dto)
            "Carousel" -> parseCarouselSection(dto)
            "HighlightsCarousel" -> parseShortCarouselSection(dto)
            "ShortsCarousel" -> parseMicroCarouselSection(dto)
            "ContinueWatchingCarousel" -> parseContinueWatchingSection(dto)
            else -> parseUnknownSection(dto)
        }
    }

    /**
     * Парсит список секций
     */
    fun parseAll(dtos: List<HomeSectionDto>?): List<HomeSection> {
        // Null input gives an empty list. sortedBy is stable, so equal positions keep their input
        // order, and a null position sorts as Int.MAX_VALUE. For example, positions 2, null, 1
        // come out as 1, 2, null.
        return dtos?.mapNotNull { parse(it) }?.sortedBy { it.position ?: Int.MAX_VALUE } ?: emptyList()
    }

    // ═══════════════════════════════════════════════════════════════════
    // Private Parsers
    // ═══════════════════════════════════════════════════════════════════

    private fun parseHeroSection(dto: HomeSectionDto): HomeSection.Hero? {
        // A null or undecodable payload drops the whole section.
        val items = parseItemsList(dto.items) ?: return null
        // An empty hero is dropped as well, so a Hero section always has at least one item.
        if (items.isEmpty()) return null

        return HomeSection.Hero(
            id = dto.id,
            name = dto.name,
            internalName = dto.internalName,
            position = dto.position,
            showAds = dto.showAds,
            items = items
        )
    }

    private fun parseCarouselSection(dto: HomeSectionDto): HomeSection? {
        val items = parseItemsList(dto.items) ?: return null
        if (items.isEmpty()) return null

        // Only the exact value "Featured" produces Featured, which carries the image. Every other
        // value, including null, stays a Carousel and keeps its collectionType.
        return if (dto.collectionType == "Featured") {
            HomeSection.Featured(
                id = dto.id,
                name = dto.name,
                internalName = dto.internalName,
                position = dto.position,
                showAds = dto.showAds,
                image = dto.image,
                items = items
            )
        } else {
            HomeSection.Carousel(
                id = dto.id,
                name = dto.name,
                internalName = dto.internalName,
                position = dto.position,
                showAds = dto.showAds,
                collectionType = dto.collectionType,
                items = items
            )
        }
    }

    private fun parseShortCarouselSection(dto: HomeSectionDto): HomeSection.ShortCarousel? {
        // Парсим как List<ShortHighlightVideoDto>
        val shortVideos = parseShortVideoItems(dto.items)
        // Decoding failure and a genuinely empty list both return empty, so both drop the section.
        if (shortVideos.isEmpty()) return null

        return HomeSection.ShortCarousel(
            id = dto.id,
            name = dto.name,
            internalName = dto.internalName,
            position = dto.position,
            showAds = dto.showAds,
            items = shortVideos
        )
    }

    private fun parseMicroCarouselSection(dto: HomeSectionDto): HomeSection.MicroCarousel? {
        // ShortsCarousel содержит MicroDramaCollectionDto
        // Нужно извлечь contentInCollection
        val items = parseMicroDramaItems(dto.items)
        // Empty covers null items, undecodable items and items the mapper rejected.
        if (items.isEmpty()) return null

        return HomeSection.MicroCarousel(
            id = dto.id,
            name = dto.name,
            internalName = dto.internalName,
            position = dto.position,
            showAds = dto.showAds,
            items = items
        )
    }

    private fun parseContinueWatchingSection(dto: HomeSectionDto): HomeSection.ContinueWatching? {
        // Unlike the other parsers, there is no emptiness check. An empty list still yields a
        // section, and only null or undecodable items drop it.
        val items = parseItemsList(dto.items) ?: return null

        return HomeSection.ContinueWatching(
            id = dto.id,
            name = dto.name,
            internalName = dto.internalName,
            position = dto.position,
            showAds = dto.showAds,
            items = items
        )
    }

    /**
     * No items are decoded here. The raw type is kept so callers can still tell which unsupported
     * section this was.
     */
    private fun parseUnknownSection(dto: HomeSectionDto): HomeSection.Unknown {
        return HomeSection.Unknown(
            id = dto.id,
            name = dto.name,
            internalName = dto.internalName,
            position = dto.position,
            showAds = dto.showAds,
            type = dto.type
        )
    }

    // ═══════════════════════════════════════════════════════════════════
    // Private Helpers
    // ═══════════════════════════════════════════════════════════════════

    private fun parseItemsList(items: Any?): List<Items>? {
        if (items == null) return null

        return try {
            // items has no static type, so it is serialised back to JSON text before being decoded
            // into the typed list.
            val itemsJson = gson.toJson(items)
            // The anonymous TypeToken subclass keeps the generic List<Items> type, which erasure
            // would otherwise lose for Gson.
            val type = object : TypeToken<List<Items>>() {}.type
            gson.fromJson<List<Items>>(itemsJson, type)
        } catch (e: Exception) {
            // Any decoding error, such as items not being an array of Items, is treated the same
            // as missing items.
            null
        }
    }

    private fun parseShortVideoItems(items: Any?): List<ShortVideoItem> {
        if (items == null) return emptyList()

        return try {
            val itemsJson = gson.toJson(items)

            // Пробуем как ShortHighlightVideoDto
            val type1 = object : TypeToken<List<ShortHighlightVideoDto>>() {}.type
            val shorts = gson.fromJson<List<ShortHighlightVideoDto>>(itemsJson, type1)
            // An exception thrown by the mapper is caught below too, which empties the whole
            // carousel rather than skipping one entry.
            shorts.map { shortVideoMapper.mapShortHighlightToVideoItem(it) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Items are first read as collections whose contentInCollection entries are flattened into one
     * list. Collections with null content add nothing, and entries the mapper returns null for are
     * skipped. If decoding throws, the payload is retried as a flat content list.
     */
    private fun parseMicroDramaItems(items: Any?): List<MicroDramaHomeItem> {
        if (items == null) return emptyList()

        return try {
            val itemsJson = gson.toJson(items)

            // Пробуем как MicroDramaCollectionDto
            val type1 = object : TypeToken<List<MicroDramaCollectionDto>>() {}.type
            val collections = gson.fromJson<List<MicroDramaCollectionDto>>(itemsJson, type1)
            // all is true for an empty list, so items of [] also takes this fallback, which then
            // returns empty. A list where no collection has content is likewise reread as flat
            // content items.
            if (collections.all { it.contentInCollection == null }) {
                return tryParseMicroDramaContentItems(items)
            }

            // Извлекаем все contentInCollection из всех коллекций
            collections.flatMap { collection ->
                collection.contentInCollection?.mapNotNull { content ->
                    shortVideoMapper.mapMicroDramaContentItem(content)
                } ?: emptyList()
            }
        } catch (e: Exception) {
            // Если не получилось, пробуем как ContentInCollectionDto
            tryParseMicroDramaContentItems(items)
        }
    }

    /**
     * Reached both from the all-null-content branch and from the catch above. Null items or any
     * decoding error yield an empty list.
     */
    private fun tryParseMicroDramaContentItems(items: Any?): List<MicroDramaHomeItem> {
        if (items == null) return emptyList()

        return try {
            val itemsJson = gson.toJson(items)
            val type = object : TypeToken<List<ContentInCollectionDto>>() {}.type
            val content = gson.fromJson<List<ContentInCollectionDto>>(itemsJson, type)
            // mapNotNull removes entries the mapper cannot convert, so the result may be shorter
            // than the decoded list.
            content.mapNotNull { shortVideoMapper.mapMicroDramaContentItem(it) }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
