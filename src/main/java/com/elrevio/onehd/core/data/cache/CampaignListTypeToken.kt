/*
 * Guava TypeToken subclass that keeps ArrayList<String> available at runtime, used when Gson
 * decodes the campaign list.
 */
package com.elrevio.onehd.core.data.cache

import com.google.common.reflect.TypeToken

class CampaignListTypeToken : TypeToken<ArrayList<String>>() {}
