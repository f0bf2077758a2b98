/*
 * Gson deserializer that turns a JSON integer into the eventIdType constant with that ordinal.
 */
package com.example.mylibrary

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class EventIdTypeDeserializer : JsonDeserializer<eventIdType> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): eventIdType {
        val id = json.asInt
        // Lookup is by declaration order, so 3 yields EVENT_ID_SYNC_DATA, and any id outside 0..4
        // throws.
        return eventIdType.values().find { it.ordinal == id }
            ?: throw IllegalArgumentException("未知的eventIdType: $id")
    }
}
