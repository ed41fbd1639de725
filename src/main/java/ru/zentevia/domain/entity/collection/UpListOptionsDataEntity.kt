/*
 * Holds one option type with its colour strings; sellFasterTextBackground may be null.
 */
package ru.zentevia.domain.entity.collection

data class UpListOptionsDataEntity (
    val optionType: String,
    val backgroundColor: String,
    val textColor: String,
    val sellFasterTextBackground: String?
)
