/*
 * Holds display colours for a listing option, with only sellFasterTextBackground optional.
 */
package ru.zentevia.domain.entity.item

data class UpListOptionsDataEntity (
    val optionType: String,
    val backgroundColor: String,
    val textColor: String,
    val sellFasterTextBackground: String?,
    )
