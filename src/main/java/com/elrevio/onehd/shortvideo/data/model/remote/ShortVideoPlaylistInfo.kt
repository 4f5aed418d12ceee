package com.elrevio.onehd.shortvideo.data.model.remote

/** A video's playlist: the same id/name shape as in the short-highlight responses. */
typealias ShortVideoPlaylistInfo = ShortHighlightPlaylistDto
