/*
 * Holds the color list; an absent colors key leaves the null default.
 */
package ru.zentevia.data.common.contracts

data class GetColorsListDataResponse (
    val colors: List<ColorResponse>? = null
)
