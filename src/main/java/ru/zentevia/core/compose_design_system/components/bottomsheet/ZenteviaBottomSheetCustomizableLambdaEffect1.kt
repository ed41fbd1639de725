package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.SheetState

/**
 * Suspending wrapper over sheetState.g(); it must run from a coroutine.
 */
suspend fun showCustomizableLambdaSheet(
    sheetState: SheetState,
) {
    sheetState.g()
}
