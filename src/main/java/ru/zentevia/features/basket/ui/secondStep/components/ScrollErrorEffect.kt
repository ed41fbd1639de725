/*
 * Starts scrollToErrorState in a new coroutine on the receiver scope, so the caller returns
 * without waiting for the scroll to finish. The suspending scrollTo can only run inside a
 * coroutine, which this provides, and the scroll is cancelled along with that scope.
 */
package ru.zentevia.features.basket.ui.secondStep.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

internal fun CoroutineScope.scrollErrorEffect(
    errorState: ScrollErrorState,
    onEvent: (SecondStepBasketEvent) -> Unit,
    scrollState: ScrollState,
    firstErrorTop: MutableIntState,
    lastErrorTop: MutableIntState
) {
    launch {
        scrollToErrorState(
            errorState = errorState,
            onEvent = onEvent,
            scrollState = scrollState,
            firstErrorTop = firstErrorTop,
            lastErrorTop = lastErrorTop
        )
    }
}
