/*
 * Provides string helpers for the map script: a null-tolerant assignment to a Property's value and
 * bracketed list rendering.
 */
@file:JvmName("YMapPlacemarkKt")

package ru.zentevia.fragment.cart.delivery.map

/**
 * Nothing happens when the receiver is null, so an absent property is skipped silently.
 */
infix fun Property?.to(value: String)
{
    this?.value = value
}

fun Array<String>.toJsonArray(): String
{
    val builder = StringBuilder()

    builder.append("[")

    // Every item, the last included, gets a comma and newline. For example, a and b become
    // "[a,\nb,\n]".
    this.forEach { builder.append(it).append(",\n") }

    return builder.append("]").toString()
}

fun List<String>.toJsonArray(): String
{
    val builder = StringBuilder()

    builder.append("[")

    this.forEach { builder.append(it).append(",\n") }

    return builder.append("]").toString()
}

fun Array<Property>.joinWithSeparator(separator: String = ","): String
{
    // Values must be CharSequences; those blank after trimming are dropped before joining.
    return this.filter { (it.value as CharSequence).trim().isNotEmpty() }.map { it.toString() }.joinToString(separator)
}
