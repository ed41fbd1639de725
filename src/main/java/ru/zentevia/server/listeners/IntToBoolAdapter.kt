/*
 * Lets Gson read booleans sent as true/false, numbers or strings, mapping each to a Kotlin
 * Boolean.
 */
package ru.zentevia.server.listeners

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Locale

class IntToBoolAdapter : JsonDeserializer<Boolean> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean {
        // Objects, arrays and null give false instead of failing.
        return if (json == null || !json.isJsonPrimitive) {
            false
        } else {
            val jsonPrimitive = json.asJsonPrimitive
            if (jsonPrimitive.isBoolean) {
                jsonPrimitive.asBoolean
            } else if (jsonPrimitive.isNumber) {
                // Any nonzero integer such as 1 or -1 gives true.
                jsonPrimitive.asInt != 0
            } else if (jsonPrimitive.isString) {
                // Matches "TRUE" too, while "1" or "yes" give false.
                jsonPrimitive.asString.lowercase(Locale.getDefault()) == "true"
            } else {
                false
            }
        }
    }
}
