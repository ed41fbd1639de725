/*
 * Holds one catalogue rubric as an immutable value, with flags for its level in the section tree,
 * display assets and an optional action entry.
 */
package ru.zentevia.domain.entity.catalog

/**
 * As a data class, equality covers every field, so rubrics sharing an id still differ if any flag
 * differs.
 */
data class CatalogueRubricEntity(
    val id: Long,
    val title: String,
    val searchText: String,
    val isRoot: Boolean,
    val isAllItems: Boolean,
    val path: String?,
    val filterId: Long,
    val icon: String,
    val background: String,
    val fakeGroup: Boolean,
    val containsAdultWorks: Boolean,
    val isRoute: Boolean,
    val isRootSubsection: Boolean,
    val catalogueActionDate: CatalogueCommonActionEntity?,
    val isLastSectionLvl: Boolean
)
