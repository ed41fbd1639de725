/*
 * Pairs an integer id with a caption that may be null.
 */
package ru.zentevia.domain.entity.favorite

data class SectionEntity(
    val id: Int,
    val caption: String?,
)
