/*
 * Immutable screen state for a find-items request: found data, a loading flag and an error
 * message.
 */
package ru.zentevia.presentation.fragment.works.model

import ru.zentevia.common.model.itemEntity.EntityFindItemsData

data class AfterSearchItemsViewState(
    val data: EntityFindItemsData? = null,
    val isLoading: Boolean = false,
    val error: String? = null
)
