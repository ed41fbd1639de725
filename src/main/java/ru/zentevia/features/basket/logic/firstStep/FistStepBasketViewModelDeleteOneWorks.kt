/*
 * Closes the modal dialog and deletes a single work. The delete type and frozen flag come from the
 * seller id and the TimingSource items in the current state.
 */
package ru.zentevia.features.basket.logic.firstStep

import ru.zentevia.features.basket.logic.firstStep.models.DeletedType
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepModalDialog
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState
import unnamed.TimingSource

internal suspend fun FistStepBasketViewModel.deleteOneWorks(masterId: Long, workId: Long) {
    showModalDialog(FirstStepModalDialog.HideModalDialog)
    val works = (actions.value as FistStepBasketUIState).basketItemsList.filterIsInstance<TimingSource>()
    // A masterId of Long.MAX_VALUE always gives false. Otherwise the flag needs a paused
    // TimingSource item that passes the check.
    val isFrozen = masterId != Long.MAX_VALUE && works.isNotEmpty() &&
            works.any { it.getEndTime() == workId && it.isPaused() }
    // Long.MAX_VALUE selects BLOCKED_ITEMS; any other seller id selects MASTER_ITEMS.
    val typeDeleted = when (masterId) {
        Long.MAX_VALUE -> DeletedType.BLOCKED_ITEMS
        else -> DeletedType.MASTER_ITEMS
    }
    deleteWorks(masterId, listOf(workId), typeDeleted, isFrozen)
}
