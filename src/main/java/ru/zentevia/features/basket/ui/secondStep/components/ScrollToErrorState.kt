/*
 * Scrolls the ScrollState according to which error block is flagged, and first sends
 * ResetScrollErrorState so the flag is cleared. NONE does nothing, DELIVERY_BLOCK scrolls to the
 * top, and the other two states scroll to 80 percent of a stored offset.
 */
package ru.zentevia.features.basket.ui.secondStep.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import kotlin.math.roundToInt

internal suspend fun scrollToErrorState(
    errorState: ScrollErrorState,
    onEvent: (SecondStepBasketEvent) -> Unit,
    scrollState: ScrollState,
    firstErrorTop: MutableIntState,
    lastErrorTop: MutableIntState
) {
    when (errorState) {
        ScrollErrorState.NONE -> Unit

        ScrollErrorState.DELIVERY_BLOCK -> {
            // The reset is sent before the scroll, because scrollTo suspends until the scroll
            // ends.
            onEvent(SecondStepBasketEvent.ResetScrollErrorState)
            scrollState.scrollTo(0)
        }

        ScrollErrorState.RECIPIENT_BLOCK -> {
            onEvent(SecondStepBasketEvent.ResetScrollErrorState)
            // For example, a firstErrorTop of 500 gives 500 * 0.8 = 400, rounded to the nearest
            // pixel.
            scrollState.scrollTo((firstErrorTop.intValue * 0.8).roundToInt())
        }

        ScrollErrorState.COMMENT -> {
            onEvent(SecondStepBasketEvent.ResetScrollErrorState)
            scrollState.scrollTo((lastErrorTop.intValue * 0.8).roundToInt())
        }
    }
}
