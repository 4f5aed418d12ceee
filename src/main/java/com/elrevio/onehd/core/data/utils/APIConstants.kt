/*
 * Declares two top-level compile-time string constants, importable by any Kotlin file.
 */
package com.elrevio.onehd.core.data.utils

const val TILE_TYPE = "tile_type"
const val MOBILE_TILE = "mobileTile"
