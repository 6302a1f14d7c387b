/*
 * A Moshi factory for Int, Long and Double, boxed or primitive. It parses a JSON string token into
 * the number and hands every other token, and all writing, to the adapter Moshi would otherwise
 * use.
 */
package com.welsalia.base.net.convert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads numbers the server sends as strings ("12") into Int, Long and Double fields.
 */
object JsonConverters {
    @JvmField
    val FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            val parse: ((String) -> Any)? = when (type) {
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> String::toInt
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> String::toLong
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> String::toDouble
                else -> null
            }
            // Declines annotated uses and other types by returning null, so Moshi moves on to its
            // next factory.
            if (parse == null || annotations.isNotEmpty()) return null
            // nextAdapter skips this factory, so the delegate is Moshi's own number adapter rather
            // than this one again.
            val delegate = moshi.nextAdapter<Any>(this, type, annotations)
            return object : JsonAdapter<Any>() {
                // For example, "12" becomes 12 for an Int field, while "abc" makes toInt throw
                // NumberFormatException.
                override fun fromJson(reader: JsonReader): Any? =
                    if (reader.peek() == JsonReader.Token.STRING) parse(reader.nextString()) else delegate.fromJson(reader)

                override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
            }
        }
    }
}
