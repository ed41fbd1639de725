/*
 * Groups a rubric list with optional female, male and children categories and optional list-level
 * path, title and level flag.
 */
package ru.zentevia.domain.entity.catalog

data class CatalogueRubricsListDataEntity(
    val female: CategoryEntity?,
    val male: CategoryEntity?,
    val children: CategoryEntity?,
    val path: String?,
    val isLastSectionLvl: Boolean?,
    val title: String?,
    val rubrics: List<CatalogueRubricEntity>
)
