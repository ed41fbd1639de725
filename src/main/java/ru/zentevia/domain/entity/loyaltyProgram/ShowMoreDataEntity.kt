/*
 * Optional label and pagination type for a show-more control; both fields may be null.
 */
package ru.zentevia.domain.entity.loyaltyProgram

data class ShowMoreDataEntity(
    val text: String?,
    val paginationType: String?
)
