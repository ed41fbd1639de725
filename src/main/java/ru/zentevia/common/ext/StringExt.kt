package ru.zentevia.common.ext

import org.json.JSONArray
import org.json.JSONObject

/**
 * Extended function that converts a [JSONObject] to a [Map] with string keys.
 *
 * @return A [Map] where the keys are the field names of the [JSONObject] and the values are the corresponding field values.
 */
fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith {
    when (val value = get(it)) {
        is JSONArray -> {
            // Array elements are keyed by their index strings so the recursive toMap converts
            // nested objects and NULL. The converted values are then returned as a list.
            val map = (0 until value.length()).associate { index -> index.toString() to value.get(index) }
            JSONObject(map).toMap().values.toList()
        }

        is JSONObject -> value.toMap()
        // The JSONObject.NULL sentinel becomes a Kotlin null.
        JSONObject.NULL -> null
        else -> value
    }
}

/**
 * Converts a JSON string to a Map.
 *
 * @return A Map representing the JSON structure, with keys as strings and values as objects.
 *         If the JSON string is null or empty, returns an empty Map.
 */
fun String?.toMap(): Map<String, Any?> {
    // Null or "" gives an empty map. Any other text that isn't a valid JSON object makes the
    // JSONObject constructor throw.
    if (this.isNullOrEmpty()) return emptyMap()
    return JSONObject(this).toMap().toMap()
}


/**
 * Only null becomes the text "0". An empty string is returned as it is.
 */
fun String?.orZero(): String {
    return this ?: "0"
}
