package com.elrevio.onehd.event

/**
 * Holds a single search text string and defines no behavior.
 */
class StartSearchEvent(val searchText: String)
