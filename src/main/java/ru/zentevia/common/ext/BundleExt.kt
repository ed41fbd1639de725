/*
 * Copies a Bundle into a String-to-String map, turning each value into text with toString; Byte
 * and Short are widened to Int first, which gives the same digits.
 */
package ru.zentevia.common.ext

import android.os.Bundle

fun Bundle.toMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    for (key in this.keySet()) {
        // Keys whose value is null are left out of the map.
        val value = this.get(key) ?: continue
        map[key] = when (value) {
            is String -> value
            is Int -> value.toString()
            is Boolean -> value.toString()
            is Long -> value.toString()
            is Float -> value.toString()
            is Double -> value.toString()
            is Char -> value.toString()
            is Byte -> value.toInt().toString()
            is Short -> value.toInt().toString()
            else -> value.toString()
        }
    }
    return map
}
