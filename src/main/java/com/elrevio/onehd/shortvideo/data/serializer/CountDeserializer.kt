/*
 * Gson deserializer that reads count fields as Long, accepting JSON numbers or numeric strings and
 * falling back to 0 for null, non-numeric or malformed input.
 */
package com.elrevio.onehd.shortvideo.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class CountDeserializer : JsonDeserializer<Long> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Long {
        if (json == null || json.isJsonNull) {
            return 0L
        }

        return try {
            when {
                json.isJsonPrimitive -> {
                    val primitive = json.asJsonPrimitive
                    when {
                        // A fractional number such as 12.7 is truncated to 12 by asLong.
                        primitive.isNumber -> primitive.asLong
                        // Strings must be whole integers: "42" gives 42, while "4.2" or "1k" give
                        // 0.
                        primitive.isString -> primitive.asString.toLongOrNull() ?: 0L
                        else -> 0L
                    }
                }
                else -> 0L
            }
        } catch (_: Exception) {
            0L // Return 0 for any parsing errors
        }
    }
}
