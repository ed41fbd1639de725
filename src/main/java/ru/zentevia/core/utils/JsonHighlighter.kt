/*
 * Turns JSON text or a URL query string into indented text in a SpannableStringBuilder, colored
 * when asked. highlight chooses the parser from the input's shape. For a query string,
 * parseQueryString builds a JSONObject and parseValue guesses a type for each value. appendValue
 * then walks the resulting tree recursively. Each color span runs from a start index to the
 * current end of the builder, so every applyColor call must come right after the append it colors
 * and before the next append. Parse failures are written into the output as a header and an error
 * message instead of being thrown.
 */
package ru.zentevia.core.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlin.math.abs
import kotlin.math.floor

object JsonHighlighter {
    /**
     * Trailing whitespace and one trailing "&" are removed first, so "a=1&b=2&" is read like
     * "a=1&b=2". A query string must still contain both "=" and "&" after that, so a single pair
     * such as "a=1" goes to the error branch.
     */
    fun highlight(input: String, addHighlighter: Boolean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val trimmed = input.trim().removeSuffix("&")
        try {
            val parsed = when {
                trimmed.startsWith("{") || trimmed.startsWith("[") -> parseJson(trimmed)
                trimmed.contains("=") && trimmed.contains("&") -> parseQueryString(trimmed)
                else -> throw JSONException("Invalid input format")
            }
            appendValue(parsed, builder, 0, leading = true, colored = addHighlighter)
        } catch (e: JSONException) {
            builder.append("ЗАПРОС НЕ ПОЛНЫЙ\n\n")
            applyColor(builder, 0xFFF44336.toInt(), builder.length - 18)
            builder.append("Invalid input: ${e.message}")
        }
        return builder
    }

    fun parseJson(input: String): Any {
        return when {
            input.startsWith("{") -> JSONObject(input)
            input.startsWith("[") -> JSONArray(input)
            else -> throw JSONException("Invalid JSON")
        }
    }

