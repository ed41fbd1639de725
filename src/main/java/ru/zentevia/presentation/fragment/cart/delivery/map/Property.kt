/*
 * Renders one key/value pair as a JavaScript object-literal entry. "true" and "false" go out bare;
 * any other value is escaped and single-quoted, so Property("iconColor", "#f00") gives iconColor:
 * '#f00'.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

internal class Property(private val key: String, var value: String) {

    override fun toString(): String {

        val formatedV: String = if (value != "false" && value != "true") "'${escapeJsString(value)}'" else value

        return "$key: $formatedV"
    }

    private fun escapeJsString(text: String): String {
        val builder = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '\\' -> builder.append("\\\\")
                '\'' -> builder.append("\\'")
                '"' -> builder.append("\\\"")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '<' -> builder.append("\\u003C")
                '>' -> builder.append("\\u003E")
                '\u2028' -> builder.append("\\u2028")
                '\u2029' -> builder.append("\\u2029")
                else -> builder.append(c)
            }
        }
        return builder.toString()
    }

}
