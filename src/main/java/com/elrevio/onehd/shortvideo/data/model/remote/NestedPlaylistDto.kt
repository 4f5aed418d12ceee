package com.elrevio.onehd.shortvideo.data.model.remote

/** The playlist nested in a playlist highlight has the same id/name shape as the feeds' playlist. */
typealias NestedPlaylistDto = ShortHighlightPlaylistDto
