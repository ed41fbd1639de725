/*
 * Applies a fixed count of 1 for the item, whatever was typed.
 */
package ru.zentevia.features.basket.logic.firstStep

internal suspend fun FistStepBasketViewModel.updateItemCountAfterChangeFocus(
    userId: Long,
    workId: Long,
) {
    applyItemCount(
        workId = workId,
        count = 1,
        userId = userId,
    )
}
