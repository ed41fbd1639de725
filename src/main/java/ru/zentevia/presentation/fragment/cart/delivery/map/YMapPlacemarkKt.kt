/*
 * Small string helpers for building placemark JavaScript: a property setter that accepts null,
 * array-literal joins and a filter that drops blank properties.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

internal infix fun Property?.to(value: String) {
    this?.value = value
}

/**
 * Every element, the last included, gets ",\n" after it, so [a, b] yields "[a,\nb,\n]" and an
 * empty input yields "[]".
 */
fun Array<String>.toJsonArray(): String {
    val sb = StringBuilder("[")
    for (placemark in this) {
        sb.append("$placemark,\n")
    }
    return sb.append("]").toString()
}

fun List<String>.toJsonArray(): String {
    val sb = StringBuilder("[")
    for (placemark in this) {
        sb.append("$placemark,\n")
    }
    return sb.append("]").toString()
}

internal fun Array<Property>.joinWithSeparator(separator: String = ",") =
    this.filter { it.value.trim().isNotEmpty() }.joinToString(separator = separator) { it.toString() }
