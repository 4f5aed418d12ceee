/*
 * Adapts a preferences flow into a campaign list flow: collecting it collects the upstream and
 * decodes each snapshot through a CampaignListCollector wrapping the caller's collector.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CampaignListMapFlow(
    private val upstream: Flow<Preferences>
) : Flow<ArrayList<String>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<String>>) {
        upstream.collect(CampaignListCollector<ArrayList<String>>(collector))
    }
}
