/*
 * Raises the counter of one basket work by one and writes the new count into the basket state. It
 * then marks that work as loading and asks for a recalculation with that count.
 */
package ru.zentevia.features.basket.logic.firstStep

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel

/**
 * Increments the count of a basket work and recalculates the basket.
 */
private fun FistStepBasketViewModel.incrementItemCount(basketId: Long, workId: Long) {
    viewModelScope.launch {
        // The work must match both workId and sellerId (compared with basketId). A counter of "3"
        // gives 4. A missing work or a non-numeric counter gives 1.
        val currentCount = actions.value.basketItemsList
            .filterIsInstance<BasketWorkUIModel>()
            .firstOrNull { it.workId == workId && it.sellerId == basketId }
            ?.workCounter?.toIntOrNull()?.inc() ?: 1

        updateBasketState { oldData ->
            updateWorkCount(oldData, workId, currentCount)
        }

        updateWorkLoadingState(workId, basketId, isLoading = true)
        recalculateBasket(basketId, currentCount, workId)
    }
}
