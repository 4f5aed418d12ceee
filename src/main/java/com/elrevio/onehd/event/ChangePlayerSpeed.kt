/*
 * Data class carrying one Float speed; two instances are equal when their speeds match.
 */
package com.elrevio.onehd.event

data class ChangePlayerSpeed(val newSpeed: Float)
