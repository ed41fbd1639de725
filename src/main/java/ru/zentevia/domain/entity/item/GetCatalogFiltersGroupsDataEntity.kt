/*
 * Describes a filter group with a Long id, an optional name and a filter list that is never null.
 */
package ru.zentevia.domain.entity.item

data class GetCatalogFiltersGroupsDataEntity(
    val id: Long,
    val name: String?,
    val filters: List<SectionFilterValiantEntity>
)
