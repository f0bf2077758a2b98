/*
 * Gson serializer that writes a sportType as its ordinal integer, the form SportTypeDeserializer
 * looks up, and serializes -1 when the first context call returns null.
 */
package com.example.mylibrary

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class SportTypeSerializer : JsonSerializer<sportType> {
    override fun serialize(
        src: sportType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement? {
        // 在 Kotlin 中返回 null 需要使用问号
        return context?.serialize(src?.ordinal) ?: context?.serialize(-1)
    }
}
