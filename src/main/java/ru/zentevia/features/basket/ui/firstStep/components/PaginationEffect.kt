/*
 * Turns a boolean state into debounced pagination requests for as long as the composition lives.
 */
package ru.zentevia.features.basket.ui.firstStep.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent

// Requests the next page once the list has stayed scrolled to its end for 300 ms.
@Composable
fun withPagination(
    shouldLoadMore: State<Boolean>,
    onAction: (event: FistStepBasketEvent) -> Unit,
) {
    // The key is the State object itself, so changes to its value don't restart the effect.
    LaunchedEffect(shouldLoadMore) {
        // Because distinctUntilChanged runs after debounce, a settled true sends GetPagination
        // once and sends it again only after the value has settled false in between.
        snapshotFlow { shouldLoadMore.value }
            .debounce(300.milliseconds)
            .distinctUntilChanged()
            .collect(PaginationCollector(onAction))
    }
}
