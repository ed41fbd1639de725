/*
 * Holds a nullable Int and the action otherwise() runs when it is nonzero.
 */
package ru.zentevia.utils.ext

class NotNullOrZeroIntOtherwise(
    val any: Int?,
    val ifNotNull: (Int) -> Unit
)