    /**
     * A later duplicate key overwrites the earlier one through put. A piece without "=" becomes a
     * key with an empty string, so "a=1&b" gives {"a":1,"b":""}. Any failure, such as a malformed
     * percent escape, is rethrown as a JSONException for highlight to catch.
     */
    fun parseQueryString(query: String): JSONObject {
        return try {
            val json = JSONObject()
            // Every "&"-separated piece is read as its own parameter.
            query.split("&").forEach { param ->
                val parts = param.split("=", limit = 2)
                when (parts.size) {
                    2 -> {
                        val key = parts[0]
                        val value = try {
                            // Decoding also turns "+" into a space.
                            URLDecoder.decode(parts[1], "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            parts[1]
                        }
                        json.put(key, parseValue(value))
                    }

                    1 -> json.put(parts[0], "")
                }
            }
            json
        } catch (e: Exception) {
            throw JSONException("Failed to parse query string: ${e.message}")
        }
    }

    /**
     * Checks are made in order: empty, integer, decimal, boolean, null, then embedded JSON.
     * Anything else stays a String.
     */
    fun parseValue(value: String?): Any {
        return when {
            value.isNullOrEmpty() -> ""
            // Values in Int range become Int, larger ones become Long. Digits beyond Long range
            // stay text.
            value.matches(integerPattern) -> {
                value.toLongOrNull()?.let { long ->
                    if (long in Int.MIN_VALUE..Int.MAX_VALUE) long.toInt() else long
                } ?: value
            }

            // Only digit strings with a fraction part get here, because integerPattern is checked
            // first. A whole value such as "2.0" becomes the Float 2.0 when it is within Float
            // range, while "2.5" stays a Double.
            value.matches(decimalPattern) -> {
                value.toDouble().let { double ->
                    if (double.isFinite() && double == floor(double)) {
                        if (abs(double) <= Float.MAX_VALUE) double.toFloat() else double
                    } else double
                }
            }

            value.equals("true", ignoreCase = true) -> true
            value.equals("false", ignoreCase = true) -> false
            value.equals("null", ignoreCase = true) -> JSONObject.NULL
            else -> {
                // Text that looks like JSON but fails to parse is kept as the original String.
                if (value.trim().startsWith("{") || value.trim().startsWith("[")) {
                    try {
                        parseJson(value.trim())
                    } catch (e: JSONException) {
                        value
                    }
                } else value
            }
        }
    }

    val integerPattern = "-?[0-9]+".toRegex()
    val decimalPattern = "-?[0-9]+(\\.[0-9]+)?".toRegex()

    /**
     * level sets the indentation. When leading is false, a nested container starts on a new line
     * below its key. When it is true, as at the top level and for array elements, the container
     * starts at the current position.
     */
    fun appendValue(
        value: Any?,
        builder: SpannableStringBuilder,
        level: Int,
        leading: Boolean,
        colored: Boolean
    ) {
        when (value) {
            is JSONObject -> {
                if (!leading) builder.append("\n${indent(level)}")
                builder.append("{")
                if (colored) applyPunctuationColor(builder)

                // The keys are collected into a list once, so the comma check can compare each
                // index against the last position.
                val keys = value.keys().asSequence().toList()
                keys.forEachIndexed { index, key ->
                    builder.append("\n${indent(level + 1)}")
                    val keyStart = builder.length
                    builder.append("\"$key\": ")
                    if (colored) applyColor(builder, 0xFF9C27B0.toInt(), keyStart)

                    // If get throws, a colored null is printed in place of the value so the rest
                    // of the object still renders.
                    try {
                        appendValue(value.get(key), builder, level + 1, false, colored)
                    } catch (e: JSONException) {
                        builder.append("null")
                        if (colored) applyColor(
                            builder,
                            0xFFF44336.toInt(),
                            builder.length - 4
                        )
                    }
                    if (index < keys.size - 1) builder.append(",")
                }

                // An empty container prints as {} or [] on one line.
                if (keys.isNotEmpty()) builder.append("\n${indent(level)}")
                builder.append("}")
                if (colored) applyPunctuationColor(builder)
            }

            is JSONArray -> {
                if (!leading) builder.append("\n${indent(level)}")
                builder.append("[")
                if (colored) applyPunctuationColor(builder)

                for (i in 0 until value.length()) {
                    builder.append("\n${indent(level + 1)}")
                    try {
                        appendValue(value.get(i), builder, level + 1, true, colored)
                    } catch (e: JSONException) {
                        builder.append("null")
                        if (colored) applyColor(
                            builder,
                            0xFFF44336.toInt(),
                            builder.length - 4
                        )
                    }
                    if (i < value.length() - 1) builder.append(",")
                }

                if (value.length() > 0) builder.append("\n${indent(level)}")
                builder.append("]")
                if (colored) applyPunctuationColor(builder)
            }

            // A String equal to "null" is printed bare, like JSON null, not quoted. length - 4
            // marks where the four letters start.
            null, "null", JSONObject.NULL -> {
                builder.append("null")
                if (colored) applyColor(
                    builder,
                    0xFFF44336.toInt(),
                    builder.length - 4
                )
            }

            is Boolean -> {
                val str = if (value) "true" else "false"
                builder.append(str)
                if (colored) applyColor(builder, 0xFFFF9800.toInt(), builder.length - str.length)
            }

            is Number -> {
                val str = value.toString()
                builder.append(str)
                if (colored) applyColor(builder, 0xFF2196F3.toInt(), builder.length - str.length)
            }

            is String -> {
                // Backslashes are escaped first so that the backslashes added for quotes and
                // control characters are not doubled.
                val escaped = value
                    .replace("\\", "\\\\")
                    .replace("\"", "\\\"")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r")
                    .replace("\t", "\\t")

                val str = "\"$escaped\""
                builder.append(str)
                // The span starts at the opening quote, since the appended text is escaped.length
                // plus two quote characters long.
                if (colored) applyColor(
                    builder,
                    0xFF4CAF50.toInt(),
                    builder.length - escaped.length - 2
                )
            }

            is JSONObject, is JSONArray -> appendValue(
                value,
                builder,
                0,
                leading = true,
                colored
            )
        }
    }

    /**
     * Two spaces per level, so level 2 gives four spaces.
     */
    fun indent(level: Int) = "  ".repeat(level)

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended later at its end.
     */
    fun applyColor(builder: SpannableStringBuilder, color: Int, startIndex: Int) {
        builder.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Colors only the last character, which is the bracket or brace just appended.
     */
    fun applyPunctuationColor(builder: SpannableStringBuilder) {
        applyColor(builder, 0xFF757575.toInt(), builder.length - 1)
    }
}
