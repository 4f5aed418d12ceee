/*
 * Data class holding a nullable string and a nullable position, compared together.
 */
package com.elrevio.onehd.event

data class OnSeasonListClicked(val item: String?, val pos: Int?)
