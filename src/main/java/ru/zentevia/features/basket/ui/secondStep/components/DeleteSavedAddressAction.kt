/*
 * Wraps one saved address so that calling it sends OnSavedAddressDeleted with that address's id to
 * the given event handler.
 */
package ru.zentevia.features.basket.ui.secondStep.components

import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

internal class DeleteSavedAddressAction(
    private val onEvent: (SecondStepBasketEvent) -> Unit,
    private val model: SavedAddressUIModel
) : Function0<Unit> {
    override fun invoke() {
        onEvent(
            SecondStepBasketEvent.OnSavedAddressDeleted(model.id)
        )
    }
}
