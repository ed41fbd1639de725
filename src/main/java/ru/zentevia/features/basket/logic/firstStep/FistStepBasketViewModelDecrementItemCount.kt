/*
 * Lowers by one the counter of a seller's work, updates the UI state, then sends the new count
 * through changeWorkCount.
 */
package ru.zentevia.features.basket.logic.firstStep

import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState

internal suspend fun FistStepBasketViewModel.decrementItemCount(masterId: Long, workId: Long) {
    // The counter is text: "3" gives 2, while a missing item or non-numeric counter falls back to
    // 1.
    var count = (actions.value as FistStepBasketUIState).basketItemsList
        .asSequence()
        .filterIsInstance<BasketWorkUIModel>().filter { it.workId == workId && it.sellerId == masterId }.firstOrNull()?.workCounter
        ?.toIntOrNull()?.minus(1) ?: 1

    // State changes come before the request, so the new count shows at once.
    updateState { updateWorkCount(id = masterId, count) }
    updateState { updateWorkToBuy(value = workId, isBuyerUpdate = true) }
    changeWorkCount(workId = workId, count = count, sellerId = masterId)
}
