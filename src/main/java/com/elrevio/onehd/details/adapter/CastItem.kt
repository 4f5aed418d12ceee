/*
 * Holds one cast member's display name, image address and fallback image address, with the
 * fallback defaulting to a fixed asset.
 */
package com.elrevio.onehd.details.adapter

data class CastItem(
    val name: String,
    val imageUrl: String,
    val errorImageUrl:String="https://assets.example/cast/default.png"
)
