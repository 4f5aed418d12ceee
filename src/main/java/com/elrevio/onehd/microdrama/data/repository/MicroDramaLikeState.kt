/*
 * Holds the like flag that the server reports after a like toggle.
 */
package com.elrevio.onehd.microdrama.data.repository

data class MicroDramaLikeState(val isLiked: Boolean)
