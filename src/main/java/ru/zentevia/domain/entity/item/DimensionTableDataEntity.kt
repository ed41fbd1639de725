/*
 * Pairs a dimension value with its centimeter value; the background color may be null.
 */
package ru.zentevia.domain.entity.item

data class DimensionTableDataEntity(
    val dimensionValue: String,
    val dimensionInCentimeter: String,
    val containerBackgroundColor: String?
)
