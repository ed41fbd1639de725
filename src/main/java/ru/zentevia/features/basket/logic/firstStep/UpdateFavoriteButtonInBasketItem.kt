/*
 * Handles a favorite toggle on a basket item by dispatching a state update, then applying the
 * favorite change through applyFavoriteUpdate.
 */
package ru.zentevia.features.basket.logic.firstStep

import unnamed.BasketStateUpdater2
import unnamed.FistStepBasketAction

internal suspend fun FistStepBasketViewModel.updateFavoriteButtonInBasketItem(
    userId: Long,
    isFavorite: Boolean,
) {
    dispatch(
        BasketStateUpdater2(
            processor = 9,
            userId = userId,
            isFavorite = isFavorite,
        ),
    )

    // Runs after the dispatch; the action carries the same id and flag plus this view model, with
    // fragmentId 0.
    applyFavoriteUpdate(
        userId = userId,
        isFavorite = isFavorite,
        firstStepBasketAction = FistStepBasketAction(
            viewModel = this,
            userId = userId,
            isFavorite = isFavorite,
            fragmentId = 0,
        ),
    )
}
