/*
 * Holds an optional label and an optional pagination type string.
 */
package ru.zentevia.core.networking.entities.bonuses

data class ShowMoreDataUIModel(
    val text: String?,
    val paginationType: String?
)
