/*
 * Tells feed entries apart: CONTENT is a video, and NATIVE_AD wraps an ad.
 */
package com.elrevio.onehd.shortvideo.data.model.domain

enum class ShortVideoItemType {
    CONTENT, 
    NATIVE_AD 
}
