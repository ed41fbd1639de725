/*
 * Immutable screen state for loading a list of work info: the data, a loading flag and an error
 * message.
 */
package ru.zentevia.presentation.fragment.works.model

import ru.zentevia.common.model.itemEntity.EntityWorkInfo

data class ParamsByObjectIdsViewState(
    val data: List<EntityWorkInfo>? = null,
    val isLoading: Boolean = false,
    val error: String? = null
)
