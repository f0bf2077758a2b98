/*
 * Gson deserializer that maps a JSON integer to the sportType constant at that ordinal.
 */
package com.example.mylibrary

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class SportTypeDeserializer : JsonDeserializer<sportType> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): sportType {
        val id = json.asInt
        // Reordering the sportType constants changes this mapping, and an id with no matching
        // ordinal throws IllegalArgumentException.
        return sportType.entries.find { it.ordinal == id } ?: throw IllegalArgumentException("sportType: $id")
    }
}
