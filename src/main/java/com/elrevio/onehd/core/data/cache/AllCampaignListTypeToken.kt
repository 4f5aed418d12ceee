/*
 * Guava TypeToken subclass that keeps the generic type ArrayList<String> available at runtime.
 */
package com.elrevio.onehd.core.data.cache

import com.google.common.reflect.TypeToken

class AllCampaignListTypeToken : TypeToken<ArrayList<String>>() {
}
