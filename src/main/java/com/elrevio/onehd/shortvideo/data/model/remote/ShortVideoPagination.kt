package com.elrevio.onehd.shortvideo.data.model.remote

import com.elrevio.onehd.microdrama.data.model.remote.EpisodePaginationDto

/** The feeds page by the same cursor shape as the micro-drama episodes: nextCursor, hasMore. */
typealias ShortVideoPagination = EpisodePaginationDto
