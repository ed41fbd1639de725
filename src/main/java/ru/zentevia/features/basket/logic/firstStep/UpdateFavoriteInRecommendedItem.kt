/*
 * Handles a favorite toggle on a recommended item with the same dispatch-then-apply flow, passing
 * workId wherever the calls take userId.
 */
package ru.zentevia.features.basket.logic.firstStep

import unnamed.BasketStateUpdater2
import unnamed.FistStepBasketAction

internal suspend fun FistStepBasketViewModel.updateFavoriteInRecommendedItem(
    workId: Long,
    isFavorite: Boolean,
) {
    // Processor 11 here, and fragmentId 1 below, set this path apart from the basket-item handler,
    // which uses 9 and 0.
    dispatch(
        BasketStateUpdater2(
            processor = 11,
            userId = workId,
            isFavorite = isFavorite,
        ),
    )

    applyFavoriteUpdate(
        userId = workId,
        isFavorite = isFavorite,
        firstStepBasketAction = FistStepBasketAction(
            viewModel = this,
            userId = workId,
            isFavorite = isFavorite,
            fragmentId = 1,
        ),
    )
}
