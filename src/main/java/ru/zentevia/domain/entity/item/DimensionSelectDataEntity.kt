/*
 * Describes one selectable dimension option: an id, a title, an optional text color and two flags.
 */
package ru.zentevia.domain.entity.item

data class DimensionSelectDataEntity(
    val id: Int,
    val vendorCodeTitle: String,
    val textColor: String?,
    val openTableDimensions: Boolean,
    val isChecked: Boolean
)
