/*
 * Lets Moshi read a boolean field from a number, a string or a JSON boolean, and writes it back as
 * a plain JSON boolean.
 */
package com.welsalia.base.net.convert

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads flags the server sends as 0/1 or "true"/"false" into Boolean fields.
 */
class CustomizeJsonAdapters {
    @FromJson
    fun booleanFromJson(reader: JsonReader): Boolean = when (reader.peek()) {
        // Any non-zero number is true, so 2 and -1 both read as true.
        JsonReader.Token.NUMBER -> reader.nextInt() != 0
        // The comparison ignores case, so "1" and "TRUE" give true, while "0" or "yes" give false.
        JsonReader.Token.STRING -> reader.nextString().let { it == "1" || it.equals("true", true) }
        else -> reader.nextBoolean()
    }

    @ToJson
    fun booleanToJson(writer: JsonWriter, value: Boolean) {
        writer.value(value)
    }
}
