/*
 * Holds the bookmark flag that the server reports after a bookmark toggle.
 */
package com.elrevio.onehd.microdrama.data.repository

data class MicroDramaBookmarkState(val isBookmarked: Boolean)
