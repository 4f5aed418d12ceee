/*
 * Describes one search section, an id and name with its list of ItemsDto, as nested in
 * DefaultSearchDto.sections.
 */
package com.elrevio.onehd.data.network.dto.defaultsearch

import com.elrevio.onehd.data.network.dto.ItemsDto
import com.google.gson.annotations.SerializedName

data class SectionDto(
    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("items")
    val items: List<ItemsDto>
)
