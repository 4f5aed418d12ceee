package com.elrevio.onehd.core.data.cache

import com.google.common.reflect.TypeToken

import java.util.ArrayList

/**
 * Subclassing keeps the generic ArrayList<String> type, which erasure would otherwise drop.
 */
class CampaignListTypeToken : TypeToken<ArrayList<String>>()
