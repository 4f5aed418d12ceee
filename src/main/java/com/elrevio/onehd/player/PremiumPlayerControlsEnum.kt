/*
 * Names the premium player controls as plain constants with no data.
 */
package com.elrevio.onehd.player

enum class PremiumPlayerControlsEnum {
    CHROMECAST, PLAYBACK_SPEED, PICTURE_IN_PICTURE, PLAYER_ADS
}
