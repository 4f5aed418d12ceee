/*
 * Cue point kinds that CuePointsResponse.getType maps its type text onto.
 */
package com.elrevio.onehd.player

enum class CustomCuePointType {
    AD,
    CODE,
    UNKNOWN
}
