/*
 * Handles a tap on a saved address by sending OnSavedAddressSelected with the whole model. It
 * drops taps that come too soon after the last accepted one.
 */
package ru.zentevia.features.basket.ui.secondStep.components

import androidx.compose.runtime.MutableLongState
import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

class SelectSavedAddressAction(
    private val debounceMillis: Long?,
    private val lastClickTime: MutableLongState,
    private val onEvent: (SecondStepBasketEvent) -> Unit,
    private val model: SavedAddressUIModel
) : Function0<Unit> {
    override fun invoke() {
        // Clicks arriving within the debounce interval are ignored
        debounceMillis?.let {
            val currentTime = System.currentTimeMillis()
            // For example, with a debounce of 500, a last accepted tap at 1000 and a tap now at
            // 1300, 300 < 500, so this tap is dropped and the stored time stays unchanged.
            if (currentTime - lastClickTime.longValue < debounceMillis) {
                return
            }
            lastClickTime.longValue = currentTime
        }
        // When debounceMillis is null, every tap reaches this line.
        onEvent(SecondStepBasketEvent.OnSavedAddressSelected(model))
    }
}
