/*
 * Holds a nullable Boolean and the action otherwise() runs when it is true.
 */
package ru.zentevia.utils.ext

class NotNullAndTrueOtherwise(
    val any: Boolean?,
    val ifNotNull: () -> Unit
)
