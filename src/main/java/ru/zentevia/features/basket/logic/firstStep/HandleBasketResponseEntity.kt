package ru.zentevia.features.basket.logic.firstStep

import ru.zentevia.domain.entity.cartProcessing.BasketEntity

/**
 * Handles a shop received in the basket response.
 */
private fun FistStepBasketViewModel.handleBasketResponseEntity(
    response: BasketEntity.BasketShopEntity,
) {
    // Counts down the shop's timeLeft; onShopTimerFinished runs when it ends.
    startShopTimer({ onShopTimerFinished() }, response.timeLeft, shopTimers, {}, response.id)
}
