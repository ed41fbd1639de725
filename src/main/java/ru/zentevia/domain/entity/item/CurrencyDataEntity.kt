/*
 * Holds three string fields, and each of them may be null.
 */
package ru.zentevia.domain.entity.item

data class CurrencyDataEntity(
    val rate: String?,
    val position: String?,
    val ch: String?
)
