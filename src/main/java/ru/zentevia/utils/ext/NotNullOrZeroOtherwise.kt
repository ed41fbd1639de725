/*
 * Holds a nullable Long and the action otherwise() runs when it is nonzero.
 */
package ru.zentevia.utils.ext

class NotNullOrZeroOtherwise(
    val any: Long?,
    val ifNotNull: (Long) -> Unit
)
