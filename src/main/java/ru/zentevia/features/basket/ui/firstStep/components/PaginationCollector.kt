/*
 * Collects boolean signals and sends GetPagination to onAction for each true value; false values
 * are ignored.
 */
package ru.zentevia.features.basket.ui.firstStep.components

import kotlinx.coroutines.flow.FlowCollector
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent

class PaginationCollector(
    private val onAction: (event: FistStepBasketEvent) -> Unit
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value)
            onAction(FistStepBasketEvent.GetPagination)
    }
}
