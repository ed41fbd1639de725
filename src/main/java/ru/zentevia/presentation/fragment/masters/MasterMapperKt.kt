/*
 * Converts master search responses into UI models field by field, keeping their order and count;
 * an empty list gives an empty list.
 */
package ru.zentevia.presentation.fragment.masters

import ru.zentevia.core.networking.entities.masters.GetMastersResponse
import ru.zentevia.core.networking.entities.masters.SearchMasterUiModel

internal fun List<GetMastersResponse.EntityMasterResponse>.toMasterUi(): List<SearchMasterUiModel> =
    map {
        SearchMasterUiModel(
            userId = it.userId,
            avatar = it.avatar,
            name = it.name,
            address = it.address,
            itemCount = it.itemCount
        )
    }
