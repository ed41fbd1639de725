/*
 * Holds a nullable array and the action otherwise() runs when it is non-empty.
 */
package ru.zentevia.utils.ext

class NotNullOrEmptyArrayOtherwise<T>(
    val any: Array<out T>?,
    val ifNotNull: (Array<out T>) -> Unit
)
