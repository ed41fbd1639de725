/*
 * Immutable row model for the catalog rubric list, holding the display text, image URLs and flags
 * that CatalogRubricsAdapter reads to choose and fill a row layout. As a data class, its equality
 * and copy cover every constructor field.
 */
package ru.zentevia.presentation.fragment.collage.view

import ru.zentevia.core.networking.entities.collage.CatalogueCommonAction

data class CatalogRubricItem(
    val path: String? = "",
    val isLastLvl: Boolean,
    val id: Long,
    val title: String,
    val isRoot: Boolean,
    val icon: String,
    val background: String? = "",
    val searchText: String,
    val filterId: Long = 0L,
    val fakeGroup: Boolean = false,
    val isAllItems: Boolean = false,
    val isRoute: Boolean = false,
    val containsAdultWorks: Boolean = false,
    val isRootSubsection: Boolean = true,
    val catalogueActionDate: CatalogueCommonAction? = null,
    val isLastSectionLvl: Boolean = true
)
