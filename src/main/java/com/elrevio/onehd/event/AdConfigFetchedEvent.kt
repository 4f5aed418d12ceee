/*
 * Event carrying the fetched ad config id, which may be null.
 */
package com.elrevio.onehd.event

class AdConfigFetchedEvent(
    val adConfigId: String?
)
