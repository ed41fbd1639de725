/*
 * Closes the modal dialog, then deletes the whole basket: no seller id, an empty id list,
 * ALL_ITEMS type and frozen flag off.
 */
package ru.zentevia.features.basket.logic.firstStep

import ru.zentevia.features.basket.logic.firstStep.models.DeletedType
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepModalDialog

internal suspend fun FistStepBasketViewModel.deleteAllWorks() {
    showModalDialog(FirstStepModalDialog.HideModalDialog)
    deleteWorks(null, emptyList(), DeletedType.ALL_ITEMS, false)
}
