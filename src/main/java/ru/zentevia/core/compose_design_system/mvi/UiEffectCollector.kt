/*
 * Passes each one-off effect from a SharedFlow to a callback while the calling composable stays in
 * composition.
 */
package ru.zentevia.core.compose_design_system.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.SharedFlow
import ru.zentevia.core.compose_design_system.mvi.models.UiEffect

@Composable
fun <T : UiEffect> CollectUiEffect(uiEffect: SharedFlow<T>, onEffect: (T) -> Unit) {
    // The Unit key starts collection once, so a new flow or callback passed on recomposition is
    // not picked up.
    LaunchedEffect(Unit) {
        uiEffect.collect {
            onEffect(it)
        }
    }
}
