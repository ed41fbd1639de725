/*
 * Holds a nullable list and the action otherwise() runs when it is non-empty.
 */
package ru.zentevia.utils.ext

class NotNullOrEmptyOtherwise<T>(
    val any: List<T>?,
    val ifNotNull: (List<T>) -> Unit
)
