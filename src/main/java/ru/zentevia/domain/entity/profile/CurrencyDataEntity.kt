/*
 * Holds rate, position and ch as three nullable strings compared by value.
 */
package ru.zentevia.domain.entity.profile

data class CurrencyDataEntity(
    val rate: String?,
    val position: String?,
    val ch: String?
)
