/*
 * Closes the modal dialog and deletes the works selected under one seller, as found by
 * findSelectedWorksId.
 */
package ru.zentevia.features.basket.logic.firstStep

import ru.zentevia.features.basket.logic.firstStep.models.DeletedType
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepModalDialog

internal suspend fun FistStepBasketViewModel.deleteSelectedWorks(masterId: Long) {
    showModalDialog(FirstStepModalDialog.HideModalDialog)
    val selectedIds = findSelectedWorksId(masterId)
    // True for every seller id except Long.MAX_VALUE, which also maps to BLOCKED_ITEMS.
    val isFrozen = masterId != Long.MAX_VALUE
    val typeDeleted = when (masterId) {
        Long.MAX_VALUE -> DeletedType.BLOCKED_ITEMS
        else -> DeletedType.MASTER_ITEMS
    }
    deleteWorks(masterId, selectedIds, typeDeleted, isFrozen)
}
