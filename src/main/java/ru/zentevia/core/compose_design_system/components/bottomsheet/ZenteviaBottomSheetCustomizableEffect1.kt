package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.SheetState

/**
 * Suspends the caller until sheetState.g() returns, so call it only from a coroutine.
 */
suspend fun showCustomizableSheet(
    sheetState: SheetState,
) {
    sheetState.g()
}
