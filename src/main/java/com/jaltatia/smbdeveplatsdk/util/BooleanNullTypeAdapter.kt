/*
 * Gson adapter that reads a JSON boolean, null, number or string as a Boolean and writes it back
 * unchanged; null reads as false.
 */
package com.jaltatia.smbdeveplatsdk.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * 兼容后台返回的 boolean、null、1/0、"1"/"0" 等值的 boolean 解析
 * null 解析为 false，数字或字符串为 1 时解析为 true
 */
private class BooleanNullTypeAdapter : TypeAdapter<Boolean>() {
    override fun write(writer: JsonWriter, value: Boolean?) {
        writer.value(value)
    }

    override fun read(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            JsonToken.BOOLEAN -> {
                reader.nextBoolean()
            }
            JsonToken.NULL -> {
                reader.nextNull()
                false
            }
            else -> {
                // Numbers and strings are read as text, so only an exact integer 1 gives true,
                // while "1.0", "true" or "2" give false.
                reader.nextString().toIntOrNull() == 1
            }
        }
    }
}
