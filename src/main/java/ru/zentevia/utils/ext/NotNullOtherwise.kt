/*
 * Holds a nullable value and the action otherwise() runs when it is non-null.
 */
package ru.zentevia.utils.ext

class NotNullOtherwise<T: Any>(
    val any: T?,
    val ifNotNull: (T) -> Unit
)
