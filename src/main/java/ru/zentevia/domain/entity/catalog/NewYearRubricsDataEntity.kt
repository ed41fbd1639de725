/*
 * Carries a titled rubric set with an optional header and an integer pattern list.
 */
package ru.zentevia.domain.entity.catalog

data class NewYearRubricsDataEntity(
    val title: String,
    val header: HeaderNewYearEntity?,
    val rubrics: List<RubricNewYearEntity>?,
    val pattern: List<Int>
)
