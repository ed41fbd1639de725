/*
 * A name and value pair rendered as "name: value", with the value quoted and escaped unless it is
 * a boolean literal.
 */
package ru.zentevia.common.utils

class Property(
    val name: String,
    var value: String
) {
    override fun toString(): String {
        return "$name: ${when (value) {
            "true", "false" -> value
            else -> "'${value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")}'"
        }}"
    }
}
