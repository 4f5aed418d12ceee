/*
 * Fixed video quality choices, each with short code text: Auto, then heights from 1080 down to
 * 180.
 */
package com.elrevio.onehd.ui.player.constant

enum class VideoQualityOptions(private val shortCode: String) {
    AUTO("Auto"),
    QUALITY_1080("1080"),
    QUALITY_720("720"),
    QUALITY_540("540"),
    QUALITY_360("360"),
    QUALITY_270("270"),
    QUALITY_180("180");

    fun getShortCode(): String = shortCode
}
