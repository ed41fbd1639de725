/*
 * Describes one rubric by title, image URL, section id and optional filter ids.
 */
package ru.zentevia.domain.entity.catalog

data class RubricNewYearEntity(
    val title: String,
    val imageUrl: String,
    val sectionId: Long,
    val filterIds: List<Long>?
)
