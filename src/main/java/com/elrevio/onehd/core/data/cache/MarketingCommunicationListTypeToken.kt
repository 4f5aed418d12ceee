/*
 * Guava TypeToken subclass capturing ArrayList<String> so Gson can deserialize campaign arrays.
 */
package com.elrevio.onehd.core.data.cache

import com.google.common.reflect.TypeToken
import java.util.ArrayList

class MarketingCommunicationListTypeToken internal constructor() : TypeToken<ArrayList<String>>()
