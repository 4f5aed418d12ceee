/*
 * Page types keyed by a string code. fromString needs an exact match, so "VOD_DETAIL", an unknown
 * code or null all give null.
 */
package com.elrevio.onehd.shortvideo.data.model.domain

enum class SlugPageType(val value: String) {
    VOD_DETAIL("vod_detail"),
    MICRO_DETAIL("micro_detail"),
    SHORT_DETAIL("short_detail"),
    EXTERNAL_WEB("external_web");

    companion object {
        fun fromString(value: String?): SlugPageType? {
            return values().find { it.value == value }
        }
    }
}
